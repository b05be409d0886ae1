/*
 * Wraps one card in the returnCode, returnMsg and timestamp envelope, where data is a single
 * DataBean, not a list. All nine detail fields are Strings, including the price and the five time
 * fields. The bean therefore keeps every value exactly as received and does no parsing, formatting
 * or checking.
 */
package com.alrono.youth.entity;

/**
 * Answer of RequestApi.getCardDetails: one card's detail. The dates are display text.
 */
public class CardInfoBean {

    private int returnCode;
    private String returnMsg;
    private String timestamp;
    private DataBean data;

    public int getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(int returnCode) {
        this.returnCode = returnCode;
    }

    public String getReturnMsg() {
        return returnMsg;
    }

    public void setReturnMsg(String returnMsg) {
        this.returnMsg = returnMsg;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String cardDefineName;
        /**
         * The price is text; parse it before using it in any calculation.
         */
        private String price;
        /**
         * The card number is text, so nothing in this bean strips or reformats it.
         */
        private String cardNo;
        /**
         * Status comes only as text and there is no status code field, so any logic that branches
         * on status has to compare this text.
         */
        private String statusDesc;
        /**
         * invalidDate, activeTime, usedTime, givingTime and backTime are five separate values; the
         * bean does not order them or relate them to each other.
         */
        private String invalidDate;
        private String activeTime;
        private String usedTime;
        private String givingTime;
        private String backTime;

        public String getCardDefineName() {
            return cardDefineName;
        }

        public void setCardDefineName(String cardDefineName) {
            this.cardDefineName = cardDefineName;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getCardNo() {
            return cardNo;
        }

        public void setCardNo(String cardNo) {
            this.cardNo = cardNo;
        }

        public String getStatusDesc() {
            return statusDesc;
        }

        public void setStatusDesc(String statusDesc) {
            this.statusDesc = statusDesc;
        }

        public String getInvalidDate() {
            return invalidDate;
        }

        public void setInvalidDate(String invalidDate) {
            this.invalidDate = invalidDate;
        }

        public String getActiveTime() {
            return activeTime;
        }

        public void setActiveTime(String activeTime) {
            this.activeTime = activeTime;
        }

        public String getUsedTime() {
            return usedTime;
        }

        public void setUsedTime(String usedTime) {
            this.usedTime = usedTime;
        }

        public String getGivingTime() {
            return givingTime;
        }

        public void setGivingTime(String givingTime) {
            this.givingTime = givingTime;
        }

        public String getBackTime() {
            return backTime;
        }

        public void setBackTime(String backTime) {
            this.backTime = backTime;
        }
    }
}
