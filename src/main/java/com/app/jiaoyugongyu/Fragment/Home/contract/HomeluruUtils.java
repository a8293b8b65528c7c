package com.app.jiaoyugongyu.Fragment.Home.contract;

public class HomeluruUtils {

    /**
     * One receiver for the whole process; each setCallBack replaces the previous one.
     */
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
    public static void doCallBackMesing(String time, String jd_id, String defaults, String text) {
        // setCallBack must have run first; with no receiver set, this throws NullPointerException.
        mCallBacks.doSomeSing(time, jd_id, defaults, text);

    }

    public static void doEdin(String jd_id) {
        mCallBacks.doSomeSing(jd_id);
    }
    public static void doposy() {
        mCallBacks.doSomeSing();
    }

}
