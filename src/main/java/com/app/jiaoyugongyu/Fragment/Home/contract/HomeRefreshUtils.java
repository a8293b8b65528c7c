package com.app.jiaoyugongyu.Fragment.Home.contract;

public class HomeRefreshUtils {

    /**
     * Holds one receiver; shuaxin throws NullPointerException until setCallBack has run.
     */
    private static HomeRefresh mCallBacks;

    /**
     * 设置回调
     *
     * @param callBacks
     */
    public static void setCallBack(HomeRefresh callBacks) {
        mCallBacks = callBacks;
    }


    public static void shuaxin() {
        mCallBacks.shuaxin();  //调用已设置的回调中的方法
    }

}
