/*
 * Lists new supervisors page by page, with pull-to-refresh and load-more, and sends a supervision
 * reminder about a chosen one. Credentials from the "Login" preferences accompany every request
 * made through the presenter. Page 1 is fetched on creation and on each pull, and its rows replace
 * the list; load-more fetches the next page, appends it, and steps back one page if the request
 * fails. A row's button stores that row's id in Target_id and opens DudaoTixingDialogFragment,
 * whose input reaches remind. The reminder reply is shown in an alert, and after a success the
 * list reloads from page 1.
 */
package com.app.jiaoyugongyu.Fragment.Task.Activity;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.app.jiaoyugongyu.Fragment.Task.adapter.SupervisethenewsupervisorAdapter;
import com.app.jiaoyugongyu.Fragment.Task.contract.SuperviseCall;
import com.app.jiaoyugongyu.Fragment.Task.contract.SuperviseCallUtils;
import com.app.jiaoyugongyu.Fragment.Task.contract.Supervisethenewsupervisor_customer;
import com.app.jiaoyugongyu.Fragment.Task.entities.FangshiResult;
import com.app.jiaoyugongyu.Fragment.Task.entities.news_dudaoshiResult;
import com.app.jiaoyugongyu.Fragment.Task.entities.news_dudaoshi_recordResult;
import com.app.jiaoyugongyu.Fragment.Task.entities.open_class_recordResult;
import com.app.jiaoyugongyu.Fragment.Task.entities.to_superviseResult;
import com.app.jiaoyugongyu.Fragment.Task.presenter.Supervisethenewsupervisor_control;
import com.app.jiaoyugongyu.R;
import com.app.jiaoyugongyu.http.base.BaseAppCompatActivity;
import com.app.jiaoyugongyu.tool.DudaoTixingDialogFragment;
import com.app.jiaoyugongyu.tool.FileUtil;
import com.app.jiaoyugongyu.ui.StatusBarUtil;
import com.jzoom.alert.Alert;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Supervisor rows arrive in news_dudaoshi and reminder replies in to_supervise_open_class_tixing;
 * to_supervise and news_dudaoshi_record are implemented empty.
 */
public class SupervisethnewsupervisorActivity extends BaseAppCompatActivity<Supervisethenewsupervisor_control> implements View.OnClickListener,
        OnRefreshListener, OnLoadmoreListener, Supervisethenewsupervisor_customer.CView, SuperviseCall {

    private RefreshLayout mRefreshLayout;
    private ListView lv_message;

    //上拉加载下拉刷新的设置page
    private int page = 1;

    //Adapter的控制层
    private SupervisethenewsupervisorAdapter mAdapter;

    //退出用到的控件
    private LinearLayout all_backs;
    private TextView all_header, all_blank;

    public static FangshiResult fangshi;

    //存到登陆信息里
    private String token;
    private String id;
    private String sub_account_id;
    private String default_jianzhi_id;

    private news_dudaoshiResult news_dudaoshiResult;
    private FileUtil fileUtil;

    /**
     * The id of the last row whose reminder button was tapped; null until a tap, and remind sends
     * it as it stands.
     */
    private String Target_id;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before BindView, since the views found there belong to this layout.
        setContentView(R.layout.activity_supervisethnewsupervisor);
        // Registers this activity with SuperviseCallUtils as its SuperviseCall, so the reminder
        // flow can call back into remind.
        SuperviseCallUtils.setCallBack(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtil.setStatusBarMode(this, true, R.color.color_ffffff);
        }

        BindView();

    }

    private void BindView() {
        fileUtil = new FileUtil();

        //取出存到手机里相关数据
        id = getSharedPreferences("Login", MODE_PRIVATE).getString("Id", null);
        // A missing key gives null, which goes as is into the requests that carry token and
        // default_jianzhi_id.
        token = getSharedPreferences("Login", MODE_PRIVATE).getString("token", null);
        sub_account_id = getSharedPreferences("Login", MODE_PRIVATE).getString("sub_account_id", null);
        default_jianzhi_id = getSharedPreferences("Login", MODE_PRIVATE).getString("default_jianzhi_id", null);

        //返回退出，用到的控件
        all_backs = findViewById(R.id.all_backs);
        all_backs.setOnClickListener(this);


        all_header = findViewById(R.id.all_header);
        all_header.setText("督导新督导师");


        lv_message = findViewById(R.id.Lv_Supervisethnewsupervisor);

        // The adapter gets its click listener before it is set on the list.
        mAdapter = new SupervisethenewsupervisorAdapter(this);

        //给每项设置按钮
        mAdapter.setOnItemClickListener(new SupervisethenewsupervisorAdapter.MyItemClickListener() {

            // pos is the row's position in the whole list, so the adapter holds the row. The dialog gets an
            // empty Bundle, so the selected id is held in Target_id for remind.
            @Override
            public void onItemCancel(View v, int pos) {

                //设置被选中的项的id
                Target_id = ((news_dudaoshiResult.DataBean) mAdapter.getItem(pos)).getId();

                //获取弹出框
                DudaoTixingDialogFragment dudaoTixingDialogFragment = new DudaoTixingDialogFragment();
                dudaoTixingDialogFragment.setCancelable(false);//不可取消
                Bundle bundle_luru = new Bundle();
                dudaoTixingDialogFragment.setArguments(bundle_luru);
                // This dialog type, under its own tag, takes the place of the plain reminder
                // dialog; its input comes back as content_info and fail_reason.
                dudaoTixingDialogFragment.show(getSupportFragmentManager(), "DudaoTixingDialogFragment");

            }

        });
        lv_message.setAdapter(mAdapter);

        mRefreshLayout = findViewById(R.id.Supervisethnewsupervisor_Layout);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadmoreListener(this);

        // First fetch, with page at 1, so the reply fills the list through setResults.
        Remind_class_open(page);

    }

    //请求指定页的新督导师列表
    private void Remind_class_open(int pager) {
        // The page is sent as a string, for example 5 as "5", with a signature built from
        // "news_dudaoshi".
        getPresenter().news_dudaoshi(this,
                default_jianzhi_id,
                pager + "",
                token,
                FileUtil.sign("news_dudaoshi"));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.all_backs:
                finish();
                break;
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {

        // Resetting to 1 makes the next reply replace the rows.
        page = 1;
        Remind_class_open(page);

    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // page is raised before the request and lowered again in news_dudaoshi if the reply fails.
        page += 1;
        Remind_class_open(page);
    }

    /**
     * Stops the refresh or load-more indicator, whichever is active, once a reply comes.
     */
    private void refreshOrLoadComplete() {
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.finishRefresh();
        }
        if (mRefreshLayout.isLoading()) {
            mRefreshLayout.finishLoadmore();
        }
    }

    //新督导师列表接口回调
    @Override
    public void news_dudaoshi(news_dudaoshiResult toObj) {
        // The indicators stop before the reply is checked, so a null or rejected reply cannot
        // leave them spinning.
        refreshOrLoadComplete();
        if (toObj != null) {
            if (fileUtil.checkCode(this, toObj.getReturn_code())) {
                news_dudaoshiResult = toObj;
                // Page 1 replaces the list; any higher page, for example 2, is appended to the
                // rows already shown.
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
            // For example, a failed page 2 sets page back to 1, so the next load-more asks for
            // page 2 again.
            page--;
        }
    }

    @Override
    public void to_supervise(to_superviseResult toObj) {

    }

    @Override
    public void news_dudaoshi_record(news_dudaoshi_recordResult toObj) {

    }

    //督导新督导师提醒接口回调
    @Override
    public void to_supervise_open_class_tixing(open_class_recordResult toObj) {

        // checkCodes decides which alert appears, judging by the return code and message; either
        // way the server's message is shown.
        if (fileUtil.checkCodes(this, toObj.getReturn_code(), toObj.getMsg())) {

            Alert.alert(this, toObj.getMsg(),
                    new Alert.AlertListener() {
                        @Override
                        public void onAlert(int button) {

                            // Closing the success alert with any button reloads page 1, so the
                            // list reflects the reminder.
                            page = 1;
                            Remind_class_open(page);

                        }
                    });

        }else {

            // A failed reminder only shows the alert; the list and page stay unchanged.
            Alert.alert(this, toObj.getMsg(),
                    new Alert.AlertListener() {
                        @Override
                        public void onAlert(int button) {


                        }
                    });

        }

    }

    @Override
    public void remind(String content_info, String fail_reason) {

        // fail_reason is passed before content_info, the reverse of the parameter order, with a
        // signature built from "to_supervise".
        getPresenter().to_supervise_open_class_tixing(this, Target_id, default_jianzhi_id, fail_reason, content_info, token, FileUtil.sign("to_supervise"));

    }

    /**
     * Cancelling sends no request and keeps Target_id as it is.
     */
    @Override
    public void onCancel() {

    }
}
