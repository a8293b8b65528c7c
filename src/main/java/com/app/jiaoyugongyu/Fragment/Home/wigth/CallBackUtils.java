package com.app.jiaoyugongyu.Fragment.Home.wigth;

/**
 * This static holder keeps one ChangeZuzhiCall; each setCallBack call replaces the previous one.
 */
public class CallBackUtils {
    private static ChangeZuzhiCall mCallBacks;

    public static void setCallBack(ChangeZuzhiCall callBack){
        mCallBacks = callBack;
    }

    /**
     * setCallBack must have run before this; otherwise mCallBacks is null.
     */
    public static void changeZuzhi(String jd_id, String defaults ){
        mCallBacks.changeZuzhi(jd_id,defaults);

    }
}
