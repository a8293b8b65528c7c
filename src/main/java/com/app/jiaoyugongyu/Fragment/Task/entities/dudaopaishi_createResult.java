package com.app.jiaoyugongyu.Fragment.Task.entities;

/**
 * Response of dudaopaishi_create.
 */
public class dudaopaishi_createResult {

    private String return_code;
    private String msg;

    public String getReturn_code() {
        return return_code;
    }

    public String getMsg() {
        return msg;
    }
}
