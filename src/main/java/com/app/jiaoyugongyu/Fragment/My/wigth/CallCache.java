package com.app.jiaoyugongyu.Fragment.My.wigth;

/**
 * 创建一个回调接口
 */
public interface CallCache {

    /**
     * 接口被调时的回调。
     */
    void CallCache();

}
