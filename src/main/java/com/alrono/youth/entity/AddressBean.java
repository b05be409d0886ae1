/*
 * Holds a response envelope (returnCode, returnMsg, timestamp) around a list of DataBean
 * addresses, with only getters and setters and no checks. Each DataBean stores one address split
 * into province, city, county and detail, along with the receiver's name, the receiver's mobile
 * and an id. isDefault is text, so the default address is found by string comparison, not by a
 * boolean.
 */
package com.alrono.youth.entity;

import java.util.List;

/**
 * Answer of RequestApi.getAddressList: the user's delivery addresses. isDefault is "1" for the default one.
 */
public class AddressBean {

    /**
     * returnCode is an int, so it reads 0 until set, while returnMsg, timestamp and data are
     * references and read null.
     */
    private int returnCode;
    private String returnMsg;
    private String timestamp;
    /**
     * Null until set, so code that walks the list has to check for null as well as for an empty
     * list.
     */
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

        /**
         * The id is a String, so ids must be compared with equals, not ==.
         */
        private String id;
        private String receiverName;
        private String receiverMobile;
        /**
         * The four address parts are separate fields, and nothing in this bean joins them into one
         * line.
         */
        private String addressProvince;
        private String addressCity;
        private String addressCounty;
        private String addressDetail;
        /**
         * Comparing with "1".equals(getIsDefault()) treats a null value as not default without
         * throwing.
         */
        private String isDefault;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getReceiverName() {
            return receiverName;
        }

        public void setReceiverName(String receiverName) {
            this.receiverName = receiverName;
        }

        public String getReceiverMobile() {
            return receiverMobile;
        }

        public void setReceiverMobile(String receiverMobile) {
            this.receiverMobile = receiverMobile;
        }

        public String getAddressProvince() {
            return addressProvince;
        }

        public void setAddressProvince(String addressProvince) {
            this.addressProvince = addressProvince;
        }

        public String getAddressCity() {
            return addressCity;
        }

        public void setAddressCity(String addressCity) {
            this.addressCity = addressCity;
        }

        public String getAddressCounty() {
            return addressCounty;
        }

        public void setAddressCounty(String addressCounty) {
            this.addressCounty = addressCounty;
        }

        public String getAddressDetail() {
            return addressDetail;
        }

        public void setAddressDetail(String addressDetail) {
            this.addressDetail = addressDetail;
        }

        public String getIsDefault() {
            return isDefault;
        }

        public void setIsDefault(String isDefault) {
            this.isDefault = isDefault;
        }
    }
}
