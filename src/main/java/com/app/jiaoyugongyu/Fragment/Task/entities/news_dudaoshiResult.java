/*
 * Parsed response of new supervisors. Each entry has an id, a name, a phone and the number of
 * reminders sent.
 */
package com.app.jiaoyugongyu.Fragment.Task.entities;

/**
 * A page of new supervisors with the reminders sent to them.
 */
public class news_dudaoshiResult {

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
        private String name;
        private String phone;
        /**
         * A String count, so it must be parsed before any arithmetic.
         */
        private String remind_num;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getRemind_num() {
            return remind_num;
        }
    }
}
