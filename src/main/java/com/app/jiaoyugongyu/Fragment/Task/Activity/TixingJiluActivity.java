/*
 * Shows a paged list of reminder records in a pull-to-refresh ListView. onCreate sets the layout
 * and calls BindView, which reads login values from the "Login" preferences, wires the back
 * button, adapter and refresh layout, then requests page 1. Refresh resets page to 1 and load-more
 * increments it; both go through Remind_class_open, which chooses the request signature from the
 * intent's "type" extra. Results arrive in open_class_record. It stops the spinner, then either
 * replaces the list on page 1 or appends later pages, and on a failed load-more it steps page
 * back. The other CView callbacks are left empty.
 */
package com.app.jiaoyugongyu.Fragment.Task.Activity;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.app.jiaoyugongyu.Fragment.Task.adapter.TixingAdapter;
import com.app.jiaoyugongyu.Fragment.Task.contract.Courselist_customer;
import com.app.jiaoyugongyu.Fragment.Task.entities.FangshiResult;
import com.app.jiaoyugongyu.Fragment.Task.entities.open_class_recordResult;
import com.app.jiaoyugongyu.Fragment.Task.entities.remind_class_openResult;
import com.app.jiaoyugongyu.Fragment.Task.entities.to_supervise_open_classResult;
import com.app.jiaoyugongyu.Fragment.Task.presenter.Courselist_control;
import com.app.jiaoyugongyu.R;
import com.app.jiaoyugongyu.http.base.BaseAppCompatActivity;
import com.app.jiaoyugongyu.tool.FileUtil;
import com.app.jiaoyugongyu.ui.StatusBarUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 提醒记录
 */

public class TixingJiluActivity extends BaseAppCompatActivity<Courselist_control> implements Courselist_customer.CView, View.OnClickListener, OnRefreshListener, OnLoadmoreListener {
    /**
     * Next page to request, starting at 1; open_class_record reads it to decide between replacing
     * and appending, so it must be set before each request.
     */
    private int page = 1;
    private LinearLayout all_backs;
    private TextView all_header;
    private TixingAdapter mAdapter;
    private String token;
    private FileUtil fileUtil;
    private ListView lv_message;
    private RefreshLayout mRefreshLayout;
    public static FangshiResult fangshi;
    private String id;
    private String sub_account_id;
    private String default_jianzhi_id;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tixingqingdan);
        /**
         * 沉浸式状态栏
         */
        if (Build.VERSION.SDK_INT >= 23) {
            // Applied only from API 23 upward; older devices keep the default status bar.
            StatusBarUtil.setStatusBarMode(this, true, R.color.color_ffffff);
        }
        BindView();
    }

    private void BindView() {
        fileUtil = new FileUtil();
        // Each value is read with a null default, so without a stored login the id and token sent
        // in requests are null.
        id = getSharedPreferences("Login", 0).getString("Id", null);
        token = getSharedPreferences("Login", 0).getString("token", null);
        sub_account_id = getSharedPreferences("Login", 0).getString("sub_account_id", null);
        default_jianzhi_id = getSharedPreferences("Login", 0).getString("default_jianzhi_id", null);
        all_backs = findViewById(R.id.all_backs);
        all_backs.setOnClickListener(this);
        all_header = findViewById(R.id.all_header);
        all_header.setText("提醒清单");
        /**
         * ListView适配器相关
         */
        lv_message = findViewById(R.id.Lv_TiXing);
        // The adapter is attached before the first request so the response callback always has a
        // list to fill.
        mAdapter = new TixingAdapter(this);
        lv_message.setAdapter(mAdapter);
        mRefreshLayout = findViewById(R.id.TiXing_Layout);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadmoreListener(this);
        // The first load starts immediately with page 1.
        Remind_class_open(page);
    }

    /**
     * 按 type 请求对应的提醒记录
     */
    private void Remind_class_open(int page) {
        // The intent must carry a "type" extra because it is compared with equals. All three
        // branches send the same "url" and "getid" extras and page number; only the signed action
        // differs: "1" signs open_class_record, "2" authorization_record, anything else
        // news_dudaoshi_record.
        if (getIntent().getStringExtra("type").equals("1")) {
            getPresenter().open_class_record(this, id, getIntent().getStringExtra("url"), getIntent().getStringExtra("getid"),
                    page + "", token, fileUtil.sign("open_class_record"));
        } else if (getIntent().getStringExtra("type").equals("2")) {
            getPresenter().open_class_record(this, id, getIntent().getStringExtra("url"), getIntent().getStringExtra("getid"),
                    page + "", token, fileUtil.sign("authorization_record"));
        } else {
            getPresenter().open_class_record(this, id, getIntent().getStringExtra("url"), getIntent().getStringExtra("getid"),
                    page + "", token, fileUtil.sign("news_dudaoshi_record"));
        }

    }

    /**
     * 用户点击事件
     */
    @Override
    public void onClick(View v) {
        // Only the back container is handled; tapping it closes the screen.
        switch (v.getId()) {
            case R.id.all_backs:
                finish();
                break;
        }
    }

    /**
     * 刷新
     */
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Restarting at 1 makes the response replace the list instead of appending to it.
        page = 1;
        Remind_class_open(page);
    }

    /**
     * 加载
     */
    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // The page is advanced before the request. If the response fails, open_class_record steps
        // it back: from page 3, a load asks for 4, fails, page returns to 3, and the next load
        // asks for 4 again.
        page++;
        Remind_class_open(page);
    }

    /**
     * Called at the start of every response, good or bad, so whichever spinner the user started
     * always stops.
     */
    private void refreshOrLoadComplete() {
        //结束刷新
        if (mRefreshLayout.isRefreshing())
            mRefreshLayout.finishRefresh();
        //结束加载
        if (mRefreshLayout.isLoading())
            mRefreshLayout.finishLoadmore();
    }

    /**
     * 接口返回的数据
     */

    @Override
    public void remind_class_open(remind_class_openResult toObj) {

    }

    /**
     * Left empty because Remind_class_open only ever requests reminder records.
     */
    @Override
    public void to_supervise_open_class(to_supervise_open_classResult toObj) {

    }

    /**
     * 提醒记录
     */
    @Override
    public void open_class_record(open_class_recordResult toObj) {
        refreshOrLoadComplete();
        // Rows are used only when the response is non-null and checkCode accepts its return code.
        if (toObj != null && fileUtil.checkCode(this, toObj.getReturn_code())) {
            if (page == 1) {
                // Page 1 replaces the rows so a refresh does not duplicate entries; later pages
                // append.
                mAdapter.setResults(toObj.data);
            } else {
                mAdapter.addResults(toObj.data);
            }
        } else if (page > 1) {
            // A failed load-more gives its page back, so the next one asks for it again.
            page--;
        }
    }

    @Override
    public void to_supervise_open_class_tixing(open_class_recordResult toObj) {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
}
