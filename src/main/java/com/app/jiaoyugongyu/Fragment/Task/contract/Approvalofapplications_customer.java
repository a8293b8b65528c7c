package com.app.jiaoyugongyu.Fragment.Task.contract;

import android.content.Context;

import com.app.jiaoyugongyu.Fragment.Task.entities.approve_agreeResult;
import com.app.jiaoyugongyu.Fragment.Task.entities.approve_circulationResult;
import com.app.jiaoyugongyu.Fragment.Task.entities.approve_index2Result;
import com.app.jiaoyugongyu.Fragment.Task.entities.approve_indexResult;
import com.app.jiaoyugongyu.http.base.BasePresenter;

public interface Approvalofapplications_customer<V> {


    /**
     * Each request method pairs with the same-named CView method that receives its parsed result.
     */
    abstract class Information extends BasePresenter<CView>{

        public abstract void approve_index(Context context,String name,String phone,String rows,String
                page,String teacher_id);

        public abstract void approve_circulation(Context context,String name,String phone,String rows);

        public abstract void approve_index2(Context context,String rows,String
                page);


        /**
         * Carries type and spr_id on top of paging and filters, and is answered through
         * CView.approve_agree.
         */
        public abstract void approve_agree(Context context,String updated_at,String name,String phone,String rows,String
                page,String teacher_id,String type,String spr_id);
    }
    interface CView{

        void approve_index(approve_indexResult approve_index);

        void approve_circulation(approve_circulationResult approve_circulation);

        /**
         * The parameter is named approve_index but holds an approve_index2Result.
         */
        void approve_index2(approve_index2Result approve_index);


        void approve_agree(approve_agreeResult approve_agree);
    }
}
