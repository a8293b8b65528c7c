/*
 * Relays Approve and Refuse to the ApproveCall that was last set.
 */
package com.app.jiaoyugongyu.Fragment.Task.contract;

public class ApproveCallUtils {

    private static ApproveCall mCallBacks;

    public static void setCallBack(ApproveCall callBacks){
        mCallBacks = callBacks;
    }

    public static void Approve(String id){
        // Throws NullPointerException if setCallBack has not been called first.
        mCallBacks.Approve(id);
    }
    public static void Refuse(String id){
        mCallBacks.Refuse(id);
    }



}
