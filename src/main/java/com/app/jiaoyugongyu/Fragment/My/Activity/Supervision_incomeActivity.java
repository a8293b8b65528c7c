/*
 * Shows one month's income records for the logged-in user as a paged list with a total, and lets
 * the user pull to refresh, load more pages, or pick another month from a date dialog. BindView
 * reads the stored id and token, wires the views, sets year and month to the current month and
 * requests page 1. Each request goes through the presenter's income call. The reply comes back to
 * income(), which replaces the adapter's rows for page 1 and appends them for later pages. The
 * refresh, load-more and picker paths share the page, year and month fields, so each one sets them
 * before calling Income.
 */
package com.app.jiaoyugongyu.Fragment.My.Activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.app.jiaoyugongyu.Fragment.My.adapter.TransactiondetailsAdapter;
import com.app.jiaoyugongyu.Fragment.My.contract.Mine_customer;
import com.app.jiaoyugongyu.Fragment.My.entities.User_indexResult;
import com.app.jiaoyugongyu.Fragment.My.entities.incomeResult;
import com.app.jiaoyugongyu.Fragment.My.entities.rankingResult;
import com.app.jiaoyugongyu.Fragment.My.entities.sign_outResult;
import com.app.jiaoyugongyu.Fragment.My.entities.updateResult;
import com.app.jiaoyugongyu.Fragment.My.entities.user_editResult;
import com.app.jiaoyugongyu.Fragment.My.presenter.Mine_control;
import com.app.jiaoyugongyu.R;
import com.app.jiaoyugongyu.http.base.BaseAppCompatActivity;
import com.app.jiaoyugongyu.tool.FileUtil;
import com.app.jiaoyugongyu.ui.StatusBarUtil;
import com.example.liangmutian.mypicker.DatePickerDialogs;
import com.example.liangmutian.mypicker.DateUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

//--------------督导收益---------------
public class Supervision_incomeActivity extends BaseAppCompatActivity <Mine_control> implements View.OnClickListener, Mine_customer.CView, OnRefreshListener, OnLoadmoreListener {

    private LinearLayout Login_Li_button;
    private LinearLayout all_backs;
    private TextView all_header;
    private ListView lv_mTransaction;
    private TransactiondetailsAdapter mAdapter;
    private RefreshLayout mRefreshLayout;
    private TextView Tv_total_income;
    private TextView Tv_income_time;
    private Dialog dateDialog;
    private String startingtime;
    /**
     * Page the last request asked for; income() reads it after the reply to choose between
     * replacing and appending rows, so it must be set before each request.
     */
    private int page = 1;
    private FileUtil fileUtil;
    private String id;
    private String token;
    /**
     * Year and month sent with each request; both start as the plain current values, while the
     * picker sets month to two digits, e.g. 3 becomes "03".
     */
    private String year;
    private String month;

    @Override
    protected void onCreate (@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_supervision_income);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtil.setStatusBarMode(this, true, R.color.color_ffffff);
        }
        BindView();
    }

    private void BindView () {
        fileUtil = new FileUtil();
        // Both come from the "Login" preferences file and are null if nothing was stored under
        // those keys.
        id = getSharedPreferences("Login", Context.MODE_PRIVATE).getString("Id", null);
        token = getSharedPreferences("Login", Context.MODE_PRIVATE).getString("token", null);
        Tv_income_time = findViewById(R.id.Tv_income_time);
        Login_Li_button = findViewById(R.id.Login_Li_button);
        Login_Li_button.setOnClickListener(this);
        all_backs = findViewById(R.id.all_backs);
        all_backs.setOnClickListener(this);
        all_header = findViewById(R.id.all_header);
        all_header.setText("督导收益");


        lv_mTransaction = findViewById(R.id.lv_mTransaction);
        mAdapter = new TransactiondetailsAdapter(this);
        lv_mTransaction.setAdapter(mAdapter);

        mRefreshLayout = findViewById(R.id.mTransaction_Layout);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadmoreListener(this);

        Tv_total_income = findViewById(R.id.Tv_total_income);

        // Starts on the current month, so the first load asks for page 1 of this month.
        Tv_income_time.setText(FileUtil.getMonth() + "月");
        year = String.valueOf(FileUtil.getYear());
        month = String.valueOf(FileUtil.getMonth());
        Income(page);
    }

    private void Income (int page) {
        // Sends the page as a string, e.g. 2 becomes "2", together with a signature built for
        // "income"; the answer arrives in income().
        getPresenter().income(this, id, year, month, page + "", token, FileUtil.sign("income"));
    }

    @Override
    public void onRefresh (RefreshLayout refreshlayout) {
        // Going back to page 1 makes income() replace the rows instead of appending to them.
        page = 1;
        Income(page);
    }

    @Override
    public void onLoadmore (RefreshLayout refreshlayout) {
        // Advanced before the request, since the reply is matched against this field; a failed
        // reply steps it back.
        page = page + 1;
        Income(page);
    }

    private void refreshOrLoadComplete () {
        // Called on every reply, success or not, so whichever spinner was running stops; each
        // check only finishes the gesture actually in progress.
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.finishRefresh();
        }
        if (mRefreshLayout.isLoading()) {
            mRefreshLayout.finishLoadmore();
        }
    }

    @Override
    public void onClick (View v) {
        switch (v.getId()) {
            case R.id.all_backs:
                finish();
                break;
            case R.id.Login_Li_button:
                // Opens the picker preset to today's date.
                showDateDialogs(DateUtil.getDateForString(FileUtil.getYear() + "-" + FileUtil.getMonth() + "-" + FileUtil.getDay()));
                break;
        }
    }

    /**
     * Expects date as [year, month, day]; the preset year, month and day are each passed to the
     * builder one lower than those values.
     */
    private void showDateDialogs (List<Integer> date) {
        DatePickerDialogs.Builder builder = new DatePickerDialogs.Builder(this);
        builder.setOnDateSelectedListener(new DatePickerDialogs.OnDateSelectedListener() {
            @Override
            public void onDateSelected (int[] dates) {
                // 获取选择的日期
                year = String.valueOf(dates[0]);
                // Month is padded to two digits for both the request and the label, e.g. 7 becomes
                // "07" and the label reads "07月".
                month = dates[1] > 9 ? String.valueOf(dates[1]) : "0" + dates[1];
                startingtime = dates[0] + "-" + (dates[1] > 9 ? dates[1] : "0" + dates[1]);
                Tv_income_time.setText((dates[1] > 9 ? dates[1] : "0" + dates[1]) + "月");
                // A new month starts again at page 1 so its rows replace the previous month's.
                page = 1;
                Income(page);
            }

            @Override
            public void onCancel () {

            }
        }).setSelectYear(date.get(0) - 1)// 默认选中年份
                .setSelectMonth(date.get(1) - 1)// 默认选中月份
                .setSelectDay(date.get(2) - 1);// 默认选中日期
        // Caps the picker at today's year, month and day as DateUtil reports them.
        builder.setMaxYear(DateUtil.getYear());
        builder.setMaxMonth((Integer) DateUtil.getDateForString(DateUtil.getToday()).get(1));
        builder.setMaxDay((Integer) DateUtil.getDateForString(DateUtil.getToday()).get(2));
        dateDialog = builder.create();
        dateDialog.show();
    }

    @Override
    public void user_index (User_indexResult toObj) {

    }

    @Override
    public void user_edit (user_editResult toObj) {

    }

    @Override
    public void ranking (rankingResult toObj) {

    }

    @Override
    public void income (incomeResult toObj) {
        refreshOrLoadComplete();
        if (toObj != null) {
            // Rows and total are shown only when checkCode accepts the return code; a null reply
            // or a rejected code falls through to the page rollback below.
            if (fileUtil.checkCode(this, toObj.getReturn_code())) {
                Tv_total_income.setText(toObj.getTotal_income());
                // Page 1 replaces the list and any later page appends, e.g. page 3 adds its rows
                // after those of pages 1 and 2.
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
    public void update (updateResult toObj) {

    }

    @Override
    public void sign_out (sign_outResult toObj) {

    }


}
