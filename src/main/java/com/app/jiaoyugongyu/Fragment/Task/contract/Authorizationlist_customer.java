/*
 * Contract between an abstract presenter and its view for an authorization list. The presenter
 * pages the list and its records and sends two kinds of reminder. Each answer reaches the CView
 * method of the same name as its own result type. Only authorization_list and
 * to_supervise_open_class_tixing carry token and sign.
 */
package com.app.jiaoyugongyu.Fragment.Task.contract;

import android.content.Context;

import com.app.jiaoyugongyu.Fragment.Task.entities.authorization_listResult;
import com.app.jiaoyugongyu.Fragment.Task.entities.authorization_recordResult;
import com.app.jiaoyugongyu.Fragment.Task.entities.open_class_recordResult;
import com.app.jiaoyugongyu.Fragment.Task.entities.to_supervise_authorizationResult;
import com.app.jiaoyugongyu.http.base.BasePresenter;

public interface Authorizationlist_customer<V> {


    abstract class Presenter extends BasePresenter<CView>{

        public abstract void authorization_list(Context context,String uid,String page_nums,String token,String
                sign);

        /**
         * Unlike authorization_list, this sends no token or sign.
         */
        public abstract void authorization_record(Context context,String uid,String ys_id,String page_nums);

        /**
         * Sends no token or sign, like authorization_record. Besides the reminder's tx_name and
         * content, it adds onoff_msg for ys_id.
         */
        public abstract void to_supervise_authorization(Context context,String uid,String ys_id,String tx_name,String
                content,String onoff_msg);

        /**
         * The answer arrives as open_class_recordResult, the same type Courselist_customer uses
         * for this call, not a result type of its own.
         */
        public abstract void to_supervise_open_class_tixing(Context context,String target_id,String send_id,String remind_content,String
                sms_status,String token,String sign);
    }
    interface CView{

        void authorization_list(authorization_listResult authorization_list);

        void authorization_record(authorization_recordResult authorization_record);

        void to_supervise_authorization(to_supervise_authorizationResult to_supervise_authorization);

        /**
         * The parameter type is open_class_recordResult, although the method is named for the
         * tixing request.
         */
        void to_supervise_open_class_tixing(open_class_recordResult open_class_record);
    }
}
