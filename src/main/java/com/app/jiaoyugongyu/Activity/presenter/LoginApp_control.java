/*
 * Connects the login view to the network layer. onViewAttached stores the view and creates a
 * LoginApp_internet. Each presenter method then starts one request with an anonymous
 * HttpSaiCallBack built on the caller's Context. On success, the callback hands the parsed result
 * to the matching view method. On error, it only logs. onViewDetached stops requests.
 */
package com.app.jiaoyugongyu.Activity.presenter;

import android.content.Context;
import android.util.Log;

import com.app.jiaoyugongyu.Activity.contract.LoginApp_customer;
import com.app.jiaoyugongyu.Activity.entities.App_systemResult;
import com.app.jiaoyugongyu.Activity.entities.LoginAppResult;
import com.app.jiaoyugongyu.Activity.netlogic.LoginApp_internet;
import com.app.jiaoyugongyu.http.net.HttpSaiCallBack;

public class LoginApp_control extends LoginApp_customer.Presenter {



    private LoginApp_internet information_internet;
    private LoginApp_customer.CView mView;

    @Override
    public void onViewAttached(LoginApp_customer.CView view) {
        // information_internet stays null until this runs, so calling LoginApp or App_system first
        // throws a NullPointerException.
        this.information_internet = new LoginApp_internet();
        this.mView = view;
    }

    @Override
    public void onViewDetached() {
        this.information_internet.disConnect();
    }

    @Override
    public void LoginApp(Context con, String username, String password, String token) {


        // The contract's phone argument arrives here as username and is sent as the username
        // field.
        information_internet.login(username, password, token, new HttpSaiCallBack<LoginAppResult>(con) {

            @Override
            public void onPerStart() {
                super.onPerStart();

            }



            @Override
            public void onSuccess(LoginAppResult toObj) {
                // The base callback's onSuccess runs before the view gets the result.
                super.onSuccess(toObj);
                mView.LoginApp(toObj);
            }

            @Override
            public void onError(String code, String msg) {
                super.onError(code, msg);
                // Logs a fixed tag and text; the code and msg values are not logged or passed on,
                // and the view gets no call.
                Log.e("msg", "msg");
            }
        });
    }

    @Override
    public void App_system(Context con, String jg_id, String token, String sign) {
        information_internet.App_system(jg_id, token, sign, new HttpSaiCallBack<App_systemResult>(con) {

            @Override
            public void onPerStart() {
                super.onPerStart();

            }



            @Override
            public void onSuccess(App_systemResult toObj) {
                super.onSuccess(toObj);
                // mView is the view stored at attach time, and onViewDetached does not clear it.
                mView.App_system(toObj);
            }

            @Override
            public void onError(String code, String msg) {
                super.onError(code, msg);
                Log.e("msg", "msg");
            }
        });
    }
}
