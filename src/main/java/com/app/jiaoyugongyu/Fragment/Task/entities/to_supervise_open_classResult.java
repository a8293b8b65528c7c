package com.app.jiaoyugongyu.Fragment.Task.entities;

/**
 * Response of to_supervise_open_class.
 */
public class to_supervise_open_classResult {

    private String return_code;
    private String msg;

    public String getReturn_code() {
        return return_code;
    }

    public String getMsg() {
        return msg;
    }
}
