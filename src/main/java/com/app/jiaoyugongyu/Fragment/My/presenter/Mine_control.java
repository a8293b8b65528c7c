/*
 * Presenter for the "My" screen that turns each request into a Mine_internet call with an
 * anonymous HttpSaiCallBack built from the given Context. onViewAttached must run first, because
 * it creates the Mine_internet object and stores the view that every request method and callback
 * uses. On success each callback first runs the base handler, then passes the parsed result to the
 * matching view method. On error only ranking and income call the view, with null; the other four
 * only log.
 */
package com.app.jiaoyugongyu.Fragment.My.presenter;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.app.jiaoyugongyu.Fragment.My.contract.Mine_customer;
import com.app.jiaoyugongyu.Fragment.My.entities.User_indexResult;
import com.app.jiaoyugongyu.Fragment.My.entities.incomeResult;
import com.app.jiaoyugongyu.Fragment.My.entities.rankingResult;
import com.app.jiaoyugongyu.Fragment.My.entities.sign_outResult;
import com.app.jiaoyugongyu.Fragment.My.entities.updateResult;
import com.app.jiaoyugongyu.Fragment.My.entities.user_editResult;
import com.app.jiaoyugongyu.Fragment.My.netlogic.Mine_internet;
import com.app.jiaoyugongyu.http.net.HttpSaiCallBack;
import com.jzoom.alert.Alert;

public class Mine_control extends Mine_customer.Presenter {

    /**
     * Set on attach and never cleared, so any callback that fires after detach still reaches this
     * view.
     */
    private Mine_customer.CView mView;
    /**
     * Null until onViewAttached runs, so calling a request method earlier throws a
     * NullPointerException.
     */
    private Mine_internet information_internet;

    @Override
    public void onViewAttached(Mine_customer.CView view) {
        this.information_internet = new Mine_internet();
        this.mView = view;
    }

    /**
     * Stops requests still running. The view reference in mView is kept, not cleared.
     */
    @Override
    public void onViewDetached() {
        // Relies on onViewAttached having run, since information_internet is created only there.
        this.information_internet.disConnect();
    }

    @Override
    public void user_index(final Context context,String id, String token, String sign) {
        // The Context is final so the inner callback can use it; ranking needs it for its Toast.
        information_internet.user_index(id,token,sign,new HttpSaiCallBack<User_indexResult>(context){
            @Override
            public void onPerStart() {
                super.onPerStart();
            }

            @Override
            public void onSuccess(User_indexResult toObj) {
                super.onSuccess(toObj);
                 mView.user_index(toObj);
            }

            @Override
            public void onError(String code, String msg) {
                // code and msg reach only the base handler; the log line carries fixed text and
                // the view gets no call on this failure.
                super.onError(code, msg);
                Log.e("msg","msg");
            }
        });
    }

    @Override
    public void user_edit(final Context context,String sex, String id, String avatar, String phone, String email, String personal_profile,String token,String sign) {
        information_internet.user_edit(sex,id,avatar,phone,email,personal_profile,token,sign,new HttpSaiCallBack<user_editResult>(context){
            @Override
            public void onPerStart() {
                super.onPerStart();
            }

            @Override
            public void onSuccess(user_editResult toObj) {
                super.onSuccess(toObj);
                mView.user_edit(toObj);
            }

            @Override
            public void onError(String code, String msg) {
                super.onError(code, msg);
                Log.e("msg","msg");
            }
        });
    }

    @Override
    public void ranking(final Context context,String dd_id, String type, String page_nums, String year, String month, String token, String sign) {
        information_internet.ranking(dd_id,type,page_nums,year,month,token,sign,new HttpSaiCallBack<rankingResult>(context){
            @Override
            public void onPerStart() {
                super.onPerStart();
            }

            @Override
            public void onSuccess(rankingResult toObj) {
                super.onSuccess(toObj);
                mView.ranking(toObj);
            }

            @Override
            public void onError(String code, String msg) {
                super.onError(code, msg);
                // Sends null so the view can leave its loading state; CView.ranking must therefore
                // accept null.
                mView.ranking(null);
                Log.e("msg","msg");
                // Shown for any error code, not only for network failures, because onError does
                // not check code.
                Toast.makeText(context, "请检查网络设置", Toast.LENGTH_SHORT).show();
                // Only this error path dismisses the Alert wait indicator; the others leave that
                // to the view or the base callback.
                Alert.hidelWait();
            }
        });
    }

    @Override
    public void income(final Context context,String id, String year, String month, String page_nums, String token, String sign) {
        information_internet.income(id,year,month,page_nums,token,sign,new HttpSaiCallBack<incomeResult>(context){
            @Override
            public void onPerStart() {
                super.onPerStart();
            }

            @Override
            public void onSuccess(incomeResult toObj) {
                super.onSuccess(toObj);
                mView.income(toObj);
            }

            @Override
            public void onError(String code, String msg) {
                super.onError(code, msg);
                // As with ranking, CView.income must handle a null result on failure, but here no
                // Toast is shown and the wait indicator is not touched.
                mView.income(null);
                Log.e("msg","msg");
            }
        });
    }

    @Override
    public void update(final Context context,String version) {
        information_internet.update(version,new HttpSaiCallBack<updateResult>(context){
            @Override
            public void onPerStart() {
                super.onPerStart();
            }

            @Override
            public void onSuccess(updateResult toObj) {
                super.onSuccess(toObj);
                mView.update(toObj);
            }

            @Override
            public void onError(String code, String msg) {
                // For update, as for user_index, user_edit and sign_out, failure never reaches the
                // view, so a view waiting on update gets no call.
                super.onError(code, msg);
                Log.e("msg","msg");
            }
        });
    }

    @Override
    public void sign_out(final Context context,String uid) {
        information_internet.sign_out(uid,new HttpSaiCallBack<sign_outResult>(context){
            @Override
            public void onPerStart() {
                super.onPerStart();
            }

            @Override
            public void onSuccess(sign_outResult toObj) {
                super.onSuccess(toObj);
                // The view decides what to do after sign-out; this presenter clears no state of
                // its own.
                mView.sign_out(toObj);
            }

            @Override
            public void onError(String code, String msg) {
                super.onError(code, msg);
                Log.e("msg","msg");
            }
        });
    }
}
