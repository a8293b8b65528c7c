/*
 * A presenter for the evaluation screen: it loads the evaluation index page by page and submits a
 * comment, passing each parsed result to the attached view. It follows the same
 * attach-then-request order as the other presenters. A failed index request still calls the view,
 * with null, while a failed comment submission only logs.
 */
package com.app.jiaoyugongyu.Fragment.Task.presenter;

import android.content.Context;
import android.util.Log;

import com.app.jiaoyugongyu.Fragment.Task.contract.Supervisoryevaluation_customer;
import com.app.jiaoyugongyu.Fragment.Task.entities.replace_commentResult;
import com.app.jiaoyugongyu.Fragment.Task.entities.replace_indexResult;
import com.app.jiaoyugongyu.Fragment.Task.netlogic.Supervisoryevaluation_internet;
import com.app.jiaoyugongyu.http.net.HttpSaiCallBack;

public class Supervisoryevaluation_control extends Supervisoryevaluation_customer.Presenter{

    private Supervisoryevaluation_customer.CView  mView;
    private Supervisoryevaluation_internet information_internet;

    @Override
    public void onViewAttached(Supervisoryevaluation_customer.CView view) {
        // Each attach builds a fresh network object that onViewDetached later disconnects.
        information_internet=new Supervisoryevaluation_internet();
        mView=view;
    }
    @Override
    public void onViewDetached() {
        information_internet.disConnect();
    }
    @Override
    public void replace_index(Context context, String uid, String page_nums) {
        information_internet.replace_index(uid,page_nums, new HttpSaiCallBack<replace_indexResult>(context) {
            @Override
            public void onPerStart() {
                super.onPerStart();
            }
            @Override
            public void onSuccess(replace_indexResult toObj) {
                super.onSuccess(toObj);
                // A non-null result here means the request succeeded.
                mView.replace_index(toObj);
            }
            @Override
            public void onError(String code, String msg) {
                super.onError(code, msg);
                // Views must read null as a failed index load; a failed replace_comment gives no
                // view call at all.
                mView.replace_index(null);
                Log.e("msg", "msg");
            }
        });
    }
    @Override
    public void replace_comment(Context context, String uid, String evaluation_time,String type,String evaluation_fraction,String evaluation_content) {
        // The time, type, score and content are passed through as strings with no checks or
        // conversion here.
        information_internet.replace_comment(uid,evaluation_time,type,evaluation_fraction,evaluation_content, new HttpSaiCallBack<replace_commentResult>(context) {
            @Override
            public void onPerStart() {
                super.onPerStart();
            }
            @Override
            public void onSuccess(replace_commentResult toObj) {
                super.onSuccess(toObj);
                mView.replace_comment(toObj);
            }
            @Override
            public void onError(String code, String msg) {
                super.onError(code, msg);
                Log.e("msg", "msg");
            }
        });
    }
}
