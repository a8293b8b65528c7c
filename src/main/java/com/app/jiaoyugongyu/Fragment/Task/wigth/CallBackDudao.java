package com.app.jiaoyugongyu.Fragment.Task.wigth;

/**
 * Three overloads, told apart only by argument count.
 */
public interface CallBackDudao {
    void doSomeSing();

    void doSomeSing(String time, String dd_id, String defaults, String text);

    /**
     * 编辑督导
     */
    void doSomeSing(String dd_id);
}
