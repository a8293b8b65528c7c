/*
 * Parsed ranking response: a return code and an array of rows, each a real name with a total
 * income String.
 */
package com.app.jiaoyugongyu.Fragment.My.entities;

/**
 * A page of one month's ranking, highest income first.
 */
public class rankingResult {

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
         * Kept as a String, so any arithmetic or numeric sorting needs parsing first.
         */
        private String total_income;

        public String getRealname() {
            return realname;
        }

        public String getTotal_income() {
            return total_income;
        }
    }
}
