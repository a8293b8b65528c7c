/*
 * Parsed response listing subordinates. Each entry has an id, the organisation name and the real
 * name.
 */
package com.app.jiaoyugongyu.Fragment.Team.entities;

/**
 * A page of the user's subordinates.
 */
public class subordinate_indexResult {

    private String return_code;
    /**
     * Public array read directly by callers; null unless the response fills it.
     */
    public DataBean[] data;

    public String getReturn_code() {
        return return_code;
    }

    public static class DataBean {
        private String id;
        private String jg_name;
        private String realname;

        public String getId() {
            return id;
        }

        public String getJg_name() {
            return jg_name;
        }

        public String getRealname() {
            return realname;
        }
    }
}
