package com.app.jiaoyugongyu.Fragment.My.entities;

/**
 * Response of sign_out.
 */
public class sign_outResult {

    private String return_code;
    private String msg;

    public String getReturn_code() {
        return return_code;
    }

    public String getMsg() {
        return msg;
    }
}
