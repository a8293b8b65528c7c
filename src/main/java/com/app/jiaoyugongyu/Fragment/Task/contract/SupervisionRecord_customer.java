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


    /**
     * Requests pair with same-named CView methods. Argument order varies, so match each signature.
     */
    abstract class Information extends BasePresenter<CView> {

        public abstract void supervise_index(Context context, String phone, String name, String name2, String teacher_id);

        /**
         * Takes name then app, where supervise_index takes phone then name.
         */
        public abstract void replace_index(Context context, String name, String app, String name2, String teacher_id);

        /**
         * Answered with supervise_create, not supervise_createResult; the two are different types.
         */
        public abstract void supervise_create_select_target(Context context, String phone, String name, String name2, String teacher_id,String teacher_id1);

        /**
         * The only request carrying formData, context1, supervise_app_supervise and date, and
         * teacher_id1 comes before them.
         */
        public abstract void supervise_create(Context context, String phone, String name, String name2, String teacher_id,
                                              String teacher_id1, String formData, String context1, String supervise_app_supervise, String date);

        public abstract void replace_comment(Context context, String phone, String name, String code, String rows, String
                page, String teacher_id, String teacher_id1, String teacher_id2);

        public abstract void supervise_create_fangshi(Context context, String phone, String name, String name2, String teacher_id, String teacher_id1);
    }

    interface CView {

        void supervise_index(SupervisionRecordResult supervise_index);

        void replace_index(replace_indexResult replace_index);

        void supervise_create_select_target(supervise_create supervise_create);

        void supervise_create(supervise_createResult supervise_create);

        void replace_comment(replace_commentResult replace_comment);

        /**
         * The parameter is named supervise_create but receives a FangshiResult.
         */
        void supervise_create_fangshi(FangshiResult supervise_create);

    }
}
