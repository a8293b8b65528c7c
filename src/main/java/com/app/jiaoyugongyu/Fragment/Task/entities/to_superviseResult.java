package com.app.jiaoyugongyu.Fragment.Task.entities;

/**
 * Response of to_supervise.
 */
public class to_superviseResult {

    private String return_code;
    private String msg;

    public String getReturn_code() {
        return return_code;
    }

    public String getMsg() {
        return msg;
    }
}
