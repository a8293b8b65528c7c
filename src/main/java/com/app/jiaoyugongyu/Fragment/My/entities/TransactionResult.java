/*
 * Holds a parsed transaction-list reply: a status code, a message and a returndata block with a
 * total and an array of records. Every value, counts and amounts included, is kept as a String, so
 * callers parse numbers themselves. The classes only store values, with no checks or conversions.
 */
package com.app.jiaoyugongyu.Fragment.My.entities;

import java.io.Serializable;

public class TransactionResult {
    /**
     * A String, so status checks must use equals, not ==.
     */
    private String code;
    private String message;
    private ReturndataBean returndata;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ReturndataBean getReturndata() {
        return returndata;
    }

    public void setReturndata(ReturndataBean returndata) {
        this.returndata = returndata;
    }

    /**
     * The payload block of the reply, with a total and the arylist array of records.
     */
    public static class ReturndataBean {
        /**
         * Stored as text; nothing here ties it to the length of arylist.
         */
        private String total;
        /**
         * The only public field in these classes, with no getter or setter, so callers read and
         * assign the array directly.
         */
        public ArylistBean[] arylist;

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        /**
         * Only this record class implements Serializable, so a single record can go through Java
         * serialization while the enclosing beans cannot.
         */
        public static class ArylistBean implements Serializable{

            private String rrn;
            private String merchant_name;
            private String merchantid;
            private String pos_sn;
            private String tran_time;
            private String sys_resp_code;
            /**
             * Kept as a String, so sums or comparisons need an explicit parse by the caller.
             */
            private String amount;
            private String partner_id;

            public String getRrn() {
                return rrn;
            }

            public void setRrn(String rrn) {
                this.rrn = rrn;
            }

            public String getMerchant_name() {
                return merchant_name;
            }

            public void setMerchant_name(String merchant_name) {
                this.merchant_name = merchant_name;
            }

            public String getMerchantid() {
                return merchantid;
            }

            public void setMerchantid(String merchantid) {
                this.merchantid = merchantid;
            }

            public String getPos_sn() {
                return pos_sn;
            }

            public void setPos_sn(String pos_sn) {
                this.pos_sn = pos_sn;
            }

            public String getTran_time() {
                return tran_time;
            }

            public void setTran_time(String tran_time) {
                this.tran_time = tran_time;
            }

            public String getSys_resp_code() {
                return sys_resp_code;
            }

            public void setSys_resp_code(String sys_resp_code) {
                this.sys_resp_code = sys_resp_code;
            }

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public String getPartner_id() {
                return partner_id;
            }

            public void setPartner_id(String partner_id) {
                this.partner_id = partner_id;
            }
        }
    }
}
