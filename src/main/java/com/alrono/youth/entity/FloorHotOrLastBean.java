/*
 * Wraps a list of product entries in the returnCode, returnMsg and timestamp envelope; each entry
 * holds an id, title, tip, list image, type code, two prices and a sale count. The classes only
 * store values through accessors, so list order is whatever the caller set.
 */
package com.alrono.youth.entity;

import java.util.List;

/**
 * Answer of getFloorHotAndLastBean: the products of one floor, newest or hottest first.
 */
public class FloorHotOrLastBean {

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
        private String title;
        private String tip;
        private String listImage;
        /**
         * type is a String here, while the course entries in HotCourseBean hold it as an int, so
         * code shared between the two converts one form to the other.
         */
        private String type;
        /**
         * Both prices are kept as text, not numbers, so they are shown as given; comparing them
         * needs parsing first, e.g. "99.00" and "128.00" parse to 99.0 and 128.0.
         */
        private String salePrice;
        private String marketPrice;
        /**
         * saleNum is a primitive int and reads 0 when never set.
         */
        private int saleNum;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTip() {
            return tip;
        }

        public void setTip(String tip) {
            this.tip = tip;
        }

        public String getListImage() {
            return listImage;
        }

        public void setListImage(String listImage) {
            this.listImage = listImage;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getSalePrice() {
            return salePrice;
        }

        public void setSalePrice(String salePrice) {
            this.salePrice = salePrice;
        }

        public String getMarketPrice() {
            return marketPrice;
        }

        public void setMarketPrice(String marketPrice) {
            this.marketPrice = marketPrice;
        }

        public int getSaleNum() {
            return saleNum;
        }

        public void setSaleNum(int saleNum) {
            this.saleNum = saleNum;
        }
    }
}
