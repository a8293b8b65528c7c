/*
 * Parsed response of supervision records. Each has the target's name, the supervision content and
 * its time, all Strings.
 */
package com.app.jiaoyugongyu.Fragment.Task.entities;

/**
 * A page of supervision records, newest first.
 */
public class SupervisionRecordResult {

    private String return_code;
    /**
     * Public array read directly by callers; null unless the response fills it.
     */
    public DataBean[] data;

    public String getReturn_code() {
        return return_code;
    }

    public static class DataBean {
        private String target_name;
        private String dd_content;
        private String dd_time;

        public String getTarget_name() {
            return target_name;
        }

        public String getDd_content() {
            return dd_content;
        }

        public String getDd_time() {
            return dd_time;
        }
    }
}
