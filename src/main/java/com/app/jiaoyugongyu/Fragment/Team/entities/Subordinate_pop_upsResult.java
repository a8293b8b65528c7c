/*
 * Parsed response for one subordinate's details: a return code, a message and a DataBean with
 * phone and scale content.
 */
package com.app.jiaoyugongyu.Fragment.Team.entities;

/**
 * Details of one subordinate.
 */
public class Subordinate_pop_upsResult {

    private String return_code;
    private String msg;
    /**
     * Null unless the response carries a data object.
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
        private String phone;
        private String scale_content;

        public String getPhone() {
            return phone;
        }

        public String getScale_content() {
            return scale_content;
        }
    }
}
