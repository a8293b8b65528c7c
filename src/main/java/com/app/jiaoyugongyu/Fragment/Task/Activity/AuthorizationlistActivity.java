/*
 * Shows the authorization list as a paged list with pull-to-refresh, and lets the user send a
 * reminder about one entry. Values read from the "Login" preferences go into every request made
 * through the presenter. Page 1 loads on creation, a pull reloads page 1 and replaces the rows,
 * and load-more asks for the next page and appends it. A row's button keeps that row's id in
 * Target_id and opens the reminder dialog, whose input comes back through remind. The reply
 * appears in an alert, and after a success, dismissing the alert reloads page 1.
 */
package com.app.jiaoyugongyu.Fragment.Task.Activity;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.app.jiaoyugongyu.Fragment.Task.adapter.AuthorizationlistAdapter;
import com.app.jiaoyugongyu.Fragment.Task.contract.Authorizationlist_customer;
import com.app.jiaoyugongyu.Fragment.Task.contract.SuperviseCall;
import com.app.jiaoyugongyu.Fragment.Task.contract.SuperviseCallUtils;
import com.app.jiaoyugongyu.Fragment.Task.entities.authorization_listResult;
import com.app.jiaoyugongyu.Fragment.Task.entities.authorization_recordResult;
import com.app.jiaoyugongyu.Fragment.Task.entities.open_class_recordResult;
import com.app.jiaoyugongyu.Fragment.Task.entities.to_supervise_authorizationResult;
import com.app.jiaoyugongyu.Fragment.Task.presenter.Authorizationlist_control;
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
 * List data arrives in authorization_list and reminder replies in to_supervise_open_class_tixing;
 * to_supervise_authorization and authorization_record do nothing here.
 */
public class AuthorizationlistActivity extends BaseAppCompatActivity<Authorizationlist_control> implements View.OnClickListener,
        OnRefreshListener, OnLoadmoreListener, Authorizationlist_customer.CView, SuperviseCall {

    private RefreshLayout mRefreshLayout;
    private ListView lv_message;

    //上拉加载下拉刷新的设置page
    private int page = 1;

    //Adapter的控制层
    private AuthorizationlistAdapter mAdapter;

    //退出用到的控件
    private LinearLayout all_backs;
    private TextView all_header;

    //存到登陆信息里
    private String token;
    private String id;
    private String sub_account_id;
    private String default_jianzhi_id;

    private authorization_listResult authorization_listResult;

    private FileUtil fileUtil;

    /**
     * Id of the row whose reminder button was tapped last; it stays null until a row is tapped,
     * and remind sends whatever it holds.
     */
    private String Target_id;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before BindView, because each findViewById there looks it up.
        setContentView(R.layout.activity_authorizationlist);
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
        // getString returns null when a key is absent, and that null goes unchanged into the
        // requests that use token and default_jianzhi_id.
        token = getSharedPreferences("Login", MODE_PRIVATE).getString("token", null);
        sub_account_id = getSharedPreferences("Login", MODE_PRIVATE).getString("sub_account_id", null);
        default_jianzhi_id = getSharedPreferences("Login", MODE_PRIVATE).getString("default_jianzhi_id", null);


        //返回退出，用到的控件
        all_backs = findViewById(R.id.all_backs);
        all_backs.setOnClickListener(this);

        all_header = findViewById(R.id.all_header);
        all_header.setText("授权清单");


        lv_message = findViewById(R.id.Lv_Authorization);

        mAdapter = new AuthorizationlistAdapter(this);

        //给每项设置按钮
        mAdapter.setOnItemClickListener(new AuthorizationlistAdapter.MyItemClickListener() {

            // pos is the row's position in the whole list, so the adapter holds the row. The chosen id is kept
            // in Target_id because the dialog gets an empty Bundle, and remind reads the id
            // later.
            @Override
            public void onItemCancel(View v, int pos) {

                //设置被选中的项的id
                Target_id = ((authorization_listResult.DataBean) mAdapter.getItem(pos)).getId();

                //获取弹出框
                TixingDialogFragment tixingDialogFragment = new TixingDialogFragment();
                tixingDialogFragment.setCancelable(false);//不可取消
                Bundle bundle_luru = new Bundle();
                tixingDialogFragment.setArguments(bundle_luru);
                tixingDialogFragment.show(getSupportFragmentManager(), "TixingDialogFragment");

            }

        });
        lv_message.setAdapter(mAdapter);

        mRefreshLayout = findViewById(R.id.Authorization_Layout);
        // This activity serves as both listeners, and both end in Remind_class_open with the
        // current page.
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadmoreListener(this);

        // First load: page is still 1, so the reply fills the empty adapter instead of appending.
        Remind_class_open(page);

    }

    //请求指定页的授权清单
    private void Remind_class_open(int pager) {
        // The page is sent as text, for example 3 as "3", with a signature built from the name
        // "authorization_list".
        getPresenter().authorization_list(this,
                default_jianzhi_id,
                pager + "",
                token,
                FileUtil.sign("authorization_list"));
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

        // Resetting to 1 makes the reply replace the rows rather than append them.
        page = 1;
        Remind_class_open(page);

    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // The page advances before the request, and authorization_list takes it back if the
        // request fails.
        page += 1;
        Remind_class_open(page);
    }

    private void refreshOrLoadComplete() {
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.finishRefresh();
        }
        if (mRefreshLayout.isLoading()) {
            mRefreshLayout.finishLoadmore();
        }
    }

    //授权清单接口回调
    @Override
    public void authorization_list(authorization_listResult toObj) {
        // The indicators stop first, so they also stop when the reply is null or rejected.
        refreshOrLoadComplete();
        if (toObj != null) {
            if (fileUtil.checkCode(this, toObj.getReturn_code())) {
                authorization_listResult = toObj;
                // Page 1 replaces every row; any later page, for example page 2, adds its rows
                // after those already shown.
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
            // For example, if page 3 fails, page goes back to 2, so the next load-more asks for 3
            // again; a failed page 1 stays at 1.
            page--;
        }

    }

    @Override
    public void to_supervise_authorization(to_supervise_authorizationResult toObj) {

    }

    @Override
    public void authorization_record(authorization_recordResult toObj) {

    }

    //提醒接口回调
    @Override
    public void to_supervise_open_class_tixing(open_class_recordResult toObj) {

        // Both branches show the server's message; checkCodes picks the branch from the return
        // code and message.
        if (fileUtil.checkCodes(this, toObj.getReturn_code(), toObj.getMsg())) {


            Alert.alert(this, toObj.getMsg(),
                    new Alert.AlertListener() {
                        @Override
                        public void onAlert(int button) {

                            // Any button on the success alert reloads from page 1, so the list is
                            // fetched again after the reminder.
                            page = 1;
                            Remind_class_open(page);

                        }
                    });

        } else {

            // On failure the alert only reports the message; page and rows stay as they were.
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

        // The presenter receives leibie before beizhu, the reverse of this method's parameter
        // order, signed with the name "to_supervise_authorization".
        getPresenter().to_supervise_open_class_tixing(this, Target_id, default_jianzhi_id, leibie, beizhu, token, FileUtil.sign("to_supervise_authorization"));

    }

    /**
     * Cancelling the dialog sends nothing; Target_id keeps the last tapped row's id.
     */
    @Override
    public void onCancel() {

    }
}
