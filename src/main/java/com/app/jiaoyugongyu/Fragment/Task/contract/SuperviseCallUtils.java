package com.app.jiaoyugongyu.Fragment.Task.contract;

public class SuperviseCallUtils {

    /**
     * Holds a single static handler, and setCallBack replaces it.
     */
    private static SuperviseCall mCallBacks;

    public static void setCallBack(SuperviseCall callBacks){
        mCallBacks = callBacks;
    }

    /**
     * remind and onCancel throw NullPointerException if setCallBack has not been called.
     */
    public static void remind(String sms_status,String content){
        mCallBacks.remind(sms_status,content);
    }

    public static void onCancel(){
        mCallBacks.onCancel();
    }



}
