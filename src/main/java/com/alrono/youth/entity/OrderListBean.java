/*
 * Carries one page of the order list answer. The envelope wraps a DataBean holding a count and a
 * list of ListBean orders. Each order keeps its identity, product, SKU, money, time, buyer and
 * delivery values as text or counts, with no parsing. Only ListBean implements Serializable, so a
 * single order can be passed as a Java-serialized object, but the page and the envelope cannot.
 */
package com.alrono.youth.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of getUserOrderList: one page of the user's orders. Times are ms as text, amounts
 * decimals as text.
 */
public class OrderListBean {

    private int returnCode;
    private String returnMsg;
    private String timestamp;
    /**
     * An object, not a list, so rows sit two calls deep in getData().getList(), and each call can
     * return null.
     */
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

        /**
         * Held apart from list, and nothing ties the two together. totalCount may differ from
         * getList().size(); a page of 10 rows can come with a count of 57.
         */
        private int totalCount;
        /**
         * The getter shares this list rather than copying it, and it is null until set.
         */
        private List<ListBean> list;

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Serializable, yet no serialVersionUID is declared, so Java computes one from the fields.
         * Adding or removing a field changes that value, and an object serialized before the
         * change then fails to deserialize.
         */
        public static class ListBean implements Serializable {

            private String id;
            private String orderNo;
            private String orderType;
            /**
             * Status and the type fields are all text. Comparisons should be string equality, and
             * "1".equals(getStatus()) tolerates null.
             */
            private String status;
            private String orderProductType;
            private String productType;
            private String productId;
            /**
             * A count kept as text. Integer.parseInt("3") gives 3, while an empty or non-numeric
             * value throws NumberFormatException.
             */
            private String productNum;
            private String proTitle;
            private String proTip;
            private String proListImage;
            /**
             * One string for the SKU ids and another for the SKU name. Nothing here splits or
             * checks them.
             */
            private String skuIds;
            private String skuName;
            /**
             * The three amounts are decimals in text. new
             * java.math.BigDecimal("25.00").subtract(new BigDecimal("5.00")) gives 20.00 exactly.
             * No relation between the three values is enforced here.
             */
            private String orderAmount;
            private String discountAmount;
            private String payAmount;
            private String payType;
            /**
             * Milliseconds as text. Long.parseLong("1500") gives 1500, and a null or blank payTime
             * makes the parse throw, so check it first.
             */
            private String orderTime;
            private String payTime;
            private String nickName;
            private String useUserMobile;
            private String receiveAddressId;
            private String receiverAddress;
            /**
             * The remaining contact, address and logistics fields are plain text, stored exactly
             * as they were set.
             */
            private String logisticNo;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public void setOrderNo(String orderNo) {
                this.orderNo = orderNo;
            }

            public String getOrderType() {
                return orderType;
            }

            public void setOrderType(String orderType) {
                this.orderType = orderType;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getOrderProductType() {
                return orderProductType;
            }

            public void setOrderProductType(String orderProductType) {
                this.orderProductType = orderProductType;
            }

            public String getProductType() {
                return productType;
            }

            public void setProductType(String productType) {
                this.productType = productType;
            }

            public String getProductId() {
                return productId;
            }

            public void setProductId(String productId) {
                this.productId = productId;
            }

            public String getProductNum() {
                return productNum;
            }

            public void setProductNum(String productNum) {
                this.productNum = productNum;
            }

            public String getProTitle() {
                return proTitle;
            }

            public void setProTitle(String proTitle) {
                this.proTitle = proTitle;
            }

            public String getProTip() {
                return proTip;
            }

            public void setProTip(String proTip) {
                this.proTip = proTip;
            }

            public String getProListImage() {
                return proListImage;
            }

            public void setProListImage(String proListImage) {
                this.proListImage = proListImage;
            }

            public String getSkuIds() {
                return skuIds;
            }

            public void setSkuIds(String skuIds) {
                this.skuIds = skuIds;
            }

            public String getSkuName() {
                return skuName;
            }

            public void setSkuName(String skuName) {
                this.skuName = skuName;
            }

            public String getOrderAmount() {
                return orderAmount;
            }

            public void setOrderAmount(String orderAmount) {
                this.orderAmount = orderAmount;
            }

            public String getDiscountAmount() {
                return discountAmount;
            }

            public void setDiscountAmount(String discountAmount) {
                this.discountAmount = discountAmount;
            }

            public String getPayAmount() {
                return payAmount;
            }

            public void setPayAmount(String payAmount) {
                this.payAmount = payAmount;
            }

            public String getPayType() {
                return payType;
            }

            public void setPayType(String payType) {
                this.payType = payType;
            }

            public String getOrderTime() {
                return orderTime;
            }

            public void setOrderTime(String orderTime) {
                this.orderTime = orderTime;
            }

            public String getPayTime() {
                return payTime;
            }

            public void setPayTime(String payTime) {
                this.payTime = payTime;
            }

            public String getNickName() {
                return nickName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public String getUseUserMobile() {
                return useUserMobile;
            }

            public void setUseUserMobile(String useUserMobile) {
                this.useUserMobile = useUserMobile;
            }

            public String getReceiveAddressId() {
                return receiveAddressId;
            }

            public void setReceiveAddressId(String receiveAddressId) {
                this.receiveAddressId = receiveAddressId;
            }

            public String getReceiverAddress() {
                return receiverAddress;
            }

            public void setReceiverAddress(String receiverAddress) {
                this.receiverAddress = receiverAddress;
            }

            public String getLogisticNo() {
                return logisticNo;
            }

            public void setLogisticNo(String logisticNo) {
                this.logisticNo = logisticNo;
            }
        }
    }
}
