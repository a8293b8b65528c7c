/*
 * Holds the reply to the system-info request that LoginApp_internet.App_system sends.
 * LoginApp_control passes it unchanged to the view's App_system callback. The top level carries a
 * message, a return code and a level string, plus three nested holders: app version details,
 * notice counts for one jg_id, and notice type strings. Every accessor only reads or writes its
 * field, with no checks or copying. So a String or nested field left unset stays null, and an int
 * count stays 0.
 */
package com.app.jiaoyugongyu.Activity.entities;

public class App_systemResult {

    private String msg;
    /**
     * Kept as a String, not a number, so callers comparing it must compare text.
     */
    private String return_code;
    /**
     * Null when the reply sets no app data; callers should check before reading version fields.
     */
    private AppDataBean app_data;
    private JgDataBean jg_data;
    private String dd_level;
    private NoticeTypeBean notice_type;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getReturn_code() {
        return return_code;
    }

    public void setReturn_code(String return_code) {
        this.return_code = return_code;
    }

    public AppDataBean getApp_data() {
        return app_data;
    }

    public void setApp_data(AppDataBean app_data) {
        this.app_data = app_data;
    }

    public JgDataBean getJg_data() {
        return jg_data;
    }

    public void setJg_data(JgDataBean jg_data) {
        this.jg_data = jg_data;
    }

    public String getDd_level() {
        return dd_level;
    }

    public void setDd_level(String dd_level) {
        this.dd_level = dd_level;
    }

    public NoticeTypeBean getNotice_type() {
        return notice_type;
    }

    public void setNotice_type(NoticeTypeBean notice_type) {
        this.notice_type = notice_type;
    }

    /**
     * Describes an app version: an id, the version string, a mandatory-update value, an update URL
     * and an etime value. All five are kept as plain Strings, with no parsing or format checks.
     */
    public static class AppDataBean {

        private String id;
        private String app_version;
        /**
         * A String rather than a boolean, so any test of it depends on the exact text the server
         * sends.
         */
        private String mandatory_update;
        private String update_url;
        private String etime;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getApp_version() {
            return app_version;
        }

        public void setApp_version(String app_version) {
            this.app_version = app_version;
        }

        public String getMandatory_update() {
            return mandatory_update;
        }

        public void setMandatory_update(String mandatory_update) {
            this.mandatory_update = mandatory_update;
        }

        public String getUpdate_url() {
            return update_url;
        }

        public void setUpdate_url(String update_url) {
            this.update_url = update_url;
        }

        public String getEtime() {
            return etime;
        }

        public void setEtime(String etime) {
            this.etime = etime;
        }
    }

    /**
     * Groups a jg_id with three notice counts. Each count shares its name stem (business,
     * automatic, station) with one of the fields of NoticeTypeBean.
     */
    public static class JgDataBean {

        private String jg_id;
        /**
         * An int, so a count that is never set reads as 0, not null.
         */
        private int business_notice_num;
        private int automatic_notice_num;
        private int station_notice_num;

        public String getJg_id() {
            return jg_id;
        }

        public void setJg_id(String jg_id) {
            this.jg_id = jg_id;
        }

        public int getBusiness_notice_num() {
            return business_notice_num;
        }

        public void setBusiness_notice_num(int business_notice_num) {
            this.business_notice_num = business_notice_num;
        }

        public int getAutomatic_notice_num() {
            return automatic_notice_num;
        }

        public void setAutomatic_notice_num(int automatic_notice_num) {
            this.automatic_notice_num = automatic_notice_num;
        }

        public int getStation_notice_num() {
            return station_notice_num;
        }

        public void setStation_notice_num(int station_notice_num) {
            this.station_notice_num = station_notice_num;
        }
    }

    /**
     * Holds three notice type values as Strings, keyed by the same stems used for the counts in
     * JgDataBean.
     */
    public static class NoticeTypeBean {

        private String station_notice;
        private String business_notice;
        private String automatic_notice;

        public String getStation_notice() {
            return station_notice;
        }

        public void setStation_notice(String station_notice) {
            this.station_notice = station_notice;
        }

        public String getBusiness_notice() {
            return business_notice;
        }

        public void setBusiness_notice(String business_notice) {
            this.business_notice = business_notice;
        }

        public String getAutomatic_notice() {
            return automatic_notice;
        }

        public void setAutomatic_notice(String automatic_notice) {
            this.automatic_notice = automatic_notice;
        }
    }
}
