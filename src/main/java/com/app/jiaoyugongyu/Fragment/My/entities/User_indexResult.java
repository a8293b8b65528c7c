/*
 * Parsed profile response. It has a return code and one DataBean with the avatar, real name,
 * phone, email, personal profile and sex, all Strings exposed through getters.
 */
package com.app.jiaoyugongyu.Fragment.My.entities;

/**
 * The signed-in user's profile; sex is "1" male, "0" female, "2" not told.
 */
public class User_indexResult {

    private String return_code;
    /**
     * Null unless the response carries a data object.
     */
    private DataBean data;

    public String getReturn_code() {
        return return_code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String avatar;
        private String realname;
        private String phone;
        private String email;
        private String personal_profile;
        /**
         * A String code, so it must be compared as text against the listed values, not parsed as a
         * number.
         */
        private String sex;

        public String getAvatar() {
            return avatar;
        }

        public String getRealname() {
            return realname;
        }

        public String getPhone() {
            return phone;
        }

        public String getEmail() {
            return email;
        }

        public String getPersonal_profile() {
            return personal_profile;
        }

        public String getSex() {
            return sex;
        }
    }
}
