/*
 * Lists applications waiting for approval and lets the user agree to or refuse each one.
 * onViewCreated reads login values, registers this fragment with ApproveCallUtils, and gives the
 * adapter agree and refuse handlers. Each handler stores the tapped app_id and opens an
 * AgreeDialogFragment with a "type" and "url". Approve and Refuse, the ApproveCall methods, take
 * the entered text and send it with that stored app_id; the alert for a successful result reloads
 * page 1. Listing goes through Approve_index, and approve_index fills the adapter and sets
 * isFirst, after which every visibility change reloads page 1.
 */
package com.app.jiaoyugongyu.Fragment.Task.Activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Toast;

import com.app.jiaoyugongyu.Fragment.Task.adapter.ApprovalofapplicationsAdapter;
import com.app.jiaoyugongyu.Fragment.Task.contract.Approvalofapplications_customer;
import com.app.jiaoyugongyu.Fragment.Task.contract.ApproveCall;
import com.app.jiaoyugongyu.Fragment.Task.contract.ApproveCallUtils;
import com.app.jiaoyugongyu.Fragment.Task.entities.FangshiResult;
import com.app.jiaoyugongyu.Fragment.Task.entities.approve_agreeResult;
import com.app.jiaoyugongyu.Fragment.Task.entities.approve_circulationResult;
import com.app.jiaoyugongyu.Fragment.Task.entities.approve_index2Result;
import com.app.jiaoyugongyu.Fragment.Task.entities.approve_indexResult;
import com.app.jiaoyugongyu.Fragment.Task.presenter.Approvalofapplications_control;
import com.app.jiaoyugongyu.R;
import com.app.jiaoyugongyu.app.UrlManager;
import com.app.jiaoyugongyu.http.base.BaseFragment;
import com.app.jiaoyugongyu.tool.AgreeDialogFragment;
import com.app.jiaoyugongyu.tool.FileUtil;
import com.jzoom.alert.Alert;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 代审批的申请
 */

public class fragment_Mysubordinate extends BaseFragment<Approvalofapplications_control> implements View.OnClickListener, OnRefreshListener, OnLoadmoreListener, Approvalofapplications_customer.CView , ApproveCall {

    private int mType = 1;
    private int page = 1;
    /**
     * Passed to the adapter with every result; nothing in this class changes it, so the adapter
     * always receives 0.
     */
    private int type = 0;
    /**
     * Stays false until the first list response, so setUserVisibleHint calls made before the view
     * is set up do not start a request.
     */
    private boolean isFirst = false;
    private ListView lv_message;
    private ApprovalofapplicationsAdapter mAdapter;
    private RefreshLayout mRefreshLayout;
    public static FangshiResult fangshi;
    private String id;
    private FileUtil fileUtil;
    private String token;
    private String sub_account_id;
    private String default_jianzhi_id;
    private approve_indexResult approve_indexResult;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View ui = inflater.inflate(R.layout.layout_1, null);
        return ui;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        fileUtil = new FileUtil();
        // Hands this fragment to ApproveCallUtils as its ApproveCall, the interface whose Approve
        // and Refuse methods send the decision.
        ApproveCallUtils.setCallBack(this);
        id = getContext().getSharedPreferences("Login", 0).getString("Id", null);
        token = getContext().getSharedPreferences("Login", 0).getString("token", null);
        sub_account_id = getContext().getSharedPreferences("Login", 0).getString("sub_account_id", null);
        default_jianzhi_id = getContext().getSharedPreferences("Login", 0).getString("default_jianzhi_id", null);
        lv_message = view.findViewById(R.id.Lv_Approvalofapplications);
        mRefreshLayout = view.findViewById(R.id.Approvalofapplications_Layout);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadmoreListener(this);
        // The adapter owns the per-row agree and refuse buttons and reports back through the
        // listener set below.
        mAdapter = new ApprovalofapplicationsAdapter(getContext(), 1);
        mAdapter.setOnItemClickListener(new ApprovalofapplicationsAdapter.MyItemClickListeners() {
            @Override
            public void onItemRefuse(View v, String app_id) {
                //拒绝审批
                AgreeDialogFragment agreeDialogFragment = new AgreeDialogFragment();
                agreeDialogFragment.setCancelable(true);
                Bundle bundle = new Bundle();
                // The id is kept in a field because the decision is sent later through Refuse.
                // Only the last tapped row is remembered, so opening a second dialog overwrites
                // it.
                fragment_Mysubordinate.this.app_id = app_id;
                mType = 1;
                // Type "1" with the approve_refuse path marks this dialog as a refusal.
                bundle.putString("type", "1");
                bundle.putString("url", "api/approve_refuse");
                agreeDialogFragment.setArguments(bundle);
                agreeDialogFragment.show(getFragmentManager(), "AgreeDialogFragment");
            }

            @Override
            public void onItemAgree(View v, String app_id) {
                //同意审批
                AgreeDialogFragment agreeDialogFragment = new AgreeDialogFragment();
                agreeDialogFragment.setCancelable(true);
                Bundle bundle = new Bundle();
                fragment_Mysubordinate.this.app_id = app_id;
                mType = 1;
                // Type "2" with the task/approve_agree path marks this dialog as an agreement.
                bundle.putString("type", "2");
                bundle.putString("url", "task/approve_agree");
                agreeDialogFragment.setArguments(bundle);
                agreeDialogFragment.show(getFragmentManager(), "AgreeDialogFragment");
            }
        });
        lv_message.setAdapter(mAdapter);

        // Initial load of page 1 as soon as the view exists.
        Approve_index(page, type);
    }

    /**
     * 申请审批的数据  （0 代审批 1已审批）
     */
    private void Approve_index(int page, int type) {
        Log.e("请求数据", "审批的");
        // The type parameter is not sent: the status is always "0", the pending list by the
        // method's note. The refresh and load-more calls that pass 1 therefore fetch the same
        // list.
        mPresenter.approve_index(getContext(), default_jianzhi_id, page + "", 0 + "", token, fileUtil.sign("approve_index"));
    }

    @Override
    protected int bindContentLayout() {
        return 0;
    }

    @Override
    protected void bindContentViewId(@NonNull View view) {

    }

    @Override
    protected void createPresenter() {
        // The presenter is created here and used for both the list request and approve_agree.
        mPresenter = new Approvalofapplications_control();
    }

    private void refreshOrLoadComplete() {
        //结束刷新
        if (mRefreshLayout.isRefreshing())
            mRefreshLayout.finishRefresh();
        //结束加载
        if (mRefreshLayout.isLoading())
            mRefreshLayout.finishLoadmore();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The isVisibleToUser value is ignored, so after the first response both showing and
        // hiding this page reload it from page 1.
        if (isFirst) {
            page = 1;
            Approve_index(page, type);
        }
    }

    @Override
    public void approve_index2(approve_index2Result toObj) {
    }

    @Override
    public void approve_circulation(approve_circulationResult toObj) {
    }

    @Override
    public void approve_agree(approve_agreeResult toObj) {
        // A null result shows nothing at all.
        if (toObj != null)
            if (fileUtil.checkCodes(getContext(), toObj.getReturn_code(), toObj.getMsg())) {
                // On an accepted code the message is shown, and the list reloads from page 1 only
                // once the alert is answered, so it reflects the decision.
                Alert.alert(getContext(), toObj.getMsg(), new Alert.AlertListener() {
                    @Override
                    public void onAlert(int index) {
                        page = 1;
                        Approve_index(page, type);
                    }
                });
            } else {
                // A rejected code only shows the server message; the list is left as it was.
                Alert.alert(getContext(), toObj.getMsg(), new Alert.AlertListener() {
                    @Override
                    public void onAlert(int index) {
                    }
                });
            }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Refresh restarts at page 1 so the response replaces the rows.
        page = 1;
        Approve_index(page, 1);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // The page is advanced before the request; approve_index steps it back if the load fails.
        page++;
        Approve_index(page, 1);
    }

    @Override
    public void approve_index(approve_indexResult toObj) {
        Log.e("请求数据", "成功了");
        // Set on every response, failed ones too, which enables reloads from setUserVisibleHint.
        isFirst = true;
        refreshOrLoadComplete();
        Alert.hidelWait();
        if (toObj != null && fileUtil.checkCode(getContext(), toObj.getReturn_code())) {
            if (page == 1) {
                // The latest successful response is kept for either page; the adapter gets only
                // its data list.
                this.approve_indexResult = toObj;
                mAdapter.setResults(toObj.data, type);
            } else {
                this.approve_indexResult = toObj;
                mAdapter.addResults(toObj.data, type);
            }
        } else if (page > 1) {
            // A failed load-more gives its page back, so the next one asks for it again.
            page--;
        }
    }

    /**
     * Id of the application the open dialog acts on, written by the item handlers and read by
     * Approve and Refuse.
     */
    private String app_id;

    /**
     * 同意审批
     */
    @Override
    public void Approve(String content) {
        // Agreement is sent with whatever text was entered, even empty, to the task_approve_agree
        // URL signed as approve_agree.
        mPresenter.approve_agree(getContext(), id, default_jianzhi_id, app_id, sub_account_id, content, token, fileUtil.sign("approve_agree"), UrlManager.task_approve_agree);
    }

    /**
     * 拒绝审批
     */
    @Override
    public void Refuse(String content) {
        // A refusal needs a non-empty reason; empty text only shows a toast and sends nothing. The
        // content must be non-null because equals is called on it.
        if (content.equals("")) {
            Toast.makeText(getActivity().getApplicationContext(), "拒绝理由不可为空！", Toast.LENGTH_SHORT).show();
        } else {
            // Refusal uses the same presenter call as agreement but with the refuse signature and
            // URL, so its result also arrives in approve_agree.
            mPresenter.approve_agree(getActivity(), id, default_jianzhi_id, app_id, sub_account_id, content, token, fileUtil.sign("approve_refuse"), UrlManager.task_approve_refuse);
        }
    }

}
