/*
 * Contract for course-opening reminders. The presenter pages remind_class_open, pages
 * open_class_record for one dds_id and ys_id, and sends two kinds of reminder. Every request here
 * carries token and sign. Each result comes back through the CView method of the same name.
 */
package com.app.jiaoyugongyu.Fragment.Task.contract;

import android.content.Context;

import com.app.jiaoyugongyu.Fragment.Task.entities.open_class_recordResult;
import com.app.jiaoyugongyu.Fragment.Task.entities.remind_class_openResult;
import com.app.jiaoyugongyu.Fragment.Task.entities.to_supervise_open_classResult;
import com.app.jiaoyugongyu.http.base.BasePresenter;

public interface Courselist_customer<V> {


    abstract class Presenter extends BasePresenter<CView>{

        public abstract void remind_class_open(Context context,String uid,String page_nums,String token,String
                sign);

        /**
         * Sends remind_content with an sms_status flag from sends_id to target_id. The same call
         * in Authorizationlist_customer names this parameter send_id.
         */
        public abstract void to_supervise_open_class_tixing(Context context,String target_id,String sends_id,String remind_content,String
                sms_status,String token,String sign);

        /**
         * Answered, like to_supervise_open_class_tixing, with open_class_recordResult.
         */
        public abstract void open_class_record(Context context,String dds_id,String uid,String ys_id,String
                page_nums,String token,String sign);

        /**
         * Answered with to_supervise_open_classResult.
         */
        public abstract void to_supervise_open_class(Context context,String uid,String ys_id,String tx_name,String
                content,String onoff_msg,String token,String sign);
    }
    interface CView{
        /**
         * Gets remind_class_openResult, whose DataBean rows hold id, jg_name and the tixing, kaike
         * and paishi sums as strings.
         */
        void remind_class_open(remind_class_openResult remind_class_open);

        /**
         * Shares open_class_recordResult with open_class_record, so both callbacks receive the
         * same shape.
         */
        void to_supervise_open_class_tixing(open_class_recordResult to_supervise_open_class_tixing);

        void open_class_record(open_class_recordResult open_class_record);

        void to_supervise_open_class(to_supervise_open_classResult to_supervise_open_class);

    }
}
