/*
 * Passes the new-supervisor screen's four requests to Supervisethenewsupervisor_internet and
 * returns each parsed result to the view method with the same name. Every call makes its own
 * HttpSaiCallBack around the caller's Context. onSuccess runs the base handler and then the view.
 * news_dudaoshi alone answers the view on failure, with null. to_supervise, news_dudaoshi_record
 * and to_supervise_open_class_tixing only log.
 */
package com.app.jiaoyugongyu.Fragment.Task.presenter;

import android.content.Context;
import android.util.Log;

import com.app.jiaoyugongyu.Fragment.Task.contract.Supervisethenewsupervisor_customer;
import com.app.jiaoyugongyu.Fragment.Task.entities.news_dudaoshiResult;
import com.app.jiaoyugongyu.Fragment.Task.entities.news_dudaoshi_recordResult;
import com.app.jiaoyugongyu.Fragment.Task.entities.open_class_recordResult;
import com.app.jiaoyugongyu.Fragment.Task.entities.to_superviseResult;
import com.app.jiaoyugongyu.Fragment.Task.netlogic.Supervisethenewsupervisor_internet;
import com.app.jiaoyugongyu.http.net.HttpSaiCallBack;

/**
 * Presenter for new-supervisor supervision that passes each successful result to the attached
 * view. information_internet and mView exist only after onViewAttached. Any request or
 * onViewDetached before attach throws NullPointerException.
 */
public class Supervisethenewsupervisor_control extends Supervisethenewsupervisor_customer.Presenter {

    private Supervisethenewsupervisor_customer.CView mView;
    private Supervisethenewsupervisor_internet information_internet;
    @Override
    public void onViewAttached(Supervisethenewsupervisor_customer.CView view) {
        // Attach builds a new network object each time. Detach disconnects the one currently held.
        information_internet = new Supervisethenewsupervisor_internet();
        mView=view;
    }

    @Override
    public void onViewDetached() {
        information_internet.disConnect();
    }

    @Override
    public void news_dudaoshi(Context context,String uid,String page_nums,String token,String sign) {
        // token and sign are passed through as given, alongside uid and the page value.
        information_internet.news_dudaoshi(uid,page_nums,token,sign, new HttpSaiCallBack<news_dudaoshiResult>(context) {
            @Override
            public void onPerStart() {
                super.onPerStart();
            }

            @Override
            public void onSuccess(news_dudaoshiResult toObj) {
                super.onSuccess(toObj);
                mView.news_dudaoshi(toObj);
            }
            @Override
            public void onError(String code, String msg) {
                // On failure the view gets no answer, so it stops its spinner and gives the page back.
                super.onError(code, msg);
                // The view's news_dudaoshi must accept null, which is the only way a failed load
                // is reported to it.
                mView.news_dudaoshi(null);
                Log.e("msg","msg");
            }
        });
    }
    @Override
    public void to_supervise (Context context,String uid,String dds_id, String tx_name,String content ,String onoff_msg) {
        // This request sends five fields and no token or sign.
        information_internet.to_supervise(uid,dds_id,tx_name,content,onoff_msg, new HttpSaiCallBack<to_superviseResult>(context) {
            @Override
            public void onPerStart() {
                super.onPerStart();
            }

            @Override
            public void onSuccess(to_superviseResult toObj) {
                super.onSuccess(toObj);
                mView.to_supervise(toObj);
            }
            @Override
            public void onError(String code, String msg) {
                super.onError(code, msg);
                Log.e("msg","msg");
            }
        });
    }
    @Override
    public void news_dudaoshi_record (Context context,String uid,String dds_id,String page_nums) {
        // dds_id sits between uid and page_nums. Because every argument is a String, a swapped
        // order still compiles but sends the wrong values.
        information_internet.news_dudaoshi_record(uid,dds_id,page_nums, new HttpSaiCallBack<news_dudaoshi_recordResult>(context) {
            @Override
            public void onPerStart() {
                super.onPerStart();
            }

            @Override
            public void onSuccess(news_dudaoshi_recordResult toObj) {
                super.onSuccess(toObj);
                // On failure this record view gets no call, so any loading state it set stays as
                // it was.
                mView.news_dudaoshi_record(toObj);
            }
            @Override
            public void onError(String code, String msg) {
                super.onError(code, msg);
                Log.e("msg","msg");
            }
        });
    }
    @Override
    public void to_supervise_open_class_tixing (Context context,String target_id,String sends_id, String remind_content,String sms_status,String token,String sign) {
        // The reminder result is parsed as open_class_recordResult here too, the same entity type
        // the other two reminder presenters use.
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
