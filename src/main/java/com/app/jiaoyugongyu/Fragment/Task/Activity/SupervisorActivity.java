/*
 * Shows a list of supervisor dispatch entries with pull-to-refresh and load-more, and opens
 * BaomingDialogFragment when a row is clicked. The activity makes no request of its own. Both
 * gestures only close their indicators, and the dudaopaishi list and create callbacks of its
 * presenter contract do nothing.
 */
package com.app.jiaoyugongyu.Fragment.Task.Activity;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.app.jiaoyugongyu.Fragment.Task.adapter.SupervisorAdapter;
import com.app.jiaoyugongyu.Fragment.Task.contract.Supervisor_customer;
import com.app.jiaoyugongyu.Fragment.Task.entities.dudaopaishi_createResult;
import com.app.jiaoyugongyu.Fragment.Task.entities.dudaopaishi_listResult;
import com.app.jiaoyugongyu.Fragment.Task.presenter.Supervisor_control;
import com.app.jiaoyugongyu.R;
import com.app.jiaoyugongyu.http.base.BaseAppCompatActivity;
import com.app.jiaoyugongyu.tool.BaomingDialogFragment;
import com.app.jiaoyugongyu.ui.StatusBarUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SupervisorActivity extends BaseAppCompatActivity<Supervisor_control> implements View.OnClickListener, OnRefreshListener, OnLoadmoreListener, SupervisorAdapter.OnItemClickListener, Supervisor_customer.CView {

    private LinearLayout all_backs;
    private TextView all_header;
    private ListView lv_message;
    private RefreshLayout mRefreshLayout;
    private SupervisorAdapter mAdapter;
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_supervisor);
        // The status bar style is applied only on API level 23 and up.
        if (Build.VERSION.SDK_INT >= 23) {
            StatusBarUtil.setStatusBarMode(this, true, R.color.color_ffffff);
        }
        BindView();
    }
    private void BindView() {
        all_backs = findViewById(R.id.all_backs);
        all_backs.setOnClickListener(this);
        all_header = findViewById(R.id.all_header);
        all_header.setText("督导派师");
        lv_message = findViewById(R.id.Lv_Supervisor);
        mAdapter = new SupervisorAdapter(this);
        // Row clicks from the adapter are routed to onItemClick.
        mAdapter.setOnItemClickListener(this);
        lv_message.setAdapter(mAdapter);
        mRefreshLayout = findViewById(R.id.Supervisor_Layout);
        mRefreshLayout.setOnRefreshListener(this);//刷新
        mRefreshLayout.setOnLoadmoreListener(this);//加载更多
    }

    @Override
    public void onClick(View view) {
        // Only the back control is handled; any other view id matches no case and is ignored.
        switch (view.getId()) {
            case R.id.all_backs:
                finish();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Ends the gesture at once because nothing is fetched, so the indicator does not keep
        // spinning.
        refreshOrLoadComplete();
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        refreshOrLoadComplete();
    }
    /**
     * 停止刷新or停止加载更多
     */
    private void refreshOrLoadComplete() {
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.finishRefresh();
        }
        if (mRefreshLayout.isLoading()) {
            mRefreshLayout.finishLoadmore();
        }
    }

    @Override
    public void onItemClick(int potion) {
        // The bundle is empty and potion is not used, so every row opens the same dialog.
        BaomingDialogFragment baomingDialogFragment = new BaomingDialogFragment();
        baomingDialogFragment.setCancelable(true);
        Bundle bundle_luru = new Bundle();
        baomingDialogFragment.setArguments(bundle_luru);
        baomingDialogFragment.show(getSupportFragmentManager(), "BaomingDialogFragment");
    }

    @Override
    public void dudaopaishi_list(dudaopaishi_listResult toObj) {

    }

    @Override
    public void dudaopaishi_create(dudaopaishi_createResult toObj) {

    }
}
