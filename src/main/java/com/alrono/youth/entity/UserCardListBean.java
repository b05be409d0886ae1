/*
 * Holds the user's cards as a list under the usual code, message and timestamp wrapper. Each
 * DataBean is one card with an id, number, name, price, image, type, status, expiry and two int
 * counters, all kept as plain fields with no checks or conversions.
 */
package com.alrono.youth.entity;

import java.util.List;

/**
 * Answer of getUserCardListBean and getUserUseHaveCardListBean: the user's cards of one kind.
 */
public class UserCardListBean {

    private int returnCode;
    private String returnMsg;
    private String timestamp;
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String id;
        private String cardNo;
        private String name;
        /**
         * price, type and status arrive as text. Any sum over prices needs a parse, and tests on
         * type or status compare strings, so the text "1" and the number 1 never match here.
         */
        private String price;
        private String imageUrl;
        private String type;
        private String status;
        /**
         * A boxed Long, null when absent. new java.util.Date(invalidDate) unboxes it and throws
         * NullPointerException in that case, so a null check must come first; its unit is not
         * fixed here.
         */
        private Long invalidDate;
        /**
         * giving and usedSelf are ints, not booleans, and both read 0 before their setters run;
         * nothing here keeps them in step with each other or with status.
         */
        private int giving;
        private int usedSelf;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCardNo() {
            return cardNo;
        }

        public void setCardNo(String cardNo) {
            this.cardNo = cardNo;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public Long getInvalidDate() {
            return invalidDate;
        }

        public void setInvalidDate(Long invalidDate) {
            this.invalidDate = invalidDate;
        }

        public int getGiving() {
            return giving;
        }

        public void setGiving(int giving) {
            this.giving = giving;
        }

        public int getUsedSelf() {
            return usedSelf;
        }

        public void setUsedSelf(int usedSelf) {
            this.usedSelf = usedSelf;
        }
    }
}
