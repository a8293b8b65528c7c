/*
 * Sends the course list's four requests through Courselist_internet and passes each parsed result
 * to the same-named view method. Each call wraps the caller's Context in a new HttpSaiCallBack
 * whose onSuccess calls the base class and then the view. remind_class_open and open_class_record
 * send null to the view on failure. to_supervise_open_class and to_supervise_open_class_tixing
 * only log, leaving the view without a reply.
 */
package com.app.jiaoyugongyu.Fragment.Task.presenter;

import android.content.Context;
import android.util.Log;

import com.app.jiaoyugongyu.Fragment.Task.contract.Courselist_customer;
import com.app.jiaoyugongyu.Fragment.Task.entities.open_class_recordResult;
import com.app.jiaoyugongyu.Fragment.Task.entities.remind_class_openResult;
import com.app.jiaoyugongyu.Fragment.Task.entities.to_supervise_open_classResult;
import com.app.jiaoyugongyu.Fragment.Task.netlogic.Courselist_internet;
import com.app.jiaoyugongyu.http.net.HttpSaiCallBack;

/**
 * Presenter for the course list that passes each successful result to the attached view.
 * information_internet and mView are set only in onViewAttached, so the view must be attached
 * before any request or onViewDetached runs.
 */
public class Courselist_control extends Courselist_customer.Presenter {

    private Courselist_customer.CView mView;
    private Courselist_internet information_internet;
    @Override
    public void onViewAttached(Courselist_customer.CView view) {
        // Each attach creates a new Courselist_internet. onViewDetached stops only the instance
        // held when it runs.
        information_internet = new Courselist_internet();
        mView=view;
    }

    @Override
    public void onViewDetached() {
        information_internet.disConnect();
    }

    @Override
    public void remind_class_open(Context context,String uid,String page_nums,String token,String sign) {
        // token and sign are forwarded unchanged with the paging fields.
        information_internet.remind_class_open(uid,page_nums,token,sign, new HttpSaiCallBack<remind_class_openResult>(context) {
            @Override
            public void onPerStart() {
                super.onPerStart();
            }

            @Override
            public void onSuccess(remind_class_openResult toObj) {
                super.onSuccess(toObj);
                mView.remind_class_open(toObj);
            }
            @Override
            public void onError(String code, String msg) {
                super.onError(code, msg);
                // null tells the view the list request failed, so its remind_class_open must
                // handle a null argument.
                mView.remind_class_open(null);
                Log.e("msg","msg");
            }
        });
    }
    @Override
    public void to_supervise_open_class (Context context,String uid,String ys_id, String tx_name,String content ,String onoff_msg,String token,String sign) {
        // The method accepts token and sign, but only uid, ys_id, tx_name, content and onoff_msg
        // reach the network call.
        information_internet.to_supervise_open_class(uid,ys_id,tx_name,content,onoff_msg, new HttpSaiCallBack<to_supervise_open_classResult>(context) {
            @Override
            public void onPerStart() {
                super.onPerStart();
            }

            @Override
            public void onSuccess(to_supervise_open_classResult toObj) {
                super.onSuccess(toObj);
                mView.to_supervise_open_class(toObj);
            }
            @Override
            public void onError(String code, String msg) {
                super.onError(code, msg);
                Log.e("msg","msg");
            }
        });
    }
    @Override
    public void open_class_record (Context context,String dds_id,String uid,String ys_id,String page_nums,String token,String sign) {
        // dds_id comes first, ahead of uid. All seven are Strings, so the order must follow
        // Courselist_internet exactly or values land in the wrong fields without a compile error.
        information_internet.open_class_record(dds_id,uid,ys_id,page_nums,token,sign, new HttpSaiCallBack<open_class_recordResult>(context) {
            @Override
            public void onPerStart() {
                super.onPerStart();
            }

            @Override
            public void onSuccess(open_class_recordResult toObj) {
                super.onSuccess(toObj);
                mView.open_class_record(toObj);
            }
            @Override
            public void onError(String code, String msg) {
                super.onError(code, msg);
                // Same null failure signal as remind_class_open, so open_class_record on the view
                // must also accept null.
                mView.open_class_record(null);
                Log.e("msg","msg");
            }
        });
    }
    @Override
    public void to_supervise_open_class_tixing (Context context,String target_id,String sends_id, String remind_content,String sms_status,String token,String sign) {
        // sends_id fills the second slot, which the authorization presenter's version of this call
        // names send_id.
        information_internet.to_supervise_open_class_tixing(target_id,sends_id,remind_content,sms_status,token,sign, new HttpSaiCallBack<open_class_recordResult>(context) {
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
