/*
 * Shows a paged, searchable list of subordinates in a pull-to-refresh ListView, loading data
 * through the Team_control presenter. onViewCreated reads login values from the "Login" shared
 * preferences, wires the refresh layout and SubordinateAdapter, and asks for page 1. Refresh,
 * load-more, visibility changes and shangxiaji searches all go through Approve_index and share the
 * page and search_content fields. Subordinate_index fills or extends the list from a page reply,
 * and Subordinate_pop_ups opens a XiajiFragment dialog for a tapped item; Superior_index does
 * nothing here.
 */
package com.app.jiaoyugongyu.Fragment.Team;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Toast;

import com.app.jiaoyugongyu.Fragment.Task.entities.FangshiResult;
import com.app.jiaoyugongyu.Fragment.Task.entities.approve_indexResult;
import com.app.jiaoyugongyu.Fragment.Team.adapter.SubordinateAdapter;
import com.app.jiaoyugongyu.Fragment.Team.contract.Tuandui_Utils;
import com.app.jiaoyugongyu.Fragment.Team.contract.Team_customer;
import com.app.jiaoyugongyu.Fragment.Team.contract.Tuandui_call;
import com.app.jiaoyugongyu.Fragment.Team.entities.Subordinate_pop_upsResult;
import com.app.jiaoyugongyu.Fragment.Team.entities.subordinate_indexResult;
import com.app.jiaoyugongyu.Fragment.Team.entities.superior_indexResult;
import com.app.jiaoyugongyu.Fragment.Team.presenter.Team_control;
import com.app.jiaoyugongyu.R;
import com.app.jiaoyugongyu.http.base.BaseFragment;
import com.app.jiaoyugongyu.tool.FileUtil;
import com.app.jiaoyugongyu.tool.XiajiFragment;
import com.jzoom.alert.Alert;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 团队-下级
 */

public class fragment_Subordinate extends BaseFragment<Team_control> implements View.OnClickListener, OnRefreshListener, OnLoadmoreListener, Team_customer.CView ,Tuandui_call{
    public static FangshiResult fangshi;

    private int mType = 1;
    private String token,id,app_id,sub_account_id,default_jianzhi_id;
    private ListView lv_message;
    private SubordinateAdapter mAdapter;
    private RefreshLayout mRefreshLayout;
    /**
     * One-based page number of the last request. Refresh, visibility and search reset it to 1,
     * load-more adds one, and a failed page reply takes that step back.
     */
    private int page = 1;
    private int type = 0;
    /**
     * Stays false until the first Subordinate_index reply, so setUserVisibleHint does not reload
     * before the initial load has answered.
     */
    private boolean isFirst = false;
    private approve_indexResult approve_indexResult;
    private com.app.jiaoyugongyu.Fragment.Team.entities.subordinate_indexResult subordinate_indexResult;
    /**
     * Search text sent with every request. It starts empty, only shangxiaji replaces it, and
     * refresh and load-more keep it.
     */
    private String search_content="";
    private FileUtil fileUtil;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_3, null);
        return view;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new Team_control();
    }

    @Override
    protected int bindContentLayout() {
        return 0;
    }

    @Override
    protected void bindContentViewId(@NonNull View viewLayout) {

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        fileUtil=new FileUtil();
        // Registers this fragment as the static callback, so shangxiaji() calls from Tuandui_Utils
        // reach this instance.
        Tuandui_Utils.setCallBack(this);
        // getString returns null for a missing key, and that null is passed on into the requests;
        // shangxiaji reads these values again before it searches.
        id = getContext().getSharedPreferences("Login", 0).getString("Id",null);
        token = getContext().getSharedPreferences("Login", 0).getString("token",null);
        sub_account_id = getContext().getSharedPreferences("Login", 0).getString("sub_account_id",null);
        default_jianzhi_id= getContext().getSharedPreferences("Login", 0).getString("default_jianzhi_id",null);
        lv_message = view.findViewById(R.id.Lv_Approvalofapplications);
        mRefreshLayout =view.findViewById(R.id.Approvalofapplications_Layout);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadmoreListener(this);
        mAdapter = new SubordinateAdapter(getContext());

        // A tap sends the row's message string in a pop-ups request, and Subordinate_pop_ups
        // handles the reply.
        mAdapter.setOnItemClickListener(new SubordinateAdapter.MyItemClickListeners() {
            @Override
            public void onItemCancel(View view, String message) {
                mPresenter.Subordinate_pop_ups(getContext(), message, token,
                        fileUtil.sign("subordinate_pop_ups"));
            }
        });

        lv_message.setAdapter(mAdapter);
        // The first load asks for page 1 with an empty search.
        Approve_index(page,search_content);

    }

    private void Approve_index(int page,String content) {
        Log.e("请求数据", "下级审批的");
        // The page is sent as text, so page 3 goes out as "3", and the signature is built for the
        // action name "subordinate_index".
        mPresenter.Subordinate_index(getContext(),page + "", default_jianzhi_id, token,
                fileUtil.sign("subordinate_index"),content);
    }

    @Override
    public void onClick(View v) {


    }
    /**
     * 结束刷新与加载
     */
    private void refreshOrLoadComplete() {
        // Both states are checked on every reply, so whichever gesture started the request has its
        // spinner stopped, whether or not data came back.
        if (mRefreshLayout.isRefreshing()) {//结束刷新
            mRefreshLayout.finishRefresh();
        }
        if (mRefreshLayout.isLoading()) {//结束加载
            mRefreshLayout.finishLoadmore();
        }
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // isVisibleToUser is not checked, so after the first reply both showing and hiding the
        // fragment reload page 1.
        if (isFirst) {
            this.page = 1;
            Approve_index(page,search_content);
        }
    }

    //刷新
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        page = 1;
        Approve_index(page,search_content);
    }
    //加载
    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // The page moves ahead before the reply arrives, so page 2 becomes 3 at once;
        // Subordinate_index undoes this if the reply fails.
        page = page + 1;
        Approve_index(page,search_content);
    }
    /*获取上级数据*/
    @Override
    public void Superior_index(com.app.jiaoyugongyu.Fragment.Team.entities.superior_indexResult toObj) {

    }
    /*获取下级数据*/
    @Override
    public void Subordinate_index(subordinate_indexResult toObj) {
        // The spinner and wait dialog close before any checks, so a null or rejected reply still
        // clears them.
        refreshOrLoadComplete();
        Alert.hidelWait();
        isFirst=true;
        if (toObj!= null) {
            if (fileUtil.checkCode(getContext(), toObj.getReturn_code())) {
                subordinate_indexResult=toObj;
                // Page 1 replaces the list and later pages append to it; after a refresh and two
                // load-mores, page 1 sets the rows and pages 2 and 3 are added.
                if (page == 1) {
                    mAdapter.setResults(toObj.data);
                } else {
                    mAdapter.addResults(toObj.data);
                }
                return;
            }
        }
        // A failed load-more gives its page back, so the next one asks for it again.
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void Subordinate_pop_ups(Subordinate_pop_upsResult toObj) {

        // A null reply is ignored without a message.
        if (toObj != null) {
            if (fileUtil.checkCode(getContext(), toObj.getReturn_code())) {
                // The dialog cannot be dismissed by tapping outside it. It gets the reply's phone
                // under the key "ipone" and its scale_content.
                XiajiFragment xiajiFragment = new XiajiFragment();
                xiajiFragment.setCancelable(false);
                Bundle bundle=new Bundle();
                bundle.putString("ipone",toObj.getData().getPhone());
                bundle.putString("scale_content",toObj.getData().getScale_content());
                xiajiFragment.setArguments(bundle);
                xiajiFragment.show(getFragmentManager(),"XiajiFragment");
            }else {
                // A rejected code shows the reply's msg, using the application context.
                Toast.makeText(getActivity().getApplicationContext(), toObj.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }

    }

    @Override
    public void shangxiaji(String message) {
        // A search reloads the login values, stores the new text and starts again at page 1, so
        // the results replace the list.
        id = getContext().getSharedPreferences("Login", 0).getString("Id",null);
        token = getContext().getSharedPreferences("Login", 0).getString("token",null);
        sub_account_id = getContext().getSharedPreferences("Login", 0).getString("sub_account_id",null);
        default_jianzhi_id= getContext().getSharedPreferences("Login", 0).getString("default_jianzhi_id",null);
        search_content=message;
        page = 1;
        Approve_index(page,search_content);
    }
}
