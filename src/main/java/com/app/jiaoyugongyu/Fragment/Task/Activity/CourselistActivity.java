/*
 * Shows the course-opening list page by page and sends a reminder about a chosen course. Login
 * values from the "Login" preferences go into each presenter request. The first load and every
 * pull fetch page 1 and replace the rows, while load-more fetches the next page and appends it,
 * stepping back one page on failure. Tapping a row's button records its id and opens the reminder
 * dialog, and the dialog's input comes back through remind. A successful reminder is followed by a
 * reload of page 1 once its alert is dismissed.
 */
package com.app.jiaoyugongyu.Fragment.Task.Activity;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.app.jiaoyugongyu.Fragment.Task.adapter.CourselistAdapter;
import com.app.jiaoyugongyu.Fragment.Task.contract.Courselist_customer;
import com.app.jiaoyugongyu.Fragment.Task.contract.SuperviseCall;
import com.app.jiaoyugongyu.Fragment.Task.contract.SuperviseCallUtils;
import com.app.jiaoyugongyu.Fragment.Task.entities.FangshiResult;
import com.app.jiaoyugongyu.Fragment.Task.entities.open_class_recordResult;
import com.app.jiaoyugongyu.Fragment.Task.entities.remind_class_openResult;
import com.app.jiaoyugongyu.Fragment.Task.entities.to_supervise_open_classResult;
import com.app.jiaoyugongyu.Fragment.Task.presenter.Courselist_control;
import com.app.jiaoyugongyu.R;
import com.app.jiaoyugongyu.http.base.BaseAppCompatActivity;
import com.app.jiaoyugongyu.tool.FileUtil;
import com.app.jiaoyugongyu.tool.TixingDialogFragment;
import com.app.jiaoyugongyu.ui.StatusBarUtil;
import com.jzoom.alert.Alert;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Course rows arrive in remind_class_open and reminder replies in to_supervise_open_class_tixing;
 * to_supervise_open_class and open_class_record have empty bodies here.
 */
public class CourselistActivity extends BaseAppCompatActivity<Courselist_control> implements View.OnClickListener,
        OnRefreshListener, OnLoadmoreListener, Courselist_customer.CView, SuperviseCall {

    private RefreshLayout mRefreshLayout;
    private ListView lv_message;

    //上拉加载下拉刷新的设置page
    private int page = 1;

    //Adapter的控制层
    private CourselistAdapter mAdapter;

    //退出用到的控件
    private LinearLayout all_backs;
    private TextView all_header;

    public static FangshiResult fangshi;

    //存到登陆信息里
    private String token;
    private String id;
    private String sub_account_id;
    private String default_jianzhi_id;

    private remind_class_openResult remind_class_openResult;
    private FileUtil fileUtil;

    /**
     * Holds the id of the last row whose button was tapped; remind sends it, and it is null until
     * a row is tapped.
     */
    private String Target_id;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // BindView's findViewById calls need this layout in place, so it is set first.
        setContentView(R.layout.activity_courselist);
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
        // These keys yield null when missing, and token and default_jianzhi_id are sent in the
        // requests as read.
        token = getSharedPreferences("Login", MODE_PRIVATE).getString("token", null);
        sub_account_id = getSharedPreferences("Login", MODE_PRIVATE).getString("sub_account_id", null);
        default_jianzhi_id = getSharedPreferences("Login", MODE_PRIVATE).getString("default_jianzhi_id", null);

        //返回退出，用到的控件
        all_backs = findViewById(R.id.all_backs);
        all_backs.setOnClickListener(this);

        all_header = findViewById(R.id.all_header);
        all_header.setText("开课清单");


        lv_message = findViewById(R.id.Lv_Course);

        mAdapter = new CourselistAdapter(this);

        //给每项设置按钮
        mAdapter.setOnItemClickListener(new CourselistAdapter.MyItemClickListener() {

            // pos is the row's position in the whole list, so the adapter holds the row. The dialog receives
            // an empty Bundle, so the chosen id travels only through Target_id.
            @Override
            public void onItemCancel(View v, int pos) {

                //设置被选中的项的id
                Target_id = ((remind_class_openResult.DataBean) mAdapter.getItem(pos)).getId();

                //获取弹出框
                TixingDialogFragment tixingDialogFragment = new TixingDialogFragment();
                tixingDialogFragment.setCancelable(false);//不可取消
                Bundle bundle_luru = new Bundle();
                tixingDialogFragment.setArguments(bundle_luru);
                tixingDialogFragment.show(getSupportFragmentManager(), "TixingDialogFragment");

            }

        });
        // The click listener is attached before the adapter is handed to the list, so every row
        // gets it.
        lv_message.setAdapter(mAdapter);

        mRefreshLayout = findViewById(R.id.Course_Layout);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadmoreListener(this);

        // Initial request with page 1, so the reply goes to setResults.
        Remind_class_open(page);

    }

    //请求指定页的开课清单
    private void Remind_class_open(int pager) {
        // The page goes out as a string, for example 2 as "2", and the signature is computed from
        // "remind_class_open".
        getPresenter().remind_class_open(this,
                default_jianzhi_id,
                pager + "",
                token,
                FileUtil.sign("remind_class_open"));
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

        // Back to page 1 so the reply replaces the rows instead of being appended.
        page = 1;
        Remind_class_open(page);

    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // The increment happens before the request; remind_class_open undoes it if the reply is
        // null or rejected.
        page += 1;
        Remind_class_open(page);
    }

    /**
     * Whichever indicator is running is stopped, so one method serves both kinds of reply.
     */
    private void refreshOrLoadComplete() {
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.finishRefresh();
        }
        if (mRefreshLayout.isLoading()) {
            mRefreshLayout.finishLoadmore();
        }
    }

    //开课清单接口回调
    @Override
    public void remind_class_open(remind_class_openResult toObj) {
        // Finishing the indicators before any check stops them for failed replies too.
        refreshOrLoadComplete();
        if (toObj != null) {
            if (fileUtil.checkCode(this, toObj.getReturn_code())) {
                remind_class_openResult = toObj;
                // On page 1 the rows are replaced; on page 2 or later they are appended after the
                // rows already loaded.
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
            // For example, a failed page 4 sets page back to 3, so the next load-more asks for
            // page 4 again.
            page--;
        }
    }

    @Override
    public void to_supervise_open_class(to_supervise_open_classResult toObj) {

    }

    @Override
    public void open_class_record(open_class_recordResult toObj) {

    }

    //开课提醒接口回调
    @Override
    public void to_supervise_open_class_tixing(open_class_recordResult toObj) {
        // checkCodes chooses between the two alerts from the return code and message; both alerts
        // show the server's message.
        if (fileUtil.checkCodes(this, toObj.getReturn_code(), toObj.getMsg())) {

            Alert.alert(this, toObj.getMsg(),
                    new Alert.AlertListener() {
                        @Override
                        public void onAlert(int button) {

                            // Whichever button closes the success alert, the list is fetched again
                            // from page 1.
                            page = 1;
                            Remind_class_open(page);

                        }
                    });

        }else {

            // A failed reminder only shows the message; the list and page are left as they were.
            Alert.alert(this, toObj.getMsg(),
                    new Alert.AlertListener() {
                        @Override
                        public void onAlert(int button) {


                        }
                    });

        }
    }

    @Override
    public void remind(String beizhu, String leibie) {

        // leibie is passed ahead of beizhu, the opposite of this method's parameter order, and the
        // signature uses "to_supervise_open_class".
        getPresenter().to_supervise_open_class_tixing(this, Target_id, default_jianzhi_id, leibie, beizhu, token, FileUtil.sign("to_supervise_open_class"));

    }

    /**
     * Closing the dialog without sending changes nothing, and Target_id keeps its value.
     */
    @Override
    public void onCancel() {

    }
}
