/*
 * Static relay that forwards each shangxiaji type string to whichever callback was registered
 * last.
 */
package com.app.jiaoyugongyu.Fragment.Team.contract;

public class Tuandui_Utils {
    private static Tuandui_call mCallBacks;

    public static void setCallBack(Tuandui_call callback) {
        mCallBacks = callback;
    }

    public static void  shangxiaji(String type){
        mCallBacks.shangxiaji(type);
    }
}
