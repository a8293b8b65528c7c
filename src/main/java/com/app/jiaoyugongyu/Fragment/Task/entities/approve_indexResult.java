/*
 * Parsed response listing applications. Each entry has the id, type, applicant's real name,
 * reason, creation time, current audit node and two status Strings.
 */
package com.app.jiaoyugongyu.Fragment.Task.entities;

/**
 * A page of applications.
 */
public class approve_indexResult {

    private String return_code;
    /**
     * Public array read directly by callers; null unless the response fills it.
     */
    public DataBean[] data;

    public String getReturn_code() {
        return return_code;
    }

    public static class DataBean {
        private String id;
        private String type;
        private String realname;
        private String reason;
        private String ctime;
        /**
         * Current audit node kept as a raw String.
         */
        private String dq_audit_node;
        /**
         * sl_status and status are separate Strings; both come straight from the response.
         */
        private String sl_status;
        private String status;

        public String getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public String getRealname() {
            return realname;
        }

        public String getReason() {
            return reason;
        }

        public String getCtime() {
            return ctime;
        }

        public String getDq_audit_node() {
            return dq_audit_node;
        }

        public String getSl_status() {
            return sl_status;
        }

        public String getStatus() {
            return status;
        }
    }
}
