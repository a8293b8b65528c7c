package com.app.jiaoyugongyu.Fragment.My.wigth;

/**
 * 创建一个回调接口
 */
public interface CallGender {

    /**
     * 接口被调时的回调，可以传递参数到被调用处。
     */
    void Gender(String gender);

}
