/*
 * Shows the supervision records for default_jianzhi_id as a paged list and lets the user add a
 * record. On start it reads login values from the "Login" preferences and asks the presenter for
 * page 1 of the records and for the supervise_type options; a successful options result is kept in
 * the static fangshi. The "录入" button opens LuruDialogFragment. Through CallDudaoUtils, a chosen
 * target user triggers a lookup that is stored in the static supervise, and a submission posts a
 * new record, after which the list reloads from page 1. Pull-to-refresh, load-more and the list
 * callback share the page counter, and a failed load-more rolls it back.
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

import com.app.jiaoyugongyu.Fragment.Task.adapter.Supervision_RecordAdapter;
import com.app.jiaoyugongyu.Fragment.Task.contract.SupervisionRecord_customer;
import com.app.jiaoyugongyu.Fragment.Task.entities.FangshiResult;
import com.app.jiaoyugongyu.Fragment.Task.entities.SupervisionRecordResult;
import com.app.jiaoyugongyu.Fragment.Task.entities.replace_commentResult;
import com.app.jiaoyugongyu.Fragment.Task.entities.replace_indexResult;
import com.app.jiaoyugongyu.Fragment.Task.entities.supervise_create;
import com.app.jiaoyugongyu.Fragment.Task.entities.supervise_createResult;
import com.app.jiaoyugongyu.Fragment.Task.presenter.SupervisionRecords_control;
import com.app.jiaoyugongyu.Fragment.Task.wigth.CallBackDudao;
import com.app.jiaoyugongyu.Fragment.Task.wigth.CallDudaoUtils;
import com.app.jiaoyugongyu.R;
import com.app.jiaoyugongyu.app.UrlManager;
import com.app.jiaoyugongyu.http.base.BaseAppCompatActivity;
import com.app.jiaoyugongyu.tool.FileUtil;
import com.app.jiaoyugongyu.tool.LuruDialogFragment;
import com.app.jiaoyugongyu.ui.StatusBarUtil;
import com.jzoom.alert.Alert;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class Supervision_RecordActivity extends BaseAppCompatActivity<SupervisionRecords_control> implements SupervisionRecord_customer.CView, View.OnClickListener, OnRefreshListener, OnLoadmoreListener, CallBackDudao {
    private LinearLayout all_backs;
    private TextView all_blank;
    private TextView all_header;
    private ListView lv_message;
    private RefreshLayout mRefreshLayout;
    private Supervision_RecordAdapter mAdapter;
    /**
     * Login values copied from the "Login" preferences. Each is null when its key is absent and is
     * passed to the presenter as is.
     */
    private String token,sub_account_id,id,default_jianzhi_id;
    /**
     * Holds the result of the last successful target lookup. It is static, so it outlives this
     * activity instance and can be read without a reference to it.
     */
    public static supervise_create supervise;
    public static FangshiResult fangshi;
    private FileUtil fileUtil;
    /**
     * Page last requested. When it is 1 the next result replaces the list; any higher value means
     * the result is appended.
     */
    private int page = 1;
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_supervision_record);
        // Registers this activity for CallDudaoUtils callbacks, which arrive in submit,
        // onTypeChosen and onCancel below.
        CallDudaoUtils.setCallBack(this);
        // The status bar style is set only on API level 23 and up; older devices keep their
        // default.
        if (Build.VERSION.SDK_INT >= 23) {
            StatusBarUtil.setStatusBarMode(this, true, R.color.color_ffffff);
        }
        // Only Id is used from here, by submit. The token is read again in BindView.
        id=getSharedPreferences("Login", MODE_PRIVATE).getString("Id", null);
        token=getSharedPreferences("Login", MODE_PRIVATE).getString("token", null);
        BindView();
    }

    private void BindView() {
        fileUtil=new FileUtil();
        all_blank = findViewById(R.id.all_blank);
        all_blank.setVisibility(View.VISIBLE);
        all_blank.setText("录入");
        all_blank.setOnClickListener(this);
        all_backs = findViewById(R.id.all_backs);
        all_backs.setOnClickListener(this);
        all_header = findViewById(R.id.all_header);
        all_header.setText("督导师记录");
        lv_message = findViewById(R.id.Lv_Supervision_Record);
        mAdapter = new Supervision_RecordAdapter(Supervision_RecordActivity.this);
        lv_message.setAdapter(mAdapter);
        mRefreshLayout = findViewById(R.id.Supervision_Record_Layout);
        mRefreshLayout.setOnRefreshListener(this);//刷新
        mRefreshLayout.setOnLoadmoreListener(this);//加载更多
        // default_jianzhi_id must be read before the first Supervise_index call below, since both
        // requests send it.
        token=getSharedPreferences("Login", MODE_PRIVATE).getString("token", null);
        sub_account_id=getSharedPreferences("Login", MODE_PRIVATE).getString("sub_account_id", null);
        default_jianzhi_id=getSharedPreferences("Login", MODE_PRIVATE).getString("default_jianzhi_id", null);
        Supervise_index(page);
        // The type list is fetched once per creation, and its result arrives in
        // supervise_create_fangshi.
        getPresenter().supervise_create_fangshi(this,default_jianzhi_id,"1",token, FileUtil.sign("supervise_type"),"api/task/supervise_type");
    }

    /**
     * Sends the page number as a string. The answer arrives later in supervise_index, which uses
     * the page field, not this argument, to decide whether to replace or append.
     */
    private void Supervise_index(int page) {
        getPresenter().supervise_index(this,default_jianzhi_id,page+"",token, FileUtil.sign("supervise_index"));
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.all_backs:
                finish();
                break;
            case R.id.all_blank:
                // Opens the entry dialog with an empty Bundle. Its submission comes back through
                // submit.
                LuruDialogFragment luruDialogFragment = new LuruDialogFragment();
                luruDialogFragment.setCancelable(true);
                Bundle bundle_luru = new Bundle();
                luruDialogFragment.setArguments(bundle_luru);
                luruDialogFragment.show(getSupportFragmentManager(), "LuruDialogFragment");
                break;
        }
    }
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Resetting to 1 makes the answer replace the adapter's rows instead of adding to them.
        page = 1;
        Supervise_index(page);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // The counter moves before the answer comes back, and supervise_index undoes the step if
        // the load fails. For example, with page 3 loaded, load-more asks for 4; on failure page
        // returns to 3.
        page++;
        Supervise_index(page);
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

    /**
     * This screen sends no replace_index or replace_comment request, so these contract callbacks
     * do nothing.
     */
    @Override
    public void replace_index(replace_indexResult toObj) {

    }

    @Override
    public void replace_comment(replace_commentResult toObj) {

    }

    @Override
    public void supervise_index(SupervisionRecordResult toObj) {
        // Stops the indicator first, so it closes on success and on failure alike.
        refreshOrLoadComplete();
        if (toObj != null) {
            if (fileUtil.checkCode(Supervision_RecordActivity.this, toObj.getReturn_code())) {
                // Page 1 (first load or refresh) replaces the rows; any later page is appended.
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
    public void supervise_create(supervise_createResult toObj) {
        // A null response shows nothing and leaves the list as it is.
        if (toObj != null) {
            if (fileUtil.checkCodes(Supervision_RecordActivity.this, toObj.getReturn_code(),toObj.getMsg())) {
                Alert.alert(this, toObj.getMsg(), new Alert.AlertListener() {
                    @Override
                    public void onAlert(int i) {
                        // The reload starts only after the success alert is dismissed, so the new
                        // record shows up on a fresh page 1.
                        page = 1;
                        Supervise_index(page);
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
    public void supervise_create_select_target(supervise_create toObj) {
        if (toObj != null) {
            if (fileUtil.checkCodes(Supervision_RecordActivity.this, toObj.getReturn_code(),toObj.getMsg())) {
                // The value is kept only on success. A failed lookup leaves the previous value in
                // place and toasts the server message.
                supervise=toObj;
            } else {
                Toast.makeText(getApplicationContext(), toObj.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void supervise_create_fangshi(FangshiResult toObj) {
        if (toObj != null) {
            if (fileUtil.checkCodes(Supervision_RecordActivity.this, toObj.getReturn_code(),toObj.getMsg())) {
                // This works like supervise: a failed fetch keeps whatever fangshi held before.
                fangshi=toObj;
            } else {
                Toast.makeText(getApplicationContext(), toObj.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void submit(String time, String jd_id, String defaults, String text) {
        // Combines the dialog's time, jd_id, defaults and text with the stored login values. The
        // outcome comes back in supervise_create.
        getPresenter().supervise_create(this, id, default_jianzhi_id, defaults, jd_id, text, sub_account_id, time, token, FileUtil.sign("supervise_create"));
    }

    @Override
    public void onTypeChosen(String user_id) {
        // Looks up targets for the chosen user, with the result arriving in
        // supervise_create_select_target. Unlike the other requests, its endpoint comes from
        // UrlManager.
        getPresenter().supervise_create_select_target(this, default_jianzhi_id, user_id, token, FileUtil.sign("supervise_create_select_target"), UrlManager.task_supervise_create_select_target);
    }
}
