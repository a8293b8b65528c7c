/*
 * Holds one static HomeDudaoluru receiver and passes submit, type-choice and cancel calls straight
 * to it. setCallBack has to run before any forwarding call, and a later setCallBack replaces the
 * earlier receiver.
 */
package com.app.jiaoyugongyu.Fragment.Home.contract;

public class HomeluruUtils {

    private static HomeDudaoluru mCallBacks;

    /**
     * 设置回调
     *
     * @param callBacks
     */
    public static void setCallBack(HomeDudaoluru callBacks) {
        mCallBacks = callBacks;
    }

    /**
     * 调用回调
     *
     * @param defaults
     */
    public static void submit(String time, String jd_id, String defaults, String text) {
        mCallBacks.submit(time, jd_id, defaults, text);

    }

    public static void onTypeChosen(String jd_id) {
        mCallBacks.onTypeChosen(jd_id);
    }
    public static void onCancel() {
        mCallBacks.onCancel();
    }

}
