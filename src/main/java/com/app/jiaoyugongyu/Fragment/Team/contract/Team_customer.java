/*
 * Pairs the team screen's result callbacks with the presenter requests that produce them. CView
 * declares one callback for each Presenter method of the same name, and each callback takes that
 * request's parsed result type. All three requests take a Context, uid and token. The two index
 * requests also carry a page number and two search fields, and the pop-up request carries a sign.
 */
package com.app.jiaoyugongyu.Fragment.Team.contract;

import android.content.Context;

import com.app.jiaoyugongyu.Fragment.Team.entities.Subordinate_pop_upsResult;
import com.app.jiaoyugongyu.Fragment.Team.entities.subordinate_indexResult;
import com.app.jiaoyugongyu.Fragment.Team.entities.superior_indexResult;
import com.app.jiaoyugongyu.http.base.BasePresenter;

public interface Team_customer<V> {
    interface CView {
        void  Subordinate_index(subordinate_indexResult result);
        void  Subordinate_pop_ups(Subordinate_pop_upsResult result);
        void  Superior_index(superior_indexResult result);
    }

    abstract class Presenter extends BasePresenter<Team_customer.CView> {

       public  abstract void Subordinate_index(Context context, String uid, String page_nums,String token,String search,String search_content);
       public  abstract void Subordinate_pop_ups(Context context, String uid, String token,String sign);
       public  abstract void Superior_index(Context context, String uid, String page_nums,String token,String search,String search_content);
    }

}
