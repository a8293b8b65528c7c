/*
 * Holds the response to Change_zuzhi in Message_menu_internet: a return code, a message, and one
 * DataBean for the organisation. That DataBean carries its id, its name, a type status and three
 * notice counts. Every value is a String exactly as received, and all access goes through getters
 * and setters.
 */
package com.app.jiaoyugongyu.Fragment.Home.entities;

public class change_zuzhiResult {

    private String return_code;
    private String msg;

    /**
     * A single object, not an array as in Change_zuzhi_listResult. Callers should check
     * return_code before reading it.
     */
    private DataBean data;

    public String getReturn_code() {
        return return_code;
    }

    public void setReturn_code(String return_code) {
        this.return_code = return_code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Organisation details after a switch. jg_id is the value later requests such as Notice_list
     * take as their jg_id.
     */
    public static class DataBean {
        private String jg_id;
        /**
         * The three *_notice_num fields are Strings. Before doing arithmetic, parse them with
         * something like Integer.parseInt, which throws NumberFormatException on empty or
         * non-numeric text.
         */
        private String business_notice_num;
        private String automatic_notice_num;
        private String station_notice_num;
        private String jg_name;
        /**
         * Kept as a raw String. Its meaning is not decoded here, so callers compare it as text.
         */
        private String jg_type_status;

        public String getJg_id() {
            return jg_id;
        }

        public void setJg_id(String jg_id) {
            this.jg_id = jg_id;
        }

        public String getBusiness_notice_num() {
            return business_notice_num;
        }

        public void setBusiness_notice_num(String business_notice_num) {
            this.business_notice_num = business_notice_num;
        }

        public String getAutomatic_notice_num() {
            return automatic_notice_num;
        }

        public void setAutomatic_notice_num(String automatic_notice_num) {
            this.automatic_notice_num = automatic_notice_num;
        }

        public String getStation_notice_num() {
            return station_notice_num;
        }

        public void setStation_notice_num(String station_notice_num) {
            this.station_notice_num = station_notice_num;
        }

        public String getJg_name() {
            return jg_name;
        }

        public void setJg_name(String jg_name) {
            this.jg_name = jg_name;
        }

        public String getJg_type_status() {
            return jg_type_status;
        }

        public void setJg_type_status(String jg_type_status) {
            this.jg_type_status = jg_type_status;
        }
    }
}
