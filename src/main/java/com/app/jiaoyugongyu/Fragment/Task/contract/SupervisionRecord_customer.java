/*
 * Contract for supervision records. Presenter pages supervise_index and replace_index, loads
 * target and fangshi choices for a jg_id and status, creates a supervision entry and posts a
 * comment. CView gets each answer through the method of the same name. Every request in this
 * contract carries token and sign.
 */
package com.app.jiaoyugongyu.Fragment.Task.contract;

import android.content.Context;

import com.app.jiaoyugongyu.Fragment.Task.entities.FangshiResult;
import com.app.jiaoyugongyu.Fragment.Task.entities.SupervisionRecordResult;
import com.app.jiaoyugongyu.Fragment.Task.entities.replace_commentResult;
import com.app.jiaoyugongyu.Fragment.Task.entities.replace_indexResult;
import com.app.jiaoyugongyu.Fragment.Task.entities.supervise_create;
import com.app.jiaoyugongyu.Fragment.Task.entities.supervise_createResult;
import com.app.jiaoyugongyu.http.base.BasePresenter;

public interface SupervisionRecord_customer<V> {


    abstract class Presenter extends BasePresenter<CView> {

        public abstract void supervise_index(Context context, String uid, String page_nums, String token, String sign);

        public abstract void replace_index(Context context, String uid, String page_nums, String token, String sign);

        /**
         * Takes a url, as supervise_create_fangshi does, so the caller picks the endpoint. Both
         * filter by jg_id and status.
         */
        public abstract void supervise_create_select_target(Context context, String jg_id, String status, String token, String sign,String url);

        /**
         * dd_id, dd_jg_id, target_id, sub_account_id, dd_content and dd_time are all passed as
         * strings, so any number or time must be formatted by the caller.
         */
        public abstract void supervise_create(Context context, String dd_id, String dd_jg_id, String status, String target_id,
                                              String dd_content, String sub_account_id, String dd_time, String token, String sign);

        /**
         * Names the subject by jg_id and sub_account_id. The version in
         * Supervisoryevaluation_customer takes uid instead and sends no token or sign.
         */
        public abstract void replace_comment(Context context, String jg_id, String evaluation_time, String type, String evaluation_fraction, String
                evaluation_content, String sub_account_id, String token, String sign);

        public abstract void supervise_create_fangshi(Context context, String jg_id, String status, String token, String sign, String url);
    }

    interface CView {

        void supervise_index(SupervisionRecordResult supervise_index);

        void replace_index(replace_indexResult replace_index);

        /**
         * Receives supervise_create rather than a type ending in Result, unlike the other
         * callbacks here.
         */
        void supervise_create_select_target(supervise_create supervise_create);

        void supervise_create(supervise_createResult supervise_create);

        void replace_comment(replace_commentResult replace_comment);

        /**
         * Gets FangshiResult, even though the parameter is named supervise_create.
         */
        void supervise_create_fangshi(FangshiResult supervise_create);

    }
}
