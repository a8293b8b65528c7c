/*
 * Parsed result of posting a comment: a return code and a message only.
 */
package com.app.jiaoyugongyu.Fragment.Task.entities;

/**
 * Response of replace_comment.
 */
public class replace_commentResult {

    private String return_code;
    private String msg;

    public String getReturn_code() {
        return return_code;
    }

    public String getMsg() {
        return msg;
    }
}
