package com.app.jiaoyugongyu.Fragment.Task.entities;

/**
 * Response of approve_circulation.
 */
public class approve_circulationResult {

    private String return_code;
    private String msg;

    public String getReturn_code() {
        return return_code;
    }

    public String getMsg() {
        return msg;
    }
}
