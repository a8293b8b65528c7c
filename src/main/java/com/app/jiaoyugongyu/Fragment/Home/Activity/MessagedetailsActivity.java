/*
 * Shows one notice, fetched once by the Intent's "notice_id" extra while the screen is created.
 * The presenter answers through Notice_detail, which fills the title, time and content views, and
 * the other CView callbacks are left empty. Leaving by the back button or the back key reads the
 * "mtype" extra to decide whether NoticeReloadUtils or HomeRefreshUtils is told, then finishes.
 */
package com.app.jiaoyugongyu.Fragment.Home.Activity;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.jiaoyugongyu.Activity.entities.App_systemResult;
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

public class MessagedetailsActivity extends BaseAppCompatActivity<Message_menu_control> implements View.OnClickListener, Message_customer.CView {
    private LinearLayout all_backs;
    private TextView all_header;
    private FileUtil fileUtil;
    private String token;
    private String default_jianzhi_id;
    /**
     * Message_Tv_summary shows the formatted creation time from Notice_detail, not a summary text.
     */
    private TextView Message_Tv_title,Message_Tv_summary,Message_Tv_content,Message_Tv_time;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= 23) {
            // 修改状态栏文字颜色
            StatusBarUtil.setStatusBarMode(this, true, R.color.color_ffffff);
        }
        // Here the status bar is styled before the layout is set. BindView needs the layout, so it
        // must come after this line.
        setContentView(R.layout.activity_messagedetails);
        BindView();
    }
    private void  BindView(){
        fileUtil = new FileUtil();
        // Read from the "Login" preferences; null when the key is absent, and passed to the
        // request as is.
        token = getSharedPreferences("Login", MODE_PRIVATE).getString("token",null);
        default_jianzhi_id=getSharedPreferences("Login", MODE_PRIVATE).getString("default_jianzhi_id", null);

        all_backs=findViewById(R.id.all_backs);
        // The back button goes through the same mtype check as the back key in onKeyDown.
        all_backs.setOnClickListener(this);
        all_header=findViewById(R.id.all_header);
        Message_Tv_title=findViewById(R.id.Message_Tv_title);
        Message_Tv_summary =findViewById(R.id.Message_Tv_summary);
        Message_Tv_content =findViewById(R.id.Message_Tv_content);
        all_header.setText("消息详情");
        // The only request this screen makes, sent once from onCreate, with the sign computed for
        // "notice_detail".
        getPresenter().Notice_detail(this, getIntent().getStringExtra("notice_id"), token, FileUtil.sign("notice_detail"));

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.all_backs:
                // "mtype" "1" asks the screen registered with NoticeReloadUtils to reload from page 1,
                // and any other value calls HomeRefreshUtils.shuaxin instead. equals is called on the
                // extra directly, so every launcher must supply "mtype".
                if (getIntent().getStringExtra("mtype").equals("1")){
                    NoticeReloadUtils.doGengxin(1);
                }else {
                    HomeRefreshUtils.shuaxin();
                }
                finish();
                break;
            default:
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

    }

    @Override
    public void Category_notice_list(category_notice_listResult toObj) {

    }

    @Override
    public void Notice_detail(notice_detailResult toObj) {
        // A null answer or a rejected return code leaves the text views as the layout set them.
        if (toObj!=null){
            if (fileUtil.checkCode(this, toObj.getReturn_code())){
                Message_Tv_title.setText(toObj.getData().getTitle());

                // FileUtil.time turns the ctime into display text for the summary view.
                Message_Tv_summary.setText(FileUtil.time(toObj.getData().getCtime()));

                Message_Tv_content.setText(toObj.getData().getContent());
            }

        }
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
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(keyCode==KeyEvent.KEYCODE_BACK){
            // Matches the back-button branch in onClick, so the hardware back key notifies the
            // same screen. It also needs "mtype" to be present.
            if (getIntent().getStringExtra("mtype").equals("1")){
                NoticeReloadUtils.doGengxin(1);
            }else {
                HomeRefreshUtils.shuaxin();
            }
            finish();
            // Back is handled here without calling super, and false is returned after finish.
            return  false;
        }
        return super.onKeyDown(keyCode, event);
    }

}
