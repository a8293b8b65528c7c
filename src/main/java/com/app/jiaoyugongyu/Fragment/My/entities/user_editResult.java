/*
 * Parsed response of a profile edit: return code, message and a DataBean holding only the avatar
 * path.
 */
package com.app.jiaoyugongyu.Fragment.My.entities;

/**
 * Response of user_edit, with the path of the stored avatar.
 */
public class user_editResult {

    private String return_code;
    private String msg;
    /**
     * Null unless the response carries data; the avatar is read through it.
     */
    private DataBean data;

    public String getReturn_code() {
        return return_code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String avatar;

        public String getAvatar() {
            return avatar;
        }
    }
}
