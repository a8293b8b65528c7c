package com.app.jiaoyugongyu.Fragment.Task.wigth;

public class CallDudaoUtils {
    /**
     * Holds one listener at a time. A later setCallBack replaces the earlier one.
     */
    private static CallBackDudao mCallBacks;
    public static void setCallBack(CallBackDudao callBacks) {
        mCallBacks = callBacks;
    }

    /**
     * Calls go straight to the stored listener, so setCallBack must have run before this.
     */
    public static void doCallBackMesing(String time, String jd_id, String defaults, String text) {
        mCallBacks.doSomeSing(time, jd_id, defaults, text);
    }

    public static void doEdin(String dd_id) {
        mCallBacks.doSomeSing(dd_id);
    }

    public static void doposy() {
        mCallBacks.doSomeSing();
    }
}
