/*
 * Parsed result of creating a supervision: a return code and a message only.
 */
package com.app.jiaoyugongyu.Fragment.Task.entities;

/**
 * Response of supervise_create.
 */
public class supervise_createResult {

    private String return_code;
    private String msg;

    public String getReturn_code() {
        return return_code;
    }

    public String getMsg() {
        return msg;
    }
}
