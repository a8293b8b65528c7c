/*
 * Defines the contract for the login screen: a view interface with one callback per server reply,
 * and an abstract presenter, bound to that view type through BasePresenter, that starts the login
 * and system-info requests.
 */
package com.app.jiaoyugongyu.Activity.contract;

import android.content.Context;

import com.app.jiaoyugongyu.Activity.entities.App_systemResult;
import com.app.jiaoyugongyu.Activity.entities.LoginAppResult;
import com.app.jiaoyugongyu.http.base.BasePresenter;

public interface LoginApp_customer<V> {
    interface CView {
        void LoginApp(LoginAppResult data);
        void App_system(App_systemResult data);
    }

    abstract class Presenter extends BasePresenter<LoginApp_customer.CView> {

        /**
         * LoginApp_control passes the phone argument on as the username form field of the login
         * request.
         */
        public abstract void LoginApp(android.content.Context context,String phone,String password,String token);
        public abstract void App_system(android.content.Context context,String jg_id,String token,String sign);

    }
}
