/*
 * Holds one static NoticeReload receiver and passes a page value to its doGengxin; setCallBack
 * must run before doGengxin.
 */
package com.app.jiaoyugongyu.Fragment.Home.contract;

public class NoticeReloadUtils {

    private static NoticeReload mCallBacks;

    /**
     * 设置回调
     *
     * @param callBacks
     */
    public static void setCallBack(NoticeReload callBacks) {
        mCallBacks = callBacks;
    }
    public static void doGengxin(int pages) {
        mCallBacks.doGengxin(pages);  //调用已设置的回调中的方法
    }
}
