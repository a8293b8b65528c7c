/*
 * A presenter that passes the supervision list and create requests from its view to
 * Supervisor_internet and returns each parsed result to the matching view method. onViewAttached
 * must run first, because it creates the network object and stores the view that every request,
 * callback and onViewDetached use. Each request is wrapped in a HttpSaiCallBack bound to the
 * caller's context. On success the view is called; on error only the base handler runs and a log
 * line is written, so the view gets no call.
 */
package com.app.jiaoyugongyu.Fragment.Task.presenter;

import android.content.Context;
import android.util.Log;

import com.app.jiaoyugongyu.Fragment.Task.contract.Supervisor_customer;
import com.app.jiaoyugongyu.Fragment.Task.entities.dudaopaishi_createResult;
import com.app.jiaoyugongyu.Fragment.Task.entities.dudaopaishi_listResult;
import com.app.jiaoyugongyu.Fragment.Task.netlogic.Supervisor_internet;
import com.app.jiaoyugongyu.http.net.HttpSaiCallBack;

public class Supervisor_control extends Supervisor_customer.Presenter{
    /**
     * Set in onViewAttached and read from inside the network callbacks.
     */
    private Supervisor_customer.CView mView;
    private Supervisor_internet information_internet;
    @Override
    public void onViewAttached(Supervisor_customer.CView view) {
        // A new network object is made on each attach, so each attached view gets its own.
        information_internet=new Supervisor_internet();
        mView=view;
    }

    @Override
    public void onViewDetached() {
        // Works on the object made in onViewAttached, so it is valid only after an attach.
        information_internet.disConnect();
    }

    @Override
    public void dudaopaishi_list(Context context,String uid,String page_nums) {
        // uid and page_nums go through unchanged as strings; no paging arithmetic happens here.
        information_internet.dudaopaishi_list(uid,page_nums, new HttpSaiCallBack<dudaopaishi_listResult>(context) {
            @Override
            public void onPerStart() {
                super.onPerStart();
            }

            @Override
            public void onSuccess(dudaopaishi_listResult toObj) {
                // The base success handling runs before the view sees the result.
                super.onSuccess(toObj);
                mView.dudaopaishi_list(toObj);
            }

            @Override
            public void onError(String code, String msg) {
                super.onError(code, msg);
                // The error code and message are not passed on to the view.
                Log.e("msg", "msg");
            }
        });
    }

    @Override
    public void dudaopaishi_create(Context context,String uid,String name,String nums,String bak,String list_name,String list_tel,String list_code,String list_money,String list_bak,String list_free) {
        // All ten strings are forwarded in the same order; the list_ values travel as separate
        // strings, not as a collection.
        information_internet.dudaopaishi_create(uid,name,nums,bak,list_name,list_tel,list_code,list_money,list_bak,list_free, new HttpSaiCallBack<dudaopaishi_createResult>(context) {
            @Override
            public void onPerStart() {
                super.onPerStart();
            }

            @Override
            public void onSuccess(dudaopaishi_createResult toObj) {
                super.onSuccess(toObj);
                // The view receives the create result only after the base handler has run.
                mView.dudaopaishi_create(toObj);
            }

            @Override
            public void onError(String code, String msg) {
                super.onError(code, msg);
                Log.e("msg", "msg");
            }
        });
    }
}
