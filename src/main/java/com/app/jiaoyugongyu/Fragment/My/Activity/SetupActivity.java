/*
 * Shows the system settings screen with the app's cache size and a clear-cache dialog. onCreate
 * registers with CacheUtils, binds the views and shows the current size through clearData. Tapping
 * the cache row opens DeleteDialogFragment, and when CacheUtils calls back through CallCache the
 * size is read and shown again.
 */
package com.app.jiaoyugongyu.Fragment.My.Activity;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.jiaoyugongyu.Fragment.My.contract.Mine_customer;
import com.app.jiaoyugongyu.Fragment.My.entities.User_indexResult;
import com.app.jiaoyugongyu.Fragment.My.entities.incomeResult;
import com.app.jiaoyugongyu.Fragment.My.entities.rankingResult;
import com.app.jiaoyugongyu.Fragment.My.entities.sign_outResult;
import com.app.jiaoyugongyu.Fragment.My.entities.updateResult;
import com.app.jiaoyugongyu.Fragment.My.entities.user_editResult;
import com.app.jiaoyugongyu.Fragment.My.presenter.Mine_control;
import com.app.jiaoyugongyu.Fragment.My.wigth.CacheUtils;
import com.app.jiaoyugongyu.Fragment.My.wigth.CallCache;
import com.app.jiaoyugongyu.R;
import com.app.jiaoyugongyu.http.base.BaseAppCompatActivity;
import com.app.jiaoyugongyu.tool.CleanDataUtils;
import com.app.jiaoyugongyu.tool.DeleteDialogFragment;
import com.app.jiaoyugongyu.ui.StatusBarUtil;

import java.util.Objects;

public class SetupActivity extends BaseAppCompatActivity<Mine_control> implements View.OnClickListener, Mine_customer.CView,CallCache {
    private LinearLayout all_backs,Li_Cache;
    private TextView all_header,Setuo_Tv_size,Setuo_Tv_versionnumber;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setup);
        // Registers this screen so CacheUtils can reach CallCache, which refreshes the size label.
        CacheUtils.setCallBack(this);
        if (Build.VERSION.SDK_INT >=23) {
            StatusBarUtil.setStatusBarMode(SetupActivity.this, true, R.color.color_ffffff);
        }
        BindView();
        clearData();
    }

    private void BindView(){
        Li_Cache = findViewById(R.id.Li_Cache);
        Li_Cache.setOnClickListener(this);
        all_backs = findViewById(R.id.all_backs);
        all_backs.setOnClickListener(this);
        all_header = findViewById(R.id.all_header);
        all_header.setText("系统设置");
        Setuo_Tv_versionnumber = findViewById(R.id.Setuo_Tv_versionnumber);
        // The version label is fixed text here, not read from the installed package.
        Setuo_Tv_versionnumber.setText("V1.0.1");
    }


 //缓存
    private void clearData(){
        // Reads the total cache size from CleanDataUtils and shows it, clearing nothing itself; if
        // reading throws, the error is printed and the label keeps its previous text.
        Setuo_Tv_size = findViewById(R.id.Setuo_Tv_size);
        try {
            String totalCacheSize = CleanDataUtils.getTotalCacheSize(Objects.requireNonNull(this));
            Setuo_Tv_size .setText(totalCacheSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.Li_Cache:
              // The dialog gets an empty argument Bundle and can be dismissed by the user.
              DeleteDialogFragment deleteDialogFragment = new DeleteDialogFragment();
                deleteDialogFragment.setCancelable(true);
                Bundle bundle_shenfen = new Bundle();
                deleteDialogFragment.setArguments(bundle_shenfen);
                deleteDialogFragment.show(getSupportFragmentManager(), " DeleteDialogFragment");
                break;
            case R.id.all_backs:
                finish();
                break;
        }
    }

    /**
     * Required by Mine_customer.CView; this screen makes no presenter requests, so all six
     * callbacks are empty.
     */
    @Override
    public void user_index(User_indexResult toObj) {

    }

    @Override
    public void user_edit(user_editResult toObj) {

    }

    @Override
    public void ranking(rankingResult toObj) {

    }

    @Override
    public void income(incomeResult toObj) {

    }

    @Override
    public void update(updateResult toObj) {

    }

    @Override
    public void sign_out(sign_outResult toObj) {

    }

    @Override
    public void CallCache() {
        // Re-reads and shows the cache size whenever CacheUtils calls back.
        clearData();
    }
}
