/*
 * Couples an abstract presenter with a view callback interface for listing applications, showing
 * an order's circulation and sending a decision on one. Each Presenter request has a CView method
 * of the same name that takes its own result type. The presenter is bound to CView through
 * BasePresenter.
 */
package com.app.jiaoyugongyu.Fragment.Task.contract;

import android.content.Context;

import com.app.jiaoyugongyu.Fragment.Task.entities.approve_agreeResult;
import com.app.jiaoyugongyu.Fragment.Task.entities.approve_circulationResult;
import com.app.jiaoyugongyu.Fragment.Task.entities.approve_index2Result;
import com.app.jiaoyugongyu.Fragment.Task.entities.approve_indexResult;
import com.app.jiaoyugongyu.http.base.BasePresenter;

public interface Approvalofapplications_customer<V> {


    abstract class Presenter extends BasePresenter<CView>{

        /**
         * page_nums pages the list. Unlike approve_index2, this request also carries type, token
         * and sign.
         */
        public abstract void approve_index(Context context,String uid,String page_nums,String type,String
                token,String sign);

        /**
         * Selects by order_id and sends no token or sign.
         */
        public abstract void approve_circulation(Context context,String uid,String page_nums,String order_id);

        public abstract void approve_index2(Context context,String uid,String
                page_nums);


        /**
         * Sends a decision on app_id with its reason to url, and is answered through
         * CView.approve_agree.
         */
        public abstract void approve_agree(Context context,String dd_id,String jg_id,String app_id,String sub_account_id,String
                through_reason,String token,String sign,String url);
    }
    interface CView{

        void approve_index(approve_indexResult approve_index);

        void approve_circulation(approve_circulationResult approve_circulation);

        /**
         * Receives approve_index2Result, so the second list has a result type separate from
         * approve_index.
         */
        void approve_index2(approve_index2Result approve_index);


        void approve_agree(approve_agreeResult approve_agree);
    }
}
