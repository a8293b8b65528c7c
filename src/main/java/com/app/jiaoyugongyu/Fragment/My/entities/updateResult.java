package com.app.jiaoyugongyu.Fragment.My.entities;

/**
 * Response of update.
 */
public class updateResult {

    private String return_code;
    private String msg;

    public String getReturn_code() {
        return return_code;
    }

    public String getMsg() {
        return msg;
    }
}
