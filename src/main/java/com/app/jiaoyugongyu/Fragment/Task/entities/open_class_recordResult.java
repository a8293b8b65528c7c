package com.app.jiaoyugongyu.Fragment.Task.entities;

/**
 * A page of reminders, newest first; also the response of a reminder sent.
 */
public class open_class_recordResult {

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
        private String remind_content;
        private String ctime;

        public String getRemind_content() {
            return remind_content;
        }

        public String getCtime() {
            return ctime;
        }
    }
}
