/*
 * Presenter for the team screens. Each request method hands its arguments to a Team_internet
 * object along with an HttpSaiCallBack, and the callback forwards the parsed response to the
 * attached CView. onViewAttached must run before any request, since it creates the network object
 * and stores the view. onViewDetached calls disConnect on that object. The two list requests
 * report a failure by passing null to the view; the pop-up request calls the view only on success.
 */
package com.app.jiaoyugongyu.Fragment.Team.presenter;

import android.content.Context;
import android.util.Log;

import com.app.jiaoyugongyu.Fragment.Team.contract.Team_customer;
import com.app.jiaoyugongyu.Fragment.Team.entities.Subordinate_pop_upsResult;
import com.app.jiaoyugongyu.Fragment.Team.entities.subordinate_indexResult;
import com.app.jiaoyugongyu.Fragment.Team.entities.superior_indexResult;
import com.app.jiaoyugongyu.Fragment.Team.netlogic.Team_internet;
import com.app.jiaoyugongyu.http.net.HttpSaiCallBack;

/**
 * Presenter of the team pages. Arguments are passed on in the order the callers give them.
 */
public class Team_control extends Team_customer.Presenter {
    /**
     * Set on attach and not cleared on detach.
     */
    private Team_customer.CView mView;
    /**
     * Created per attach; any request before onViewAttached throws NullPointerException because
     * this is still null.
     */
    private Team_internet information_internet;

    @Override
    public void onViewAttached(Team_customer.CView view) {
        // A fresh Team_internet is made on every attach, so a re-attached view gets a new
        // connection object.
        information_internet = new Team_internet();
        mView = view;
    }

    @Override
    public void onViewDetached() {
        // Only the network object is told to disconnect; mView keeps the old view.
        information_internet.disConnect();
    }

    @Override
    public void Subordinate_index(Context context, String uid, String page_nums, String token, String search, String search_content) {
        // Arguments are forwarded unchanged, with the callback last; the Context goes only to the
        // callback.
        information_internet.Subordinate_index(uid, page_nums, token, search, search_content, new HttpSaiCallBack<subordinate_indexResult>(context) {
            @Override
            public void onSuccess(subordinate_indexResult toObj) {
                // The base callback's success handling runs before the view is updated.
                super.onSuccess(toObj);
                mView.Subordinate_index(toObj);
            }

            @Override
            public void onError(String code, String msg) {
                super.onError(code, msg);
                // A null result signals failure, so the view's Subordinate_index must handle null.
                mView.Subordinate_index(null);
                Log.e("msg", "msg");
            }
        });
    }

    @Override
    public void Subordinate_pop_ups(Context context, String uid, String token, String sign) {
        information_internet.Subordinate_pop_ups(uid, token, sign, new HttpSaiCallBack<Subordinate_pop_upsResult>(context) {
            @Override
            public void onSuccess(Subordinate_pop_upsResult toObj) {
                super.onSuccess(toObj);
                mView.Subordinate_pop_ups(toObj);
            }

            @Override
            public void onError(String code, String msg) {
                // On failure only the base handling and a log run; the view is never called, so it
                // must not wait for a pop-up result.
                super.onError(code, msg);
                Log.e("msg", "msg");
            }
        });
    }

    @Override
    public void Superior_index(Context context, String uid, String page_nums, String token, String search, String search_content) {
        information_internet.Superior_index(uid, page_nums, token, search, search_content, new HttpSaiCallBack<superior_indexResult>(context) {
            @Override
            public void onSuccess(superior_indexResult toObj) {
                super.onSuccess(toObj);
                mView.Superior_index(toObj);
            }

            @Override
            public void onError(String code, String msg) {
                super.onError(code, msg);
                // Same failure contract as Subordinate_index: the view gets null.
                mView.Superior_index(null);
                Log.e("msg", "msg");
            }
        });
    }
}
