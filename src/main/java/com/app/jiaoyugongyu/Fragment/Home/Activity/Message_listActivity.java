/*
 * Shows the notices for the Intent's "type" extra one page at a time: each request goes through
 * the presenter's Notice_list, and the answer comes back to the Notice_list(notice_listResult)
 * callback. The page field is shared by both sides. Pull-to-refresh and doGengxin set it to 1,
 * load-more raises it, and the callback reads it to choose between replacing and appending adapter
 * rows. Leaving by the back button or the back key calls HomeRefreshUtils.shuaxin before
 * finishing.
 */
package com.app.jiaoyugongyu.Fragment.Home.Activity;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.app.jiaoyugongyu.Activity.entities.App_systemResult;
import com.app.jiaoyugongyu.Fragment.Home.adapter.MessagelistAdapter;
import com.app.jiaoyugongyu.Fragment.Home.contract.NoticeReload;
import com.app.jiaoyugongyu.Fragment.Home.contract.NoticeReloadUtils;
import com.app.jiaoyugongyu.Fragment.Home.contract.Message_customer;
import com.app.jiaoyugongyu.Fragment.Home.contract.HomeRefreshUtils;
import com.app.jiaoyugongyu.Fragment.Home.entities.Change_zuzhi_listResult;
import com.app.jiaoyugongyu.Fragment.Home.entities.HomeTargetResult;
import com.app.jiaoyugongyu.Fragment.Home.entities.HomefangshiResult;
import com.app.jiaoyugongyu.Fragment.Home.entities.Notice_searchsResult;
import com.app.jiaoyugongyu.Fragment.Home.entities.category_notice_listResult;
import com.app.jiaoyugongyu.Fragment.Home.entities.change_zuzhiResult;
import com.app.jiaoyugongyu.Fragment.Home.entities.notice_detailResult;
import com.app.jiaoyugongyu.Fragment.Home.entities.notice_listResult;
import com.app.jiaoyugongyu.Fragment.Home.entities.notice_searchResult;
import com.app.jiaoyugongyu.Fragment.Home.presenter.Message_menu_control;
import com.app.jiaoyugongyu.Fragment.Task.entities.supervise_createResult;
import com.app.jiaoyugongyu.R;
import com.app.jiaoyugongyu.http.base.BaseAppCompatActivity;
import com.app.jiaoyugongyu.tool.FileUtil;
import com.app.jiaoyugongyu.ui.StatusBarUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Paged list of notices for the "type" extra of the launching Intent. Of the CView callbacks only
 * Notice_list acts; as NoticeReload it can be told to reload from the first page.
 */
public class Message_listActivity extends BaseAppCompatActivity<Message_menu_control> implements View.OnClickListener ,OnRefreshListener, OnLoadmoreListener,Message_customer.CView, NoticeReload {
    private LinearLayout  all_backs;
    private TextView all_header;
    private FileUtil fileUtil;
    private String token;
    private String default_jianzhi_id;
    private ListView lv_message;
    /**
     * The 1-based page of the latest request. The callback reads it when the answer arrives, so it
     * must still hold the page that was asked for.
     */
    private int page =1;
    private MessagelistAdapter mAdapter;
    private RefreshLayout mRefreshLayout;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_list);
        // Hands this screen to NoticeReloadUtils as its NoticeReload callback. MessagedetailsActivity
        // calls NoticeReloadUtils.doGengxin(1) when it closes with mtype "1".
        NoticeReloadUtils.setCallBack(this);
        if (Build.VERSION.SDK_INT >= 23) {
            // 修改状态栏文字颜色
            StatusBarUtil.setStatusBarMode(this, true, R.color.color_ffffff);
        }
        // Runs after setContentView because BindView looks up its views in that layout.
        BindView();
    }

    private void  BindView(){
        fileUtil = new FileUtil();
        // Both values come from the "Login" preferences and are null when the key is absent;
        // Notice_list passes them on unchanged.
        default_jianzhi_id=getSharedPreferences("Login", MODE_PRIVATE).getString("default_jianzhi_id", null);

        all_backs=findViewById(R.id.all_backs);
        all_backs.setOnClickListener(this);
        all_header=findViewById(R.id.all_header);
        all_header.setText("消息列表");

        token = getSharedPreferences("Login", MODE_PRIVATE).getString("token",null);

        lv_message=findViewById(R.id.lv_message);
        mAdapter =new MessagelistAdapter(this);
        lv_message.setAdapter(mAdapter);

        mRefreshLayout = findViewById(R.id.Message_Layout);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadmoreListener(this);

        // Loads page 1 only after the adapter and both refresh listeners are in place.
        Notice_list(page);

    }
    private void Notice_list(int pages) {
        // The page goes over as text, so 2 becomes "2"; the type extra is read again from the
        // Intent on each call.
        getPresenter().Notice_list(this, default_jianzhi_id, getIntent().getStringExtra("type"), pages+"", token, FileUtil.sign("notice_list"));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.all_backs:
                // The hardware back key does the same refresh-and-finish in onKeyDown.
                HomeRefreshUtils.shuaxin();
                finish();
                break;
            default:
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        page=1;
        Notice_list(page);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // Raised before the request, for example from 1 to 2, so the callback appends. A failed
        // answer lowers it again.
        page++;
        Notice_list(page);
    }
    /**
     * Stops whichever spinner is running. Notice_list calls it first, so a null or rejected answer
     * still ends the refresh or load-more.
     */
    private void refreshOrLoadComplete() {
        if(mRefreshLayout.isRefreshing()){
            mRefreshLayout.finishRefresh();
        }
        if(mRefreshLayout.isLoading()){
            mRefreshLayout.finishLoadmore();
        }
    }

    @Override
    public void Change_zuzhi(change_zuzhiResult toObj) {

    }

    @Override
    public void Notice_search(notice_searchResult toObj) {

    }

    @Override
    public void Notice_list(notice_listResult toObj) {
        refreshOrLoadComplete();
        if (toObj != null ) {
            if (fileUtil.checkCode(this, toObj.getReturn_code())){
                // Page 1 replaces the rows, so a refresh after page 3 drops pages 2 and 3. Later
                // pages add to the end.
                if (page==1) {
                    mAdapter.setResults(toObj.data);
                }else {
                    mAdapter.addResults(toObj.data);
                }
                // Returning here skips the page rollback below, which only null or rejected
                // answers reach.
                return;
            }
        }
        // A failed load-more gives its page back, so the next one asks for it again.
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void Category_notice_list(category_notice_listResult toObj) {

    }

    @Override
    public void Notice_detail(notice_detailResult toObj) {

    }

    @Override
    public void change_zuzhi_list(Change_zuzhi_listResult toObj) {

    }

    @Override
    public void home_fangshi(HomefangshiResult toObj) {

    }

    @Override
    public void home_target(HomeTargetResult toObj) {

    }

    @Override
    public void home_create(supervise_createResult toObj) {

    }

    @Override
    public void App_system(App_systemResult toObj) {

    }

    @Override
    public void Notice_search(Notice_searchsResult toObj) {

    }

    @Override
    public void doGengxin(int pages) {
        // The pages argument is not read. Every call restarts at page 1, and the answer replaces
        // the list.
        page=1;
        Notice_list(page);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(keyCode==KeyEvent.KEYCODE_BACK){
            HomeRefreshUtils.shuaxin();
            finish();
            // This branch handles back without calling super and returns false after finish.
            return  false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
