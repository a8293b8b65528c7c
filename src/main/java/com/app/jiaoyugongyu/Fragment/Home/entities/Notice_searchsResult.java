/*
 * Parsed response for a notice search. It carries a return code and message, and each entry has
 * the notice's id, title, content, creation time and read flag.
 */
package com.app.jiaoyugongyu.Fragment.Home.entities;

/**
 * A page of the current organisation's notices, searched by title; whether_view "0" is unread.
 */
public class Notice_searchsResult {

    private String return_code;
    private String msg;
    /**
     * Public array read directly by callers; null unless the response fills it.
     */
    public DataBean[] data;

    public String getReturn_code() {
        return return_code;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {
        private String id;
        private String title;
        private String content;
        private String ctime;
        /**
         * Kept as a String, so comparisons with the read flag must be on text.
         */
        private String whether_view;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getCtime() {
            return ctime;
        }

        public String getWhether_view() {
            return whether_view;
        }
    }
}
