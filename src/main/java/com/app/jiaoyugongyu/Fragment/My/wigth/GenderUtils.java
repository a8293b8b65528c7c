/*
 * Keeps one static CallGender listener and passes each Gender(String) value to it; setCallBack
 * must run first.
 */
package com.app.jiaoyugongyu.Fragment.My.wigth;

/**
 * 性别回调工具类
 */
public class GenderUtils {

    private static CallGender mCallBacks;
    /**
     * 设置性别回调
     * @param callBacks
     */
    public static void setCallBack(CallGender callBacks) {
        mCallBacks = callBacks;
    }
    /**
     * 触发性别回调
     */
    public static void Gender(String gender) {
        mCallBacks.Gender(gender);
    }
}
