/*
 * Result handed to CView.authorization_list. It has a return_code and msg behind getters and
 * setters, plus a public data array of DataBean rows. Each row holds an id, a jg_name and three
 * counts, tixing, paishi and shouquan, all kept as strings.
 */
package com.app.jiaoyugongyu.Fragment.Task.entities;

public class authorization_listResult {


    /**
     * return_code is a String, so compare it with equals, not ==.
     */
    private String return_code;
    private String msg;
    /**
     * Public, with no getter or setter, so callers index the array directly. It stays null unless
     * assigned, so check it before iterating.
     */
    public DataBean[] data;

    public String getReturn_code() {
        return return_code;
    }

    public void setReturn_code(String return_code) {
        this.return_code = return_code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }


    public static class DataBean {

        private String id;
        private String jg_name;
        /**
         * The sums are strings, so a caller must parse them before doing arithmetic. For example,
         * Integer.parseInt("3") gives 3.
         */
        private String tixing_sum;
        private String paishi_sum;
        private String shouquan_sum;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getJg_name() {
            return jg_name;
        }

        public void setJg_name(String jg_name) {
            this.jg_name = jg_name;
        }

        public String getTixing_sum() {
            return tixing_sum;
        }

        public void setTixing_sum(String tixing_sum) {
            this.tixing_sum = tixing_sum;
        }

        public String getPaishi_sum() {
            return paishi_sum;
        }

        public void setPaishi_sum(String paishi_sum) {
            this.paishi_sum = paishi_sum;
        }

        public String getShouquan_sum() {
            return shouquan_sum;
        }

        public void setShouquan_sum(String shouquan_sum) {
            this.shouquan_sum = shouquan_sum;
        }
    }
}
