package com.app.jiaoyugongyu.Fragment.Home.contract;

public class TsxtUtils {

    /**
     * Holds one receiver; shuaxun throws NullPointerException until setCallBack has run.
     */
    private static TestTest mCallBacks;

    /**
     * 设置回调
     *
     * @param callBacks
     */
    public static void setCallBack(TestTest callBacks) {
        mCallBacks = callBacks;
    }


    public static void shuaxun() {
        mCallBacks.shuaxun();  //调用已设置的回调中的方法
    }

}
