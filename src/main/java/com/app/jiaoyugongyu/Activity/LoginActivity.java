/*
 * Signs the user in and keeps the session in the private "Login" preferences. onCreate does one of
 * two things. If a token is already stored, it forwards to MainActivity. Otherwise it shows the
 * form. A tap on the login button sends the fields to the presenter. The presenter answers through
 * LoginApp. On success, LoginApp writes the user's fields and replaces this screen with
 * MainActivity; otherwise it shows the server message in an alert.
 */
package com.app.jiaoyugongyu.Activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;

import com.app.jiaoyugongyu.Activity.contract.LoginApp_customer;
import com.app.jiaoyugongyu.Activity.entities.App_systemResult;
import com.app.jiaoyugongyu.Activity.entities.LoginAppResult;
import com.app.jiaoyugongyu.Activity.presenter.LoginApp_control;
import com.app.jiaoyugongyu.MainActivity;
import com.app.jiaoyugongyu.R;
import com.app.jiaoyugongyu.http.base.BaseAppCompatActivity;
import com.app.jiaoyugongyu.tool.FileUtil;
import com.jzoom.alert.Alert;

/**
 * Sign-in screen, the app's start. With a stored session it goes straight to the main screen.
 */
public class LoginActivity extends BaseAppCompatActivity<LoginApp_control> implements LoginApp_customer.CView, View.OnClickListener {
    /**
     * Looked up only when the form is shown, so they stay null on the already-signed-in path.
     */
    private EditText Login_Ed_ipone, Login_Ed_password;
    private FileUtil fileUtil;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any stored token counts as signed in without asking the server. finish and return skip
        // the layout, so no listener is set on this instance.
        if (getSharedPreferences("Login", MODE_PRIVATE).getString("token", null) != null) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
            return;
        }
        setContentView(R.layout.activity_login);
        fileUtil = new FileUtil();
        Login_Ed_ipone = findViewById(R.id.Login_Ed_ipone);
        Login_Ed_password = findViewById(R.id.Login_Ed_password);
        findViewById(R.id.Login_Bt_login).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the phone text is trimmed; the password goes as typed, so surrounding spaces stay
        // part of it.
        getPresenter().LoginApp(this, Login_Ed_ipone.getText().toString().trim(), Login_Ed_password.getText().toString(), "");
    }

    @Override
    public void LoginApp(LoginAppResult toObj) {
        // A null response returns without any message, leaving the form open.
        if (toObj == null) {
            return;
        }
        // The boolean from checkCodes, given the return code and message, alone picks between
        // storing the session and the alert.
        if (fileUtil.checkCodes(this, toObj.getReturn_code(), toObj.getMsg())) {
            LoginAppResult.DataBean data = toObj.getData();
            // data is read without a null check, so a successful response must carry it.
            SharedPreferences.Editor editor = getSharedPreferences("Login", MODE_PRIVATE).edit();
            editor.putString("Id", data.getId());
            editor.putString("token", data.getToken());
            editor.putString("sub_account_id", data.getSub_account_id());
            // jg_id is kept under the key default_jianzhi_id; readers of these preferences must
            // use that key.
            editor.putString("default_jianzhi_id", data.getJg_id());
            editor.putString("avatar", data.getAvatar());
            editor.putString("level", data.getLevel());
            editor.putString("Realname", data.getRealname());
            editor.putString("Jg_name", data.getJg_name());
            editor.putString("Jg_type_status", data.getJg_type_status());
            // apply writes to disk in the background, but the values are already in the in-memory
            // preferences when MainActivity starts.
            editor.apply();
            startActivity(new Intent(this, MainActivity.class));
            finish();
        } else {
            // The listener does nothing, so after the alert the user can edit the fields and try
            // again.
            Alert.alert(this, toObj.getMsg(), new Alert.AlertListener() {
                @Override
                public void onAlert(int buttonId) {
                }
            });
        }
    }

    @Override
    public void App_system(App_systemResult toObj) {
    }
}
