/*
 * Contract for an evaluation screen that pages replace_index entries and submits a comment.
 * Neither request sends a token or sign.
 */
package com.app.jiaoyugongyu.Fragment.Task.contract;

import android.content.Context;

import com.app.jiaoyugongyu.Fragment.Task.entities.replace_commentResult;
import com.app.jiaoyugongyu.Fragment.Task.entities.replace_indexResult;
import com.app.jiaoyugongyu.http.base.BasePresenter;

public interface Supervisoryevaluation_customer<V> {


    /**
     * Requests pair with same-named CView methods. Here replace_index takes only uid and page_nums,
     * unlike the one in SupervisionRecord_customer.
     */
    abstract class Presenter extends BasePresenter<CView> {

        public abstract void replace_index(Context context, String uid, String page_nums);

        /**
         * Every field goes as a string. uid identifies the sender in place of the jg_id and
         * sub_account_id used by SupervisionRecord_customer.
         */
        public abstract void replace_comment(Context context, String uid, String evaluation_time,String type, String evaluation_fraction,String evaluation_content);

    }

    interface CView {

        void replace_index(replace_indexResult replace_index);

        void replace_comment(replace_commentResult replace_comment);
    }
}
