/*
 * Parsed response listing evaluations. Each entry has the evaluator's real name, a type code, the
 * content and the evaluation time, all Strings.
 */
package com.app.jiaoyugongyu.Fragment.Task.entities;

/**
 * A page of evaluations; type "1" is 入园指导.
 */
public class replace_indexResult {

    private String return_code;
    /**
     * Public array read directly by callers; null unless the response fills it.
     */
    public DataBean[] data;

    public String getReturn_code() {
        return return_code;
    }

    public static class DataBean {
        private String realname;
        /**
         * A String code, compared as text.
         */
        private String type;
        private String evaluation_content;
        private String evaluation_time;

        public String getRealname() {
            return realname;
        }

        public String getType() {
            return type;
        }

        public String getEvaluation_content() {
            return evaluation_content;
        }

        public String getEvaluation_time() {
            return evaluation_time;
        }
    }
}
