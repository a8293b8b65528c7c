/*
 * Result given to CView.remind_class_open in Courselist_customer. It has return_code and msg with
 * accessors, plus a public array of DataBean rows. Its row shape matches authorization_listResult,
 * except that kaike_sum stands where shouquan_sum is there.
 */
package com.app.jiaoyugongyu.Fragment.Task.entities;

public class remind_class_openResult {


    private String return_code;
    private String msg;
    /**
     * Public and without accessors, unlike return_code and msg. It stays null unless assigned, so
     * check it before looping over the rows.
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
        private String tixing_sum;
        /**
         * Held as a string like the other sums. A non-numeric value makes Integer.parseInt throw
         * NumberFormatException, so parse it with care before adding counts.
         */
        private String kaike_sum;
        private String paishi_sum;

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

        public String getKaike_sum() {
            return kaike_sum;
        }

        public void setKaike_sum(String kaike_sum) {
            this.kaike_sum = kaike_sum;
        }

        public String getPaishi_sum() {
            return paishi_sum;
        }

        public void setPaishi_sum(String paishi_sum) {
            this.paishi_sum = paishi_sum;
        }
    }
}
