/*
 * Lists already-approved applications in a read-only, paged, pull-to-refresh list. onViewCreated
 * reads login values, attaches an ApprovalofapplicationsAdapters with no item actions, and
 * requests page 1. Refresh, load-more and visibility changes after the first response all go
 * through Approve_index, which always asks for status "1". approve_index stops the spinner,
 * replaces rows on page 1 or appends later pages, and steps page back on a failed load-more. The
 * agree and circulation callbacks are left empty because this list starts no actions.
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

import com.app.jiaoyugongyu.Fragment.Task.adapter.ApprovalofapplicationsAdapters;
import com.app.jiaoyugongyu.Fragment.Task.contract.Approvalofapplications_customer;
import com.app.jiaoyugongyu.Fragment.Task.entities.FangshiResult;
import com.app.jiaoyugongyu.Fragment.Task.entities.approve_agreeResult;
import com.app.jiaoyugongyu.Fragment.Task.entities.approve_circulationResult;
import com.app.jiaoyugongyu.Fragment.Task.entities.approve_index2Result;
import com.app.jiaoyugongyu.Fragment.Task.entities.approve_indexResult;
import com.app.jiaoyugongyu.Fragment.Task.presenter.Approvalofapplications_control;
import com.app.jiaoyugongyu.R;
import com.app.jiaoyugongyu.http.base.BaseFragment;
import com.app.jiaoyugongyu.tool.FileUtil;
import com.jzoom.alert.Alert;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 已审批的申请
 */

public class fragment_Notapproved extends BaseFragment<Approvalofapplications_control> implements View.OnClickListener, OnRefreshListener, OnLoadmoreListener, Approvalofapplications_customer.CView {

    private int mType = 1;
    private int page = 1;
    /**
     * Passed to the adapter with each result; nothing here changes it, so the adapter always
     * receives 0.
     */
    private int type = 0;
    /**
     * False until the first list response, so early setUserVisibleHint calls do not start a
     * request before the view is set up.
     */
    private boolean isFirst = false;
    private ListView lv_message;
    private ApprovalofapplicationsAdapters mAdapters;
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
        // Each value is read with a null default; token and default_jianzhi_id go into every list
        // request.
        id = getContext().getSharedPreferences("Login", 0).getString("Id", null);
        token = getContext().getSharedPreferences("Login", 0).getString("token", null);
        sub_account_id = getContext().getSharedPreferences("Login", 0).getString("sub_account_id", null);
        default_jianzhi_id = getContext().getSharedPreferences("Login", 0).getString("default_jianzhi_id", null);
        lv_message = view.findViewById(R.id.Lv_Approvalofapplications);
        mRefreshLayout = view.findViewById(R.id.Approvalofapplications_Layout);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadmoreListener(this);
        // Unlike the pending list, no item listener is set, so rows offer no agree or refuse
        // action from this fragment.
        mAdapters = new ApprovalofapplicationsAdapters(getContext(), 1);
        lv_message.setAdapter(mAdapters);
        Approve_index(page, type);
    }

    /**
     * 申请审批的数据  （0 代审批 1已审批）
     */
    private void Approve_index(int page, int type) {
        Log.e("请求数据", "审批的");
        // The status is always "1", the approved list by the method's note; the type parameter is
        // not sent.
        mPresenter.approve_index(getContext(), default_jianzhi_id, page + "", 1 + "", token, fileUtil.sign("approve_index"));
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
        // The isVisibleToUser value is ignored, so once a response has arrived, both showing and
        // hiding the page reload page 1.
        if (isFirst) {
            page = 1;
            Approve_index(page, 1);
        }
    }

    @Override
    public void approve_index2(approve_index2Result toObj) {
    }

    @Override
    public void approve_circulation(approve_circulationResult toObj) {

    }

    /**
     * Left empty because this fragment never sends an approval.
     */
    @Override
    public void approve_agree(approve_agreeResult toObj) {

    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Restarting at 1 makes the response replace the rows instead of appending.
        page = 1;
        Approve_index(page, 1);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // Advanced before the request; approve_index steps it back if the load fails.
        page++;
        Approve_index(page, 1);
    }

    @Override
    public void approve_index(approve_indexResult toObj) {
        // The spinner stops first on every response, whether or not it succeeded.
        refreshOrLoadComplete();
        Alert.hidelWait();
        // Set on failures too, so later visibility changes still reload.
        isFirst = true;
        if (toObj != null && fileUtil.checkCode(getContext(), toObj.getReturn_code())) {
            // The response is stored once before choosing whether to replace or append, since both
            // cases keep it.
            this.approve_indexResult = toObj;
            if (page == 1) {
                mAdapters.setResults(toObj.data, type);
            } else {
                mAdapters.addResults(toObj.data, type);
            }
        } else if (page > 1) {
            // A failed load-more gives its page back, so the next one asks for it again.
            page--;
        }
    }
}
