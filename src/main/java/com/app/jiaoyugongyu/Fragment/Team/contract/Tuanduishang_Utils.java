/*
 * Static relay that forwards each shangji type string to the callback most recently passed to
 * setCallBack.
 */
package com.app.jiaoyugongyu.Fragment.Team.contract;

public class Tuanduishang_Utils {
    private static Tuanduishang_call mCallBacks;

    public static void setCallBack(Tuanduishang_call callback) {
        mCallBacks = callback;
    }

    public static void  shangji(String type){
        mCallBacks.shangji(type);
    }
}
