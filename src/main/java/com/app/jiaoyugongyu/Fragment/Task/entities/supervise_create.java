/*
 * Parsed response listing supervision targets, each an id and a name. Its shape is the same as
 * HomeTargetResult.
 */
package com.app.jiaoyugongyu.Fragment.Task.entities;

/**
 * Supervision targets of one type.
 */
public class supervise_create {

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
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
