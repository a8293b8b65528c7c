/*
 * Drives the supervision screens through SupervisionRecord_internet. It handles two paged lists
 * (supervise_index and replace_index), creating a supervision, loading the targets and modes for
 * that form, and submitting an evaluation. Each request gets a new HttpSaiCallBack bound to the
 * caller's Context, and success passes the parsed object to the same-named view method. The two
 * list requests answer the view with null on failure. The create, select and comment requests only
 * log, so their screens get no callback when the server call fails.
 */
package com.app.jiaoyugongyu.Fragment.Task.presenter;

import android.content.Context;
import android.util.Log;

import com.app.jiaoyugongyu.Fragment.Task.contract.SupervisionRecord_customer;
import com.app.jiaoyugongyu.Fragment.Task.entities.FangshiResult;
import com.app.jiaoyugongyu.Fragment.Task.entities.SupervisionRecordResult;
import com.app.jiaoyugongyu.Fragment.Task.entities.replace_commentResult;
import com.app.jiaoyugongyu.Fragment.Task.entities.replace_indexResult;
import com.app.jiaoyugongyu.Fragment.Task.entities.supervise_create;
import com.app.jiaoyugongyu.Fragment.Task.entities.supervise_createResult;
import com.app.jiaoyugongyu.Fragment.Task.netlogic.SupervisionRecord_internet;
import com.app.jiaoyugongyu.http.net.HttpSaiCallBack;

/**
 * Presenter for supervision records, evaluation and creation that passes each successful result to
 * the attached view. information_internet and mView are set only in onViewAttached. Every request
 * method and onViewDetached need the view attached first, or they throw NullPointerException.
 */
public class SupervisionRecords_control extends SupervisionRecord_customer.Presenter {

    private SupervisionRecord_customer.CView mView;
    private SupervisionRecord_internet information_internet;
    @Override
    public void onViewAttached(SupervisionRecord_customer.CView view) {
        // Each attach creates a new SupervisionRecord_internet. onViewDetached disconnects only
        // that current instance.
        information_internet = new SupervisionRecord_internet();
        mView=view;
    }

    @Override
    public void onViewDetached() {
        information_internet.disConnect();
    }

    @Override
    public void supervise_index(Context context,String uid,String page_nums,String token,String sign) {
        // token and sign are forwarded unchanged with uid and the page value.
        information_internet.supervise_index(uid,page_nums,token,sign, new HttpSaiCallBack<SupervisionRecordResult>(context) {
            @Override
            public void onPerStart() {
                super.onPerStart();
            }

            @Override
            public void onSuccess(SupervisionRecordResult toObj) {
                super.onSuccess(toObj);
                mView.supervise_index(toObj);
            }
            @Override
            public void onError(String code, String msg) {
                // On failure the view gets no answer, so it stops its spinner and gives the page back.
                super.onError(code, msg);
                // The view's supervise_index must handle null, because that is how a failed load
                // reaches it.
                mView.supervise_index(null);
                Log.e("msg","msg");
            }
        });
    }

    @Override
    public void replace_index(Context context,String uid,String page_nums,String token,String sign) {
        // This replace_index sends token and sign through SupervisionRecord_internet. It is a
        // different call from Supervisoryevaluation_internet.replace_index, which takes only uid
        // and page_nums.
        information_internet.replace_index(uid,page_nums,token,sign, new HttpSaiCallBack<replace_indexResult>(context) {
            @Override
            public void onPerStart() {
                super.onPerStart();
            }

            @Override
            public void onSuccess(replace_indexResult toObj) {
                super.onSuccess(toObj);
                mView.replace_index(toObj);
            }
            @Override
            public void onError(String code, String msg) {
                super.onError(code, msg);
                // Same null failure signal as supervise_index, so the view's replace_index must
                // accept null as well.
                mView.replace_index(null);
                Log.e("msg","msg");
            }
        });
    }

    @Override
    public void supervise_create(Context context,String dd_id,String dd_jg_id, String status,String target_id,String dd_content,String sub_account_id,String dd_time,String token,String sign) {
        // Seven form fields plus token and sign are passed in their declared order. All are
        // Strings, so swapping two compiles but sends the wrong values.
        information_internet.supervise_create(dd_id,dd_jg_id,status,target_id,dd_content,sub_account_id,dd_time,token,sign, new HttpSaiCallBack<supervise_createResult>(context) {
            @Override
            public void onPerStart() {
                super.onPerStart();
            }

            @Override
            public void onSuccess(supervise_createResult toObj) {
                super.onSuccess(toObj);
                // Only success reaches the view; a failed create produces a log line and nothing
                // else.
                mView.supervise_create(toObj);
            }
            @Override
            public void onError(String code, String msg) {
                super.onError(code, msg);
                Log.e("msg","msg");
            }
        });
    }

    /**
     * Loads the selectable targets for the create form. The result is parsed as supervise_create,
     * not supervise_createResult.
     */
    @Override
    public void supervise_create_select_target(Context context,String jg_id,String status,String token,String sign,String url) {
        // url comes from the caller.
        information_internet.supervise_create_select_target(jg_id,status,token,sign,url, new HttpSaiCallBack<supervise_create>(context) {
            @Override
            public void onPerStart() {
                super.onPerStart();
            }

            @Override
            public void onSuccess(supervise_create toObj) {
                super.onSuccess(toObj);
                mView.supervise_create_select_target(toObj);
            }
            @Override
            public void onError(String code, String msg) {
                super.onError(code, msg);
                Log.e("msg","msg");
            }
        });
    }

    @Override
    public void supervise_create_fangshi(Context context,String jg_id,String status,String token,String sign,String url) {
        // This takes the same arguments as supervise_create_select_target. The result is parsed as FangshiResult instead of
        // supervise_create. The callback type must match what that method expects.
        information_internet.supervise_create_fangshi(jg_id,status,token,sign,url, new HttpSaiCallBack<FangshiResult>(context) {
            @Override
            public void onPerStart() {
                super.onPerStart();
            }

            @Override
            public void onSuccess(FangshiResult toObj) {
                super.onSuccess(toObj);
                // The parsed FangshiResult goes to the view's own supervise_create_fangshi method,
                // separate from the target list.
                mView.supervise_create_fangshi(toObj);
            }
            @Override
            public void onError(String code, String msg) {
                super.onError(code, msg);
                Log.e("msg","msg");
            }
        });
    }

    @Override
    public void replace_comment(Context context,String jg_id,String evaluation_time, String type,String evaluation_fraction,String evaluation_content,String sub_account_id,String token,String sign) {
        // jg_id and sub_account_id take the place of the uid sent by
        // Supervisoryevaluation_internet.replace_comment, and token and sign are added. That makes
        // the two comment calls not interchangeable.
        information_internet.replace_comment(jg_id,evaluation_time,type,evaluation_fraction,evaluation_content,sub_account_id,token,sign, new HttpSaiCallBack<replace_commentResult>(context) {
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
                // Failure is only logged with fixed text, so the evaluation screen gets no reply
                // when the submit fails.
                Log.e("msg","msg");
            }
        });
    }

}
