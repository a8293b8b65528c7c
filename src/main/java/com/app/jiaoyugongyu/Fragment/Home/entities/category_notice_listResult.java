package com.app.jiaoyugongyu.Fragment.Home.entities;

/**
 * A page of the notices of one category.
 */
public class category_notice_listResult {

    private String return_code;
    private String msg;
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
    }
}
