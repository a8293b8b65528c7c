package com.app.jiaoyugongyu.Fragment.Task.entities;

/**
 * Response of dudaopaishi_list.
 */
public class dudaopaishi_listResult {

    private String return_code;
    private String msg;

    public String getReturn_code() {
        return return_code;
    }

    public String getMsg() {
        return msg;
    }
}
