/*
 * Pairs each request of the "My" screen with its reply: every abstract method in Presenter has a
 * CView method of the same name that takes that request's parsed result object. Mine_control
 * forwards each CView call from the success callback of the request with the same name, so a new
 * request needs a method on both sides.
 */
package com.app.jiaoyugongyu.Fragment.My.contract;

import android.content.Context;

import com.app.jiaoyugongyu.Fragment.My.entities.User_indexResult;
import com.app.jiaoyugongyu.Fragment.My.entities.incomeResult;
import com.app.jiaoyugongyu.Fragment.My.entities.rankingResult;
import com.app.jiaoyugongyu.Fragment.My.entities.sign_outResult;
import com.app.jiaoyugongyu.Fragment.My.entities.updateResult;
import com.app.jiaoyugongyu.Fragment.My.entities.user_editResult;
import com.app.jiaoyugongyu.http.base.BasePresenter;

/**
 * Contract for the "My" screen. CView receives the parsed result of each request, and Presenter
 * issues the requests. The type parameter V is not used inside.
 */
public interface Mine_customer<V>  {

    interface CView{

        void user_edit(user_editResult result);

        void user_index(User_indexResult result);

        void ranking(rankingResult result);

        void income(incomeResult result);

        void update(updateResult result);

        void sign_out(sign_outResult result);
    }


    /**
     * Implementations get their CView through the BasePresenter attach and detach hooks, which
     * Mine_control overrides to set up and stop its network object.
     */
    abstract class Presenter extends BasePresenter<CView>{

        /**
         * The id here is sent to the server under the key "dd_id" by Mine_internet.user_edit.
         */
        public abstract void user_edit(Context context, String sex,String id, String avatar,String phone,String email, String personal_profile,String token,String sign);

        public abstract void user_index(Context context,String id,String token,String sign);

        public abstract void ranking(Context context,String dd_id,String type,String page_nums,String year,String month,String token,String sign);

        public abstract void income(Context context,String id, String year, String month,String page_nums,String token,String sign);

        /**
         * Unlike the four calls above, update and sign_out take no token or sign.
         */
        public abstract void update(Context context,String version);

        public abstract void sign_out(Context context,String uid);

    }
}
