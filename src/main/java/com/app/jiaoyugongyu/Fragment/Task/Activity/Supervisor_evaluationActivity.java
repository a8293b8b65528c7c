/*
 * Shows a paged list of supervisor evaluations for default_jianzhi_id and lets the user submit a
 * new one. BindView reads the login values, then requests page 1 through replace_index and the
 * option list from api/task/guidance; the options are kept in this class's own static fangshi. The
 * "评价" button opens PingjiaDialogFragment. Its submission reaches submit through EvaluationUtils
 * and is sent as replace_comment, and a success alert then reloads page 1. Refresh, load-more and
 * replace_index share the page counter, and a failed load-more rolls it back.
 */
package com.app.jiaoyugongyu.Fragment.Task.Activity;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.app.jiaoyugongyu.Fragment.Task.adapter.Supervisor_evaluationAdapter;
import com.app.jiaoyugongyu.Fragment.Task.contract.SupervisionRecord_customer;
import com.app.jiaoyugongyu.Fragment.Task.entities.FangshiResult;
import com.app.jiaoyugongyu.Fragment.Task.entities.SupervisionRecordResult;
import com.app.jiaoyugongyu.Fragment.Task.entities.replace_commentResult;
import com.app.jiaoyugongyu.Fragment.Task.entities.replace_indexResult;
import com.app.jiaoyugongyu.Fragment.Task.entities.supervise_create;
import com.app.jiaoyugongyu.Fragment.Task.entities.supervise_createResult;
import com.app.jiaoyugongyu.Fragment.Task.presenter.SupervisionRecords_control;
import com.app.jiaoyugongyu.Fragment.Task.wigth.Evaluation;
import com.app.jiaoyugongyu.Fragment.Task.wigth.EvaluationUtils;
import com.app.jiaoyugongyu.R;
import com.app.jiaoyugongyu.http.base.BaseAppCompatActivity;
import com.app.jiaoyugongyu.tool.FileUtil;
import com.app.jiaoyugongyu.tool.PingjiaDialogFragment;
import com.app.jiaoyugongyu.ui.StatusBarUtil;
import com.jzoom.alert.Alert;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class Supervisor_evaluationActivity extends BaseAppCompatActivity<SupervisionRecords_control> implements SupervisionRecord_customer.CView, View.OnClickListener, OnRefreshListener, OnLoadmoreListener, Evaluation {
    private LinearLayout all_backs;
    private TextView all_blank;
    private TextView all_header;
    private ListView lv_message;
    private RefreshLayout mRefreshLayout;
    private Supervisor_evaluationAdapter mAdapter;
    /**
     * Page last requested. When it is 1 the next replace_index result replaces the rows; any
     * higher value means the result is appended.
     */
    private int page = 1;
    private String token,sub_account_id,id,default_jianzhi_id;
    private FileUtil fileUtil;
    /**
     * This is separate from Supervision_RecordActivity.fangshi. Because it is static, it stays set
     * after this activity is gone.
     */
    public static FangshiResult fangshi;
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_supervisor_evaluation);
        // Registers with EvaluationUtils so the evaluation dialog's submission reaches submit
        // here.
        EvaluationUtils.setCallBack(this);
        if (Build.VERSION.SDK_INT >= 23) {
            StatusBarUtil.setStatusBarMode(this, true, R.color.color_ffffff);
        }
        BindView();
    }

    private void BindView() {
        fileUtil=new FileUtil();
        // These are read before any request below, since every request sends default_jianzhi_id
        // and token; a missing key gives null.
        id=getSharedPreferences("Login", MODE_PRIVATE).getString("Id", null);
        token=getSharedPreferences("Login", MODE_PRIVATE).getString("token", null);
        sub_account_id=getSharedPreferences("Login", MODE_PRIVATE).getString("sub_account_id", null);
        default_jianzhi_id=getSharedPreferences("Login", MODE_PRIVATE).getString("default_jianzhi_id", null);
        all_blank = findViewById(R.id.all_blank);
        all_blank.setVisibility(View.VISIBLE);
        all_blank.setText("评价");
        all_blank.setOnClickListener(this);
        all_backs = findViewById(R.id.all_backs);
        all_backs.setOnClickListener(this);
        all_header = findViewById(R.id.all_header);
        all_header.setText("督导师评价");
        lv_message = findViewById(R.id.Lv_Supervisorevaluation);
        mAdapter = new Supervisor_evaluationAdapter(Supervisor_evaluationActivity.this);
        lv_message.setAdapter(mAdapter);
        mRefreshLayout = findViewById(R.id.Supervisorevaluation_Layout);
        mRefreshLayout.setOnRefreshListener(this);//刷新
        mRefreshLayout.setOnLoadmoreListener(this);//加载更多
        Replace_index(page);
        // The sign argument is built from "guidance", the same name that ends the endpoint path
        // passed last.
        getPresenter().supervise_create_fangshi(Supervisor_evaluationActivity.this,default_jianzhi_id,"1",token, FileUtil.sign("guidance"),"api/task/guidance");
    }

    /**
     * The page argument shadows the field and is used only for the request. replace_index reads
     * the field to decide between replacing and appending.
     */
    private void Replace_index(int page) {
        // Logs every requested page at error level, including a retry after a rollback.
        Log.e("page", "" + page);
        getPresenter().replace_index(this,default_jianzhi_id,page+"",token, FileUtil.sign("replace_index"));
    }

    /**
     * This screen sends no supervise_index, supervise_create or select-target request, so these
     * callbacks stay empty.
     */
    @Override
    public void supervise_index(SupervisionRecordResult toObj) {

    }

    @Override
    public void supervise_create(supervise_createResult toObj) {

    }

    @Override
    public void supervise_create_select_target(supervise_create toObj) {

    }

    @Override
    public void supervise_create_fangshi(FangshiResult toObj) {
        if (toObj != null) {
            if (fileUtil.checkCodes(Supervisor_evaluationActivity.this, toObj.getReturn_code(),toObj.getMsg())) {
                // The value is stored only on success. On failure the earlier value stays and the
                // server message is toasted.
                fangshi=toObj;
            } else {
                Toast.makeText(getApplicationContext(), toObj.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void replace_comment(replace_commentResult toObj) {
        // A null response shows nothing and triggers no reload.
        if (toObj != null) {
            if (fileUtil.checkCodes(Supervisor_evaluationActivity.this, toObj.getReturn_code(),toObj.getMsg())) {
                Alert.alert(this, toObj.getMsg(), new Alert.AlertListener() {
                    @Override
                    public void onAlert(int i) {
                        // The reload from page 1 waits until the success alert is dismissed, so
                        // the new evaluation appears at the top of a fresh list.
                        page = 1;
                        Replace_index(page);
                    }
                });
            } else {
                Alert.alert(this, toObj.getMsg(), new Alert.AlertListener() {
                    @Override
                    public void onAlert(int i) {
                    }
                });
            }
        }
    }

    @Override
    public void replace_index(replace_indexResult toObj) {
        // Closes the indicator before anything else, so it stops on success, failure and a null
        // response alike.
        refreshOrLoadComplete();
        if (toObj != null) {
            if (fileUtil.checkCode(Supervisor_evaluationActivity.this, toObj.getReturn_code())) {
                // Page 1 replaces the rows; any later page is appended.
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
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.all_backs:
                finish();
                break;
            case R.id.all_blank:
                PingjiaDialogFragment pingjiaDialogFragment = new PingjiaDialogFragment();
                pingjiaDialogFragment.setCancelable(true);
                Bundle bundle_luru = new Bundle();
                pingjiaDialogFragment.setArguments(bundle_luru);
                pingjiaDialogFragment.show(getSupportFragmentManager(), "PingjiaDialogFragment");
                break;
        }
    }
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Going back to page 1 makes the answer replace the list rather than extend it.
        page = 1;
        Replace_index(page);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // The counter advances before the answer comes back. For example, with page 2 shown,
        // load-more asks for 3; if that fails, replace_index sets page back to 2.
        page++;
        Replace_index(page);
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
    public void submit(String time, String jd_id, String defaults, String text) {
        // Sends the dialog's values with default_jianzhi_id, sub_account_id and token; unlike the
        // record screen, no Id is sent. The result arrives in replace_comment.
        getPresenter().replace_comment(this, default_jianzhi_id, time, jd_id, defaults, text,sub_account_id,token, FileUtil.sign("replace_comment"));
    }
}
