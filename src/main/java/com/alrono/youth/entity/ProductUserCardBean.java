/*
 * Carries the coupons usable for a product as the envelope plus a list of DataBean cards. Each
 * card keeps the server's id, name, image, type, count and price. It also keeps two values the app
 * fills while the user chooses: a picked quantity and a discount total. The outer class and
 * DataBean both implement Serializable, so the whole answer, its list included, can be written as
 * one Java-serialized object.
 */
package com.alrono.youth.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of getUserCardProduct: the user's coupons usable for one product.
 */
public class ProductUserCardBean implements Serializable {

    /**
     * No serialVersionUID is declared here or in DataBean, so the computed id changes whenever the
     * field set changes.
     */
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

    /**
     * selectNumber and currentAllDiscountPrice are the user's choice, kept by the app.
     */
    public static class DataBean implements Serializable {

        private String id;
        private String name;
        private String listImg;
        /**
         * The type and the count are primitive ints, so missing values read as 0.
         */
        private int cardType;
        private int cardNum;
        /**
         * Price as text. Use new java.math.BigDecimal(getMarketPrice()) for exact sums, which
         * throws on null or non-numeric text.
         */
        private String marketPrice;
        /**
         * Starts at 0 and is changed only through its setter. Nothing bounds it against cardNum,
         * so values above the count or below zero are stored as given.
         */
        private int selectNumber;
        /**
         * Starts as an empty string, so the getter returns null only after
         * setCurrentAllDiscountPrice(null) is called.
         */
        private String currentAllDiscountPrice = "";

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getListImg() {
            return listImg;
        }

        public void setListImg(String listImg) {
            this.listImg = listImg;
        }

        public int getCardType() {
            return cardType;
        }

        public void setCardType(int cardType) {
            this.cardType = cardType;
        }

        public int getCardNum() {
            return cardNum;
        }

        public void setCardNum(int cardNum) {
            this.cardNum = cardNum;
        }

        public String getMarketPrice() {
            return marketPrice;
        }

        public void setMarketPrice(String marketPrice) {
            this.marketPrice = marketPrice;
        }

        public int getSelectNumber() {
            return selectNumber;
        }

        public void setSelectNumber(int selectNumber) {
            this.selectNumber = selectNumber;
        }

        public String getCurrentAllDiscountPrice() {
            return currentAllDiscountPrice;
        }

        public void setCurrentAllDiscountPrice(String currentAllDiscountPrice) {
            this.currentAllDiscountPrice = currentAllDiscountPrice;
        }
    }
}
