/*
 * Contract for listing news_dudaoshi entries, paging the records of one dds_id and sending
 * reminders. Presenter issues the requests, and CView receives each result by the method of the
 * same name.
 */
package com.app.jiaoyugongyu.Fragment.Task.contract;

import android.content.Context;

import com.app.jiaoyugongyu.Fragment.Task.entities.news_dudaoshiResult;
import com.app.jiaoyugongyu.Fragment.Task.entities.news_dudaoshi_recordResult;
import com.app.jiaoyugongyu.Fragment.Task.entities.open_class_recordResult;
import com.app.jiaoyugongyu.Fragment.Task.entities.to_superviseResult;
import com.app.jiaoyugongyu.http.base.BasePresenter;

public interface Supervisethenewsupervisor_customer<V> {


    abstract class Presenter extends BasePresenter<CView>{

        /**
         * Only news_dudaoshi and to_supervise_open_class_tixing carry token and sign. The other
         * two requests send neither.
         */
        public abstract void news_dudaoshi(Context context,String uid,String page_nums,String token,String
                sign);

        /**
         * Pages the records of dds_id, with no token or sign.
         */
        public abstract void news_dudaoshi_record(Context context,String uid,String dds_id,String page_nums);

        public abstract void to_supervise_open_class_tixing(Context context,String target_id,String sends_id,String remind_content,String
                sms_status,String token,String sign);

        /**
         * Keyed by dds_id. Authorizationlist_customer's to_supervise_authorization takes ys_id
         * with the same uid, tx_name, content and onoff_msg.
         */
        public abstract void to_supervise(Context context,String uid,String dds_id,String tx_name,String
                content,String onoff_msg);
    }
    interface CView{

        void news_dudaoshi(news_dudaoshiResult news_dudaoshi);

        void news_dudaoshi_record(news_dudaoshi_recordResult news_dudaoshi_record);

        void to_supervise(to_superviseResult to_supervise);

        /**
         * Answered with open_class_recordResult, the type used for every
         * to_supervise_open_class_tixing callback in these contracts.
         */
        void to_supervise_open_class_tixing(open_class_recordResult open_class_record);
    }
}
