/*
 * Holds the parsed login response: a return code, a message and one DataBean. The DataBean carries
 * the user's id, token, sub-account, avatar, level and real name, plus the organisation's id, name
 * and type status. Every value is a String and is exposed through getters only.
 */
package com.app.jiaoyugongyu.Activity.entities;

/**
 * Response of login: the signed-in user and the organisation chosen by default.
 */
public class LoginAppResult {

    /**
     * Passed with msg to FileUtil.checkCodes in LoginActivity to decide success.
     */
    private String return_code;
    private String msg;
    /**
     * Read by LoginActivity without a null check once checkCodes reports success.
     */
    private DataBean data;

    public String getReturn_code() {
        return return_code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        /**
         * Once stored in preferences, its presence alone makes LoginActivity skip the form on
         * later starts.
         */
        private String token;
        private String sub_account_id;
        private String avatar;
        private String level;
        private String realname;
        /**
         * Saved by LoginActivity under the key default_jianzhi_id.
         */
        private String jg_id;
        private String jg_name;
        private String jg_type_status;

        public String getId() {
            return id;
        }

        public String getToken() {
            return token;
        }

        public String getSub_account_id() {
            return sub_account_id;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getLevel() {
            return level;
        }

        public String getRealname() {
            return realname;
        }

        public String getJg_id() {
            return jg_id;
        }

        public String getJg_name() {
            return jg_name;
        }

        public String getJg_type_status() {
            return jg_type_status;
        }
    }
}
