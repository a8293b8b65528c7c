/*
 * Parsed response for one notice. It has the title, content and creation time under data, next to
 * the return code, and no message field.
 */
package com.app.jiaoyugongyu.Fragment.Home.entities;

/**
 * One notice.
 */
public class notice_detailResult {

    private String return_code;
    /**
     * Null unless the response carries a data object; callers reading the notice must check it.
     */
    private DataBean data;

    public String getReturn_code() {
        return return_code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        private String content;
        private String ctime;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getCtime() {
            return ctime;
        }
    }
}
