/*
 * Forwards the authorization screen's four requests to Authorizationlist_internet and returns each
 * parsed result to the view method of the same name. A new HttpSaiCallBack carrying the caller's
 * Context is made per call. Its onPerStart adds nothing to the base, and onSuccess runs the base
 * before forwarding. Only authorization_list answers the view on failure, with null. The other
 * three only log, so the view hears nothing when they fail.
 */
package com.app.jiaoyugongyu.Fragment.Task.presenter;

import android.content.Context;
import android.util.Log;

import com.app.jiaoyugongyu.Fragment.Task.contract.Authorizationlist_customer;
import com.app.jiaoyugongyu.Fragment.Task.entities.authorization_listResult;
import com.app.jiaoyugongyu.Fragment.Task.entities.authorization_recordResult;
import com.app.jiaoyugongyu.Fragment.Task.entities.open_class_recordResult;
import com.app.jiaoyugongyu.Fragment.Task.entities.to_supervise_authorizationResult;
import com.app.jiaoyugongyu.Fragment.Task.netlogic.Authorizationlist_internet;
import com.app.jiaoyugongyu.http.net.HttpSaiCallBack;

/**
 * Presenter for the authorization list that passes each successful result to the attached view.
 * information_internet and mView are assigned only in onViewAttached. Calling a request or
 * onViewDetached before that throws NullPointerException.
 */
public class Authorizationlist_control extends Authorizationlist_customer.Presenter {

    private Authorizationlist_customer.CView mView;
    private Authorizationlist_internet information_internet;
    @Override
    public void onViewAttached(Authorizationlist_customer.CView view) {
        // A fresh network object per attach. Detach disconnects whichever instance is held at that
        // time.
        information_internet = new Authorizationlist_internet();
        mView=view;
    }

    @Override
    public void onViewDetached() {
        information_internet.disConnect();
    }

    @Override
    public void authorization_list(Context context,String uid,String page_nums, String token,String sign) {
        // page_nums is sent as a String; this presenter does no paging arithmetic of its own.
        information_internet.authorization_list(uid,page_nums,token,sign, new HttpSaiCallBack<authorization_listResult>(context) {
            @Override
            public void onPerStart() {
                super.onPerStart();
            }

            @Override
            public void onSuccess(authorization_listResult toObj) {
                super.onSuccess(toObj);
                mView.authorization_list(toObj);
            }
            @Override
            public void onError(String code, String msg) {
                // On failure the view gets no answer, so it stops its spinner and gives the page back.
                super.onError(code, msg);
                // The view's authorization_list has to test for null before reading fields,
                // because that is how failure reaches it.
                mView.authorization_list(null);
                // Writes the constant text only, not the code or msg received.
                Log.e("msg","msg");
            }
        });
    }
    @Override
    public void to_supervise_authorization (Context context,String uid,String ys_id, String tx_name,String content ,String onoff_msg) {
        // Unlike authorization_list, this request carries no token or sign.
        information_internet.to_supervise_authorization(uid,ys_id,tx_name,content,onoff_msg, new HttpSaiCallBack<to_supervise_authorizationResult>(context) {
            @Override
            public void onPerStart() {
                super.onPerStart();
            }

            @Override
            public void onSuccess(to_supervise_authorizationResult toObj) {
                super.onSuccess(toObj);
                mView.to_supervise_authorization(toObj);
            }
            @Override
            public void onError(String code, String msg) {
                super.onError(code, msg);
                Log.e("msg","msg");
            }
        });
    }
    @Override
    public void authorization_record (Context context,String uid,String ys_id,String page_nums) {
        // ys_id sits between uid and page_nums. The order must match Authorizationlist_internet's
        // signature, because every argument is a String and a swap still compiles.
        information_internet.authorization_record(uid,ys_id,page_nums, new HttpSaiCallBack<authorization_recordResult>(context) {
            @Override
            public void onPerStart() {
                super.onPerStart();
            }

            @Override
            public void onSuccess(authorization_recordResult toObj) {
                super.onSuccess(toObj);
                mView.authorization_record(toObj);
            }
            @Override
            public void onError(String code, String msg) {
                super.onError(code, msg);
                Log.e("msg","msg");
            }
        });
    }
    @Override
    public void to_supervise_open_class_tixing (Context context,String target_id,String send_id, String remind_content,String sms_status,String token,String sign) {
        // The success object is parsed as open_class_recordResult, the same entity the course-list
        // and new-supervisor presenters use for their reminder call.
        information_internet.to_supervise_open_class_tixing(target_id,send_id,remind_content,sms_status,token,sign, new HttpSaiCallBack<open_class_recordResult>(context) {
            @Override
            public void onPerStart() {
                super.onPerStart();
            }

            @Override
            public void onSuccess(open_class_recordResult toObj) {
                super.onSuccess(toObj);
                mView.to_supervise_open_class_tixing(toObj);
            }
            @Override
            public void onError(String code, String msg) {
                super.onError(code, msg);
                Log.e("msg","msg");
            }
        });
    }

}
