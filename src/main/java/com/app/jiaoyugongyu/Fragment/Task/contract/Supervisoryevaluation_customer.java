package com.app.jiaoyugongyu.Fragment.Task.contract;

import android.content.Context;

import com.app.jiaoyugongyu.Fragment.Task.entities.replace_commentResult;
import com.app.jiaoyugongyu.Fragment.Task.entities.replace_indexResult;
import com.app.jiaoyugongyu.http.base.BasePresenter;

public interface Supervisoryevaluation_customer<V> {


    /**
     * Requests pair with same-named CView methods. Here replace_index takes only phone and name,
     * unlike the one in SupervisionRecord_customer.
     */
    abstract class Information extends BasePresenter<CView> {

        public abstract void replace_index(Context context, String phone, String name);

        public abstract void replace_comment(Context context, String phone, String name,String name1, String rows,String name2);

    }

    interface CView {

        void replace_index(replace_indexResult replace_index);

        void replace_comment(replace_commentResult replace_comment);
    }
}
