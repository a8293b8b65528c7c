/*
 * Contract between the supervisor screen and its presenter. Presenter, bound to CView through
 * BasePresenter, declares a list request and a create request, each taking a Context first. CView
 * declares one result method per request.
 */
package com.app.jiaoyugongyu.Fragment.Task.contract;

import android.content.Context;

import com.app.jiaoyugongyu.Fragment.Task.entities.dudaopaishi_createResult;
import com.app.jiaoyugongyu.Fragment.Task.entities.dudaopaishi_listResult;
import com.app.jiaoyugongyu.http.base.BasePresenter;

public interface Supervisor_customer<V> {

    /**
     * Each request pairs with the same-named CView method that receives its parsed result.
     */
    abstract class Presenter extends BasePresenter<CView> {

        /**
         * uid and page_nums are passed as Strings, so paging values are text, not ints.
         */
        public abstract void dudaopaishi_list(Context context, String uid, String page_nums);

        /**
         * All eleven values go as Strings. That includes the five list_ fields and list_free, so
         * how several entries are packed into each is left to the implementing presenter.
         */
        public abstract void dudaopaishi_create(Context context, String uid, String name, String nums, String bak, String list_name, String list_tel, String list_code, String list_money, String list_bak, String list_free);
    }

    /**
     * Both methods take the parsed response object for their request.
     */
    interface CView {
        void dudaopaishi_list(dudaopaishi_listResult toObj);

        void dudaopaishi_create(dudaopaishi_createResult toObj);
    }
}
