/*
 * Presenter is a BasePresenter typed to CView, so any implementation works against a CView
 * receiver. Notice_search is overloaded on both sides: by parameter list in Presenter, and by
 * result class in CView. Each Presenter method takes a Context, then the values that the
 * same-named method in Message_menu_internet puts into its request.
 */
package com.app.jiaoyugongyu.Fragment.Home.contract;

import android.content.Context;

import com.app.jiaoyugongyu.Activity.entities.App_systemResult;
import com.app.jiaoyugongyu.Fragment.Home.entities.Change_zuzhi_listResult;
import com.app.jiaoyugongyu.Fragment.Home.entities.HomeTargetResult;
import com.app.jiaoyugongyu.Fragment.Home.entities.HomefangshiResult;
import com.app.jiaoyugongyu.Fragment.Home.entities.Notice_searchsResult;
import com.app.jiaoyugongyu.Fragment.Home.entities.category_notice_listResult;
import com.app.jiaoyugongyu.Fragment.Home.entities.change_zuzhiResult;
import com.app.jiaoyugongyu.Fragment.Home.entities.notice_detailResult;
import com.app.jiaoyugongyu.Fragment.Home.entities.notice_listResult;
import com.app.jiaoyugongyu.Fragment.Home.entities.notice_searchResult;
import com.app.jiaoyugongyu.Fragment.Task.entities.supervise_createResult;
import com.app.jiaoyugongyu.http.base.BasePresenter;

/**
 * Pairs the home screen's request methods in Presenter with the result receivers in CView.
 */
public interface Message_customer<V>  {

    /**
     * Each method starts one request. CView has one receiver per result type, under the same name.
     */
    abstract class Presenter extends BasePresenter<CView> {

        /**
         * Full search, with the same values Message_menu_internet.Notice_searchs sends; by name
         * and type its receiver is Notice_search(Notice_searchsResult).
         */
        public  abstract void   Notice_search(Context context,String default_zuzhi_id,String title,String page_nums,String token, String sign);
        /**
         * Title-only search, matching Message_menu_internet.Notice_search, which sends just the
         * title. Its receiver takes notice_searchResult, whose name differs from
         * Notice_searchsResult only by case and one letter.
         */
        public  abstract void   Notice_search(Context context,String title);
        /**
         * The nine strings come in the order Message_menu_internet.home_create takes them; the
         * result class is supervise_createResult from the Task package.
         */
        public  abstract void   home_create(Context context,String dd_id, String dd_jg_id, String status, String target_id, String dd_content, String sub_account_id, String dd_time,String token, String sign);
        /**
         * Easy to mix up: Message_menu_internet.Change_zuzhi sends jg_id under the field dd_id and
         * default_zuzhi_id under the field jg_id.
         */
        public  abstract void   Change_zuzhi(Context context,String default_zuzhi_id, String jg_id, String defaults,String token, String sign);
        /**
         * urls is the request path. The path also decides which
         * parameters are sent.
         */
        public  abstract void   home_fangshi(Context context,String jg_id,String status,String token, String sign,String urls);
        /**
         * Same parameters as home_fangshi, including urls; the only difference is the receiver
         * type, HomeTargetResult.
         */
        public  abstract void   home_target(Context context,String jg_id,String status,String token, String sign,String urls);
        /**
         * default_jianzhi_id comes after token and sign here, and
         * Message_menu_internet.change_zuzhi_list sends it as jg_id.
         */
        public abstract void   change_zuzhi_list(Context context,String id,String token, String sign,String default_jianzhi_id);
        /**
         * Takes no token or sign, matching Message_menu_internet.Category_notice_list, which sends
         * only category_id and page_nums.
         */
        public  abstract void  Category_notice_list(Context context,String category_id,String page_nums);
        public  abstract void  Notice_detail(Context context,String notice_id,String token, String sign);
        public abstract  void Notice_list(Context context,String dd_jg_id,String type,String page_nums,String token,String sign);
        public  abstract void  App_system(Context context,String jg_id,String token, String sign);

    }
    interface CView{
        void App_system(App_systemResult result);
        void Change_zuzhi(change_zuzhiResult result);
        void Notice_detail(notice_detailResult result);
        void Notice_search(Notice_searchsResult result);
        void  home_create(supervise_createResult result);
        void  Notice_search(notice_searchResult result);
        void  home_fangshi(HomefangshiResult result);
        void  home_target(HomeTargetResult result);
        void  change_zuzhi_list(Change_zuzhi_listResult result);
        void  Category_notice_list(category_notice_listResult result);
        void  Notice_list(notice_listResult result);
    }

}
