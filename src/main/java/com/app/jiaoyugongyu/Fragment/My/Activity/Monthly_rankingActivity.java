/*
 * Shows a paged, month-filtered ranking list with two tabs. BindView reads the login id and token,
 * sets today's year and month, wires the tabs, list adapter and refresh layout, then asks for page
 * 1. Every request goes through Income, which sends the shared fields type, year, month, id and
 * token with a page number to the presenter's ranking call. The answer arrives in ranking, which
 * replaces the list for page 1 and appends for later pages. Tab clicks, pull to refresh and a
 * picked date all reset page to 1 before asking, while load-more raises it first.
 */
package com.app.jiaoyugongyu.Fragment.My.Activity;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.app.jiaoyugongyu.Fragment.My.adapter.RankingAdapter;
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
import com.jzoom.alert.Alert;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class Monthly_rankingActivity extends BaseAppCompatActivity<Mine_control> implements View.OnClickListener, Mine_customer.CView, OnRefreshListener, OnLoadmoreListener {
    private LinearLayout Ll_add_products,Team_Li_Superior,Team_Li_Subordinate,all_backs;
    private TextView Team_Li_Superior_name,Team_Li_Subordinate_name,all_header,all_blank;
    private FileUtil fileUtil;
    private String id,token,month,year;
    /**
     * Ranking tab sent as the type parameter: 1 for the Team_Li_Superior tab, 2 for
     * Team_Li_Subordinate.
     */
    private int type = 1;
    private RefreshLayout mRefreshLayout;
    private ListView lv_mTransaction;
    /**
     * Page last asked for; ranking reads it to choose between replacing and appending, so it must
     * be set before Income is called.
     */
    private int page = 1;
    private String startingtime;
    private RankingAdapter rankingAdapter;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_monthly_ranking);
        if (Build.VERSION.SDK_INT >=23) {
            StatusBarUtil.setStatusBarMode(Monthly_rankingActivity.this, true, R.color.color_ffffff);
        }
        BindView();
    }

    private void BindView(){
        // Until a date is picked, requests use today's year and month as plain numbers.
        year = String.valueOf(FileUtil.getYear());
        month = String.valueOf((FileUtil.getMonth()));
        all_blank = findViewById(R.id.all_blank);
        all_blank.setText(month+"月");
        all_blank.setOnClickListener(this);
        all_blank.setVisibility(View.VISIBLE);
        fileUtil = new FileUtil();
        // id and token come from the "Login" preferences and are null if those keys are absent;
        // every ranking request sends them as they are.
        SharedPreferences  preferences= getSharedPreferences("Login", MODE_PRIVATE);
        id = preferences.getString("Id",null);
        token = preferences.getString("token",null);
        all_backs = findViewById(R.id.all_backs);
        all_backs.setOnClickListener(this);
        all_header = findViewById(R.id.all_header);
        all_header.setText("月排行");
        Ll_add_products = findViewById(R.id.Ll_add_products);
        Team_Li_Superior = findViewById(R.id.Team_Li_Superior);
        Team_Li_Superior.setOnClickListener(this);
        Team_Li_Superior_name = findViewById(R.id.Team_Li_Superior_name);
        Team_Li_Subordinate = findViewById(R.id.Team_Li_Subordinate);
        Team_Li_Subordinate.setOnClickListener(this);
        Team_Li_Subordinate_name = findViewById(R.id.Team_Li_Subordinate_name);
        lv_mTransaction = findViewById(R.id.lv_mTransaction);
        rankingAdapter = new RankingAdapter(this);
        lv_mTransaction.setAdapter(rankingAdapter);

        mRefreshLayout = findViewById(R.id.mTransaction_Layout);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadmoreListener(this);
        Income(page);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.Team_Li_Subordinate:
                Team_Li_Superior.setBackgroundResource(R.drawable.tuandui_shangjiweixuanzhong);
                Team_Li_Subordinate.setBackgroundResource(R.drawable.tuandui_xiaji);
                Team_Li_Subordinate_name.setTextColor(getResources().getColor(R.color.color_ffffff));
                Team_Li_Superior_name.setTextColor(getResources().getColor(R.color.color_FF9933));
                // Switching tabs starts over at page 1 so the answer replaces the other tab's rows
                // instead of extending them.
                page = 1;
                type = 2;
                Income(1);
                break;
            case R.id.Team_Li_Superior:
                Team_Li_Superior.setBackgroundResource(R.drawable.tuandui_shangji);
                Team_Li_Subordinate.setBackgroundResource(R.drawable.tuandui_xiajiweixuanzhong);
                Team_Li_Superior_name.setTextColor(getResources().getColor(R.color.color_ffffff));
                Team_Li_Subordinate_name.setTextColor(getResources().getColor(R.color.color_FF9933));
                type = 1;
                page = 1;
                Income(1);
                break;
            case R.id.all_backs:
                finish();
                break;
            case R.id.all_blank:
                // The picker opens on today's date, built as a year-month-day string and split by
                // DateUtil into a list of three numbers.
                showDateDialogs(DateUtil.getDateForString(FileUtil.getYear()+"-"+FileUtil.getMonth()+"-"+FileUtil.getDay()));
                break;
        }
    }
    private Dialog dateDialog;
    /**
     * Builds a picker that starts at startInt and caps the choice at today; on selection it stores
     * the new year and month, updates the label and reloads from page 1.
     */
    private void showDateDialogs(List<Integer> startInt) {
        DatePickerDialogs.Builder builder = new DatePickerDialogs.Builder(this);
        builder.setOnDateSelectedListener(new DatePickerDialogs.OnDateSelectedListener() {
            public void onDateSelected(int[] dateInt) {
                year = String.valueOf(dateInt[0]);
                // Months below 10 get a leading zero, e.g. 3 becomes "03" and 11 stays "11"; the
                // same text feeds the request and the label.
                month = String.valueOf(dateInt[1]>9?dateInt[1]:("0"+dateInt[1]));
                startingtime =dateInt[0]+"-"+(dateInt[1]>9?dateInt[1]:("0"+dateInt[1]));
                all_blank.setText((dateInt[1]>9?dateInt[1]:("0"+dateInt[1]))+"月");
                page =1;
                Income(page);
            }
            @Override
            public void onCancel() {
            }
        })
                .setSelectYear(startInt.get(0) - 1)
                .setSelectMonth(startInt.get(1) - 1)
                .setSelectDay(startInt.get(2) - 1);
        //设置可以选择的最大日期
        builder.setMaxYear(DateUtil.getYear());
        // Month and day limits are index 1 and 2 of today's parsed date, matching the year limit
        // above.
        builder.setMaxMonth(DateUtil.getDateForString(DateUtil.getToday()).get(1));
        builder.setMaxDay(DateUtil.getDateForString(DateUtil.getToday()).get(2));
        dateDialog = builder.create();
        dateDialog.show();
    }

    /**
     * Part of Mine_customer.CView; this screen only asks for ranking, so the other callbacks are
     * left empty.
     */
    @Override
    public void user_index(User_indexResult toObj) {

    }

    @Override
    public void user_edit(user_editResult toObj) {

    }

    @Override
    public void ranking(rankingResult rankingResult) {
        // Stops the spinner first so it ends whether the answer is good, rejected or null.
        refreshOrLoadComplete();
        Alert.hidelWait();
        if (rankingResult != null) {
            if (fileUtil.checkCode(this, rankingResult.getReturn_code())) {
                // Page 1 replaces the rows, e.g. after a refresh or tab switch; page 3 appends the
                // third batch under the first two.
                if (page == 1) {
                    rankingAdapter.setResults(rankingResult.data);
                } else {
                    rankingAdapter.addResults(rankingResult.data);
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
    public void income(incomeResult incomeResult) {

    }

    @Override
    public void update(updateResult toObj) {

    }

    @Override
    public void sign_out(sign_outResult toObj) {

    }

    /**
     * The page parameter hides the field of the same name; callers pass the field, or 1 after
     * setting it to 1. type and page go out as strings, with a signature built for "ranking".
     */
    private void Income(int page){
        getPresenter().ranking(this,id,type+"",page+"",year,month,token,FileUtil.sign("ranking"));
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        page = 1;
        Income(page);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // page is raised before the request and ranking lowers it again on failure, e.g. 2 goes to
        // 3 and back to 2.
        page++;
        Income(page);
    }

    /**
     * Ends only the indicator that is running, since a refresh or a load-more can be waiting on
     * the same answer.
     */
    private void refreshOrLoadComplete() {
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.finishRefresh();
        }
        if (mRefreshLayout.isLoading()) {
            mRefreshLayout.finishLoadmore();
        }
    }
}
