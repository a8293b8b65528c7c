/*
 * Holds the organisation-list response that change_zuzhi_list in Message_menu_internet requests: a
 * return code plus an array of entries, each with an id, a name and defaults and current values.
 */
package com.app.jiaoyugongyu.Fragment.Home.entities;

public class Change_zuzhi_listResult {

    private String return_code;

    /**
     * Public field with no getter or setter, unlike return_code, so callers read the array
     * directly.
     */
    public DataBean[] data;

    public String getReturn_code() {
        return return_code;
    }

    public void setReturn_code(String return_code) {
        this.return_code = return_code;
    }


    /**
     * One organisation entry. Every field is a String, so callers must parse defaults or current
     * themselves before comparing them as anything other than text.
     */
    public static class DataBean {
        private String id;
        private String jg_name;
        private String defaults;
        private String current;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getJg_name() {
            return jg_name;
        }

        public void setJg_name(String jg_name) {
            this.jg_name = jg_name;
        }

        public String getDefaults() {
            return defaults;
        }

        public void setDefaults(String defaults) {
            this.defaults = defaults;
        }

        public String getCurrent() {
            return current;
        }

        public void setCurrent(String current) {
            this.current = current;
        }
    }
}
