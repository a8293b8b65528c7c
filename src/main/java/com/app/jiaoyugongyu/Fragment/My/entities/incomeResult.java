package com.app.jiaoyugongyu.Fragment.My.entities;

/**
 * A page of one month's income rows and the month's total; type 1 is 授权, any other 派师.
 */
public class incomeResult {

    private String return_code;
    private String total_income;
    public DataBean[] data;

    public String getReturn_code() {
        return return_code;
    }

    public String getTotal_income() {
        return total_income;
    }

    public static class DataBean {
        private String income;
        private int type;
        private String kc_name;
        private String by_time;

        public String getIncome() {
            return income;
        }

        public int getType() {
            return type;
        }

        public String getKc_name() {
            return kc_name;
        }

        public String getBy_time() {
            return by_time;
        }
    }
}
