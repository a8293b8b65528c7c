/*
 * Routes the four approval requests from the view to Approvalofapplications_internet and returns
 * each parsed result through the same-named view method. Every call builds an anonymous
 * HttpSaiCallBack bound to the caller's Context. Its onPerStart only defers to the base class, and
 * onSuccess runs the base before forwarding. Only approve_index reports failure to the view: it
 * passes null, shows a network toast and closes the wait dialog. The other three requests only
 * log, so the view gets no reply when they fail.
 */
package com.app.jiaoyugongyu.Fragment.Task.presenter;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.app.jiaoyugongyu.Fragment.Task.contract.Approvalofapplications_customer;
import com.app.jiaoyugongyu.Fragment.Task.entities.approve_agreeResult;
import com.app.jiaoyugongyu.Fragment.Task.entities.approve_circulationResult;
import com.app.jiaoyugongyu.Fragment.Task.entities.approve_index2Result;
import com.app.jiaoyugongyu.Fragment.Task.entities.approve_indexResult;
import com.app.jiaoyugongyu.Fragment.Task.netlogic.Approvalofapplications_internet;
import com.app.jiaoyugongyu.http.net.HttpSaiCallBack;
import com.jzoom.alert.Alert;

/**
 * Presenter for application approval that passes each successful result to the attached view.
 * information_internet and mView are set only in onViewAttached. Every request method and
 * onViewDetached therefore need the view attached first, or they throw NullPointerException.
 */
public class Approvalofapplications_control extends Approvalofapplications_customer.Presenter {

    private Approvalofapplications_customer.CView mView;
    private Approvalofapplications_internet information_internet;
    @Override
    public void onViewAttached(Approvalofapplications_customer.CView view) {
        // Each attach builds a new network object. onViewDetached disconnects only the one held at
        // that moment.
        information_internet = new Approvalofapplications_internet();
        mView=view;
    }

    @Override
    public void onViewDetached() {
        information_internet.disConnect();
    }

    @Override
    public void approve_index(Context context, String uid, String page_nums,String type,String token,String sign) {
        // token and sign are passed straight through; this presenter neither computes nor checks
        // them.
        information_internet.approve_index(uid,page_nums,type,token,sign, new HttpSaiCallBack<approve_indexResult>(context) {
            @Override
            public void onPerStart() {
                super.onPerStart();
            }

            @Override
            public void onSuccess(approve_indexResult toObj) {
                super.onSuccess(toObj);
                mView.approve_index(toObj);
            }
            @Override
            public void onError(String code, String msg) {
                super.onError(code, msg);
                // null is the failure signal, so the view's approve_index must accept a null
                // argument before it reads any field.
                mView.approve_index(null);
                Log.e("msg","msg");
                // context is the method parameter captured by the anonymous callback. It must
                // still be able to show a Toast when the error arrives, which may be well after
                // this method returned.
                Toast.makeText(context,"请检查网络设置",Toast.LENGTH_SHORT).show();
                // Closes the Alert wait dialog so the screen is not left blocked after a failed
                // load.
                Alert.hidelWait();
            }
        });
    }

    @Override
    public void approve_index2(Context context, String uid, String page_nums) {
        // Unlike approve_index, this request sends no type, token or sign.
        information_internet.approve_index2(uid,page_nums, new HttpSaiCallBack<approve_index2Result>(context) {
            @Override
            public void onPerStart() {
                super.onPerStart();
            }

            @Override
            public void onSuccess(approve_index2Result toObj) {
                super.onSuccess(toObj);
                mView.approve_index2(toObj);
            }
            @Override
            public void onError(String code, String msg) {
                super.onError(code, msg);
                // The log tag and text are fixed; the code and msg received are not written out.
                Log.e("msg","msg");
            }
        });
    }

    @Override
    public void approve_circulation(Context context, String uid, String page_nums,String order_id) {
        // order_id is sent in addition to the paging fields. It goes to the network layer in the
        // position its signature expects.
        information_internet.approve_circulation(uid,page_nums,order_id, new HttpSaiCallBack<approve_circulationResult>(context) {
            @Override
            public void onPerStart() {
                super.onPerStart();
            }

            @Override
            public void onSuccess(approve_circulationResult toObj) {
                super.onSuccess(toObj);
                mView.approve_circulation(toObj);
            }
            @Override
            public void onError(String code, String msg) {
                super.onError(code, msg);
                Log.e("msg","msg");
            }
        });
    }

    @Override
    public void approve_agree(Context context, String dd_id, String jg_id, String app_id,String sub_account_id,String through_reason,String token,String sign,String url) {
        // url is supplied by the caller and forwarded with the other eight fields, so this
        // request's endpoint is chosen outside the presenter.
        information_internet.approve_agree(dd_id,jg_id,app_id,sub_account_id,through_reason,token,sign,url, new HttpSaiCallBack<approve_agreeResult>(context) {
            @Override
            public void onPerStart() {
                super.onPerStart();
            }

            @Override
            public void onSuccess(approve_agreeResult toObj) {
                super.onSuccess(toObj);
                mView.approve_agree(toObj);
            }
            @Override
            public void onError(String code, String msg) {
                super.onError(code, msg);
                Log.e("msg","msg");
            }
        });
    }
}
