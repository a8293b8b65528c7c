/*
 * Parsed response listing superiors. Each entry has the organisation name, real name and phone;
 * there is no id.
 */
package com.app.jiaoyugongyu.Fragment.Team.entities;

/**
 * A page of the user's superiors.
 */
public class superior_indexResult {

    private String return_code;
    /**
     * Public array read directly by callers; null unless the response fills it.
     */
    public DataBean[] data;

    public String getReturn_code() {
        return return_code;
    }

    public static class DataBean {
        private String jg_name;
        private String realname;
        private String phone;

        public String getJg_name() {
            return jg_name;
        }

        public String getRealname() {
            return realname;
        }

        public String getPhone() {
            return phone;
        }
    }
}
