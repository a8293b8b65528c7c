/*
 * Holds one static CallBackDudao and forwards submit, onTypeChosen and onCancel to it; setCallBack
 * must run first, and each call replaces the listener set before.
 */
package com.app.jiaoyugongyu.Fragment.Task.wigth;

public class CallDudaoUtils {
    private static CallBackDudao mCallBacks;
    public static void setCallBack(CallBackDudao callBacks) {
        mCallBacks = callBacks;
    }

    public static void submit(String time, String jd_id, String defaults, String text) {
        mCallBacks.submit(time, jd_id, defaults, text);
    }

    public static void onTypeChosen(String dd_id) {
        mCallBacks.onTypeChosen(dd_id);
    }

    public static void onCancel() {
        mCallBacks.onCancel();
    }
}
