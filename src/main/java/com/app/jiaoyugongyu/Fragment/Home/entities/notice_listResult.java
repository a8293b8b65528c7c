/*
 * Parsed response for a list of notices. Each entry has id, type, title, creation time and read
 * flag; unlike Notice_searchsResult it carries no content or message.
 */
package com.app.jiaoyugongyu.Fragment.Home.entities;

/**
 * A page of the notices of one type.
 */
public class notice_listResult {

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
        private String type;
        private String title;
        private String ctime;
        /**
         * Read flag kept as a String, like the one in Notice_searchsResult.
         */
        private String whether_view;

        public String getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public String getCtime() {
            return ctime;
        }

        public String getWhether_view() {
            return whether_view;
        }
    }
}
