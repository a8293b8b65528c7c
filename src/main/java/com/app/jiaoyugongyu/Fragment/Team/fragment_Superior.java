/*
 * Shows a paged, searchable list of superiors in a pull-to-refresh ListView, loaded through the
 * Team_control presenter. After onViewCreated reads the "Login" preferences and binds the
 * SuperiorAdapter, it asks for page 1 with no search text. Later reloads from refresh, load-more,
 * visibility changes or a shangji search all call Approve_index and share the page and
 * search_content fields. Superior_index puts a reply into the adapter. The subordinate callbacks
 * are empty here, and tapping an item opens a PhoneFragment without a network call.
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

import com.app.jiaoyugongyu.Fragment.Task.entities.FangshiResult;
import com.app.jiaoyugongyu.Fragment.Task.entities.approve_indexResult;
import com.app.jiaoyugongyu.Fragment.Team.adapter.SuperiorAdapter;
import com.app.jiaoyugongyu.Fragment.Team.contract.Tuanduishang_Utils;
import com.app.jiaoyugongyu.Fragment.Team.contract.Team_customer;
import com.app.jiaoyugongyu.Fragment.Team.contract.Tuanduishang_call;
import com.app.jiaoyugongyu.Fragment.Team.entities.Subordinate_pop_upsResult;
import com.app.jiaoyugongyu.Fragment.Team.entities.subordinate_indexResult;
import com.app.jiaoyugongyu.Fragment.Team.entities.superior_indexResult;
import com.app.jiaoyugongyu.Fragment.Team.presenter.Team_control;
import com.app.jiaoyugongyu.R;
import com.app.jiaoyugongyu.http.base.BaseFragment;
import com.app.jiaoyugongyu.tool.FileUtil;
import com.app.jiaoyugongyu.tool.PhoneFragment;
import com.jzoom.alert.Alert;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 团队-上级
 */

public class fragment_Superior extends BaseFragment<Team_control> implements View.OnClickListener, OnRefreshListener, OnLoadmoreListener, Team_customer.CView,Tuanduishang_call {
    public static FangshiResult fangshi;

    private int mType = 1;
    private String token,id,app_id,sub_account_id,default_jianzhi_id;
    private ListView lv_message;
    private SuperiorAdapter mAdapter;
    private RefreshLayout mRefreshLayout;
    /**
     * Current one-based page: set to 1 on refresh, search or visibility change, increased on
     * load-more, and decreased again when a later page fails.
     */
    private int page = 1;
    private int type = 0;
    /**
     * Becomes true only in Superior_index, which keeps setUserVisibleHint from loading before the
     * first reply.
     */
    private boolean isFirst = false;
    private approve_indexResult approve_indexResult;
    private com.app.jiaoyugongyu.Fragment.Team.entities.superior_indexResult superior_indexResult;
    private com.app.jiaoyugongyu.Fragment.Team.entities.subordinate_indexResult subordinate_indexResult;
    /**
     * Search text sent with each request; shangji is the only place that changes it, and paging
     * keeps it.
     */
    private String search_content="";
    private FileUtil fileUtil;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_2, null);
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
        // Registers this fragment as the static callback, so shangji() calls from
        // Tuanduishang_Utils reach this instance.
        Tuanduishang_Utils.setCallBack(this);
        // Missing keys come back as null and go into the requests as null; shangji rereads them.
        id = getContext().getSharedPreferences("Login", 0).getString("Id",null);
        token = getContext().getSharedPreferences("Login", 0).getString("token",null);
        sub_account_id = getContext().getSharedPreferences("Login", 0).getString("sub_account_id",null);
        default_jianzhi_id= getContext().getSharedPreferences("Login", 0).getString("default_jianzhi_id",null);
        lv_message = view.findViewById(R.id.Lv_Approvalofapplications);
        mRefreshLayout =view.findViewById(R.id.Approvalofapplications_Layout);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadmoreListener(this);
        mAdapter = new SuperiorAdapter(getContext());
        // A tap opens a dialog that cannot be dismissed by tapping outside it, with the row's
        // message string under the key "type".
        mAdapter.setOnItemClickListener(new SuperiorAdapter.MyItemClickListeners() {
            @Override
            public void onItemCancel(View view, String message) {
                PhoneFragment phoneFragment = new PhoneFragment();
                phoneFragment.setCancelable(false);
                Bundle bundle=new Bundle();
                bundle.putString("type",message);
                phoneFragment.setArguments(bundle);
                phoneFragment.show(getFragmentManager(),"PhoneFragment");
            }
        });

        lv_message.setAdapter(mAdapter);

        // Initial request for page 1 with an empty search.
        Approve_index(page,search_content);

    }

    private void Approve_index(int page,String content) {
        Log.e("请求数据", "审批的");

        // The page number goes out as a string (page 2 becomes "2"), with a signature built for
        // "superior_index".
        mPresenter.Superior_index(getContext(),page + "", default_jianzhi_id, token,
                fileUtil.sign("superior_index"),content);
    }

    @Override
    public void onClick(View v) {


    }
    /**
     * 结束刷新与加载
     */
    private void refreshOrLoadComplete() {
        // Checking both states stops whichever spinner is running on every reply.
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
        // Runs on both show and hide once the first reply has come, reloading page 1 each time.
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
        // The page moves ahead before the reply, for example from 1 to 2; a failed reply moves it
        // back.
        page = page + 1;
        Approve_index(page,search_content);
    }
    /*获取上级数据*/
    @Override
    public void Superior_index(com.app.jiaoyugongyu.Fragment.Team.entities.superior_indexResult toObj) {
        // The spinner and wait dialog close first, so a null or rejected reply still clears them.
        refreshOrLoadComplete();
        Alert.hidelWait();
        isFirst=true;
        if (toObj!= null) {
            if (fileUtil.checkCode(getContext(), toObj.getReturn_code())) {
                superior_indexResult=toObj;
                // Page 1 replaces the rows and later pages append; a refresh then one load-more
                // sets page 1 and adds page 2.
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
    /*获取下级数据*/
    @Override
    public void Subordinate_index(subordinate_indexResult toObj) {

    }

    @Override
    public void Subordinate_pop_ups(Subordinate_pop_upsResult toObj) {

    }

    @Override
    public void shangji(String message) {
        // Reads the login values again, stores the search text and restarts at page 1 so the new
        // results replace the list.
        id = getContext().getSharedPreferences("Login", 0).getString("Id",null);
        token = getContext().getSharedPreferences("Login", 0).getString("token",null);
        sub_account_id = getContext().getSharedPreferences("Login", 0).getString("sub_account_id",null);
        default_jianzhi_id= getContext().getSharedPreferences("Login", 0).getString("default_jianzhi_id",null);
        search_content=message;
        page = 1;
        Approve_index(page,search_content);
    }
}
