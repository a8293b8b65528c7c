/*
 * Holds one static CallCache listener and forwards each CallCache() call to it, so setCallBack
 * must run first.
 */
package com.app.jiaoyugongyu.Fragment.My.wigth;

/**
 * 创建一个缓存工具类*/
public class CacheUtils {

    private static CallCache mCallBacks;
    /**
     * 设置缓存工具类的接口回调
     * @param callBacks
     */
    public static void setCallBack(CallCache callBacks) {
        mCallBacks = callBacks;
    }
    /**
     * 缓存工具类的接口调用方法
     */
    public static void CallCache() {
        mCallBacks.CallCache();
    }
}
