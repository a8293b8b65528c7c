/*
 * Lists approval requests from the server in two tabs and lets the user agree to or refuse rows.
 * BindView reads the login values from the "Login" preferences, wires the title bar, tabs and
 * refresh layout, and requests page 1 of tab 0. Approve_index sends default_jianzhi_id, page, type
 * and token through the presenter. The answer arrives in approve_index, which fills mAdapter for
 * type 0 or mAdapters for type 1, replacing rows on page 1 and appending on later pages. A row's
 * agree or refuse button opens AgreeDialogFragment. Because the activity registers with
 * ApproveCallUtils, its Approve and Refuse methods then send the remembered app_id with the
 * entered text.
 */
package com.app.jiaoyugongyu.Fragment.Task.Activity;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.app.jiaoyugongyu.Fragment.Task.adapter.ApprovalofapplicationsAdapter;
import com.app.jiaoyugongyu.Fragment.Task.adapter.ApprovalofapplicationsAdapters;
import com.app.jiaoyugongyu.Fragment.Task.adapter.ApprovedAdapter;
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
import com.app.jiaoyugongyu.http.base.BaseAppCompatActivity;
import com.app.jiaoyugongyu.tool.AgreeDialogFragment;
import com.app.jiaoyugongyu.tool.FileUtil;
import com.app.jiaoyugongyu.ui.StatusBarUtil;
import com.jzoom.alert.Alert;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class ApprovalofapplicationsActivity extends BaseAppCompatActivity<Approvalofapplications_control> implements View.OnClickListener, OnRefreshListener, OnLoadmoreListener, Approvalofapplications_customer.CView, ApproveCall {

    private LinearLayout all_backs;
    private TextView all_header;

    private ApprovedAdapter mApprovedAdapter;
    private ApprovalofapplicationsAdapter mAdapter;
    private ApprovalofapplicationsAdapters mAdapters;
    private ListView lv_message;
    private FileUtil fileUtil;

    private RefreshLayout mRefreshLayout;
    /**
     * page and type describe the last request, and approve_index reads them when the answer comes,
     * so they must still match what was sent; type 0 feeds mAdapter, type 1 feeds mAdapters.
     */
    private int page = 1;
    private int type = 0;
    private int mType = 1;
    /**
     * Read once in BindView from the "Login" preferences; a missing key leaves the field null, and
     * that null is passed on in requests.
     */
    private String id, token, default_jianzhi_id, app_id, sub_account_id;

    private LinearLayout Team_Li_Superior, Team_Li_Subordinate;
    private TextView Team_Li_Superior_name, Team_Li_Subordinate_name;

    /**
     * Holds the last result whose code passed the check; a failed or null answer leaves it
     * unchanged.
     */
    private approve_indexResult approve_indexResult;

    public static FangshiResult fangshi;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_approvalofapplications);
        // Registers this activity as the ApproveCall, so that confirming the dialog can reach
        // Approve or Refuse here.
        ApproveCallUtils.setCallBack(this);
        // The status-bar mode is only set on API 23 (M) and above; older devices keep the default
        // bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtil.setStatusBarMode(this, true, R.color.color_ffffff);
        }
        BindView();
    }

    private void BindView() {
        fileUtil = new FileUtil();
        id = getSharedPreferences("Login", MODE_PRIVATE).getString("Id", null);
        token = getSharedPreferences("Login", MODE_PRIVATE).getString("token", null);
        sub_account_id = getSharedPreferences("Login", MODE_PRIVATE).getString("sub_account_id", null);
        default_jianzhi_id = getSharedPreferences("Login", MODE_PRIVATE).getString("default_jianzhi_id", null);
        all_backs = findViewById(R.id.all_backs);
        all_backs.setOnClickListener(this);
        all_header = findViewById(R.id.all_header);
        all_header.setText("审批申请");
        lv_message = findViewById(R.id.Lv_Approvalofapplications);
        mRefreshLayout = findViewById(R.id.Approvalofapplications_Layout);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadmoreListener(this);

        Team_Li_Superior = findViewById(R.id.Team_Li_Superior);
        Team_Li_Superior.setOnClickListener(this);
        Team_Li_Superior_name = findViewById(R.id.Team_Li_Superior_name);
        Team_Li_Subordinate = findViewById(R.id.Team_Li_Subordinate);
        Team_Li_Subordinate.setOnClickListener(this);
        Team_Li_Subordinate_name = findViewById(R.id.Team_Li_Subordinate_name);

            mAdapter = new ApprovalofapplicationsAdapter(ApprovalofapplicationsActivity.this, 1);

        // Both row actions store the row's id in app_id before showing the dialog, and Approve and
        // Refuse read app_id later, so the id sent is that of the last row tapped.
        mAdapter.setOnItemClickListener(new ApprovalofapplicationsAdapter.MyItemClickListeners() {
            @Override
            public void onItemRefuse(View v, String a) {
                AgreeDialogFragment agreeDialogFragment = new AgreeDialogFragment();
                agreeDialogFragment.setCancelable(true);
                Bundle bundle = new Bundle();
                app_id = a;
                mType = 1;
                // The dialog gets type "1" for refusing and, in the agree branch below, "2" for
                // agreeing.
                bundle.putString("type","1");
                bundle.putString("url","api/approve_refuse");
                agreeDialogFragment.setArguments(bundle);
                agreeDialogFragment.show(getSupportFragmentManager(), "AgreeDialogFragment");
            }

            @Override
            public void onItemAgree(View v, String a) {
                AgreeDialogFragment agreeDialogFragment = new AgreeDialogFragment();
                agreeDialogFragment.setCancelable(true);
                Bundle bundle = new Bundle();
                app_id = a;
                mType = 1;
                bundle.putString("type","2");
                bundle.putString("url","task/approve_agree");
                agreeDialogFragment.setArguments(bundle);
                agreeDialogFragment.show(getSupportFragmentManager(), "AgreeDialogFragment");
            }
        });

        lv_message.setAdapter(mAdapter);
        // The processed tab (type 1) shows its rows, read-only, through this one.
        mAdapters = new ApprovalofapplicationsAdapters(ApprovalofapplicationsActivity.this, 1);
        // First load: page 1 of tab 0, with mAdapter already attached to the list.
        Approve_index(page, type);
    }


    private void Approve_index(int page, int type) {
        // page and type are sent as strings, for example "1" and "0", and the sign is built from
        // the fixed name "approve_index".
        getPresenter().approve_index(this, default_jianzhi_id, page + "", type + "", token, FileUtil.sign("approve_index"));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.all_backs:
                finish();
                break;
            case R.id.Team_Li_Superior:  //我的下级
                // Resetting to page 1 makes the answer replace the adapter's rows instead of
                // appending to them.
                page = 1;
                type = 0;
                Team_Li_Superior.setBackgroundResource(R.drawable.tuandui_shangji);
                Team_Li_Subordinate.setBackgroundResource(R.drawable.tuandui_xiajiweixuanzhong);
                Team_Li_Superior_name.setTextColor(getResources().getColor(R.color.color_ffffff));
                Team_Li_Subordinate_name.setTextColor(getResources().getColor(R.color.color_FF9933));
                lv_message.setAdapter(mAdapter);
                Approve_index(page, type);
                break;
            case R.id.Team_Li_Subordinate: //未审核
                page = 1;
                type = 1;
                Team_Li_Superior.setBackgroundResource(R.drawable.tuandui_shangjiweixuanzhong);
                Team_Li_Subordinate.setBackgroundResource(R.drawable.tuandui_xiaji);
                Team_Li_Subordinate_name.setTextColor(getResources().getColor(R.color.color_ffffff));
                Team_Li_Superior_name.setTextColor(getResources().getColor(R.color.color_FF9933));
                // The adapter is swapped before the request, so this tab shows whatever mAdapters
                // last held until the answer arrives.
                lv_message.setAdapter(mAdapters);
                Approve_index(page, type);
                break;
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh and load-more only close their indicators here; neither one sends a
        // request.
        refreshOrLoadComplete();
    }


    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        refreshOrLoadComplete();
    }


    private void refreshOrLoadComplete() {
        // Each indicator is finished only if it is active, so one helper serves refresh, load-more
        // and the server answer.
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.finishRefresh();
        }
        if (mRefreshLayout.isLoading()) {
            mRefreshLayout.finishLoadmore();
        }
    }

    @Override
    public void approve_index(approve_indexResult toObj) {
        // The indicators and the wait dialog are closed before the result is checked, so they
        // close even for a null or failed answer.
        refreshOrLoadComplete();
        Alert.hidelWait();
        // checkCode decides from return_code whether the data is used; when it fails, neither
        // adapter changes.
        if (null != toObj && fileUtil.checkCode(this, toObj.getReturn_code())) {
            approve_indexResult = toObj;
            // type and page are read when the answer arrives, so switching tabs before then sends
            // the rows to the adapter of the newly chosen tab.
            if (type == 0) {
                if (page == 1) {
                    mAdapter.setResults(toObj.data, type);
                } else {
                    mAdapter.addResults(toObj.data, type);
                }
            } else {
                if (page == 1) {
                    mAdapters.setResults(toObj.data, type);
                } else {
                    mAdapters.addResults(toObj.data, type);
                }
            }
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
        if (null != toObj) {
            // When checkCodes passes, tapping the alert reloads page 1 of the current tab; when it
            // fails, the alert only shows the message.
            if (fileUtil.checkCodes(ApprovalofapplicationsActivity.this, toObj.getReturn_code(), toObj.getMsg())) {
                Alert.alert(ApprovalofapplicationsActivity.this, toObj.getMsg(), new Alert.AlertListener() {
                    @Override
                    public void onAlert(int buttonId) {
                        Approve_index(1, type);
                    }
                });
            } else {
                Alert.alert(ApprovalofapplicationsActivity.this, toObj.getMsg(), new Alert.AlertListener() {
                    @Override
                    public void onAlert(int buttonId) {
                    }
                });
            }
        }
    }

    @Override
    public void Approve(String beizhu) {
        // Agree and refuse share one presenter call and one result callback, approve_agree; they
        // differ only in the sign name and the UrlManager address.
        getPresenter().approve_agree(this, id, default_jianzhi_id, app_id, sub_account_id, beizhu, token, FileUtil.sign("approve_agree"), UrlManager.task_approve_agree);
    }
    @Override
    public void Refuse(String refuse_reason) {
        // An empty reason stops with a toast and no request is sent, so the dialog's text must be
        // non-empty to refuse.
        if (refuse_reason.equals("")) {
            Toast.makeText(getApplicationContext(), "拒绝理由不可为空！", Toast.LENGTH_SHORT).show();
        }else {
            getPresenter().approve_agree(this, id, default_jianzhi_id, app_id, sub_account_id, refuse_reason, token, FileUtil.sign("approve_refuse"), UrlManager.task_approve_refuse);
        }

    }
}
