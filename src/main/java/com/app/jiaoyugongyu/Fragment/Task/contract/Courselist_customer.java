package com.app.jiaoyugongyu.Fragment.Task.contract;

import android.content.Context;

import com.app.jiaoyugongyu.Fragment.Task.entities.open_class_recordResult;
import com.app.jiaoyugongyu.Fragment.Task.entities.remind_class_openResult;
import com.app.jiaoyugongyu.Fragment.Task.entities.to_supervise_open_classResult;
import com.app.jiaoyugongyu.http.base.BasePresenter;

public interface Courselist_customer<V> {


    /**
     * Each request pairs with the same-named CView method that receives its parsed result.
     */
    abstract class Information extends BasePresenter<CView>{

        /**
         * Takes teacher_id but no page, unlike the other requests here.
         */
        public abstract void remind_class_open(Context context,String name,String phone,String rows,String
                teacher_id);

        public abstract void to_supervise_open_class_tixing(Context context,String name,String phone,String rows,String
                page,String teacher_id,String updated_at);

        /**
         * Same parameters as to_supervise_open_class_tixing, and both answer with
         * open_class_recordResult.
         */
        public abstract void open_class_record(Context context,String name,String phone,String rows,String
                page,String teacher_id,String updated_at);

        /**
         * Adds type after updated_at and is answered with to_supervise_open_classResult.
         */
        public abstract void to_supervise_open_class(Context context,String name,String phone,String rows,String
                page,String teacher_id,String updated_at,String type);
    }
    interface CView{
        void remind_class_open(remind_class_openResult remind_class_open);

        void to_supervise_open_class_tixing(open_class_recordResult to_supervise_open_class_tixing);

        void open_class_record(open_class_recordResult open_class_record);

        void to_supervise_open_class(to_supervise_open_classResult to_supervise_open_class);

    }
}
