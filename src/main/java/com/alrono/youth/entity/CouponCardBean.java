/*
 * Holds a card list response: an envelope of returnCode, returnMsg and timestamp around a flat
 * list of DataBean rows, with no paging total. Each row carries display text, an image, a price
 * and three default-product fields, all as text, plus a boxed cardNum. Rows are mutable holders
 * and getData hands out the live list, so changes made to rows after loading are seen by every
 * later reader.
 */
package com.alrono.youth.entity;

import java.util.List;

/**
 * Answer of RequestApi.getCouponList, getCouponListYsy and getCouponListYsx: the user's cards.
 * The list screen overwrites cardType with its tab ("1", "2", "3").
 */
public class CouponCardBean {

    private int returnCode;
    private String returnMsg;
    private String timestamp;
    /**
     * The whole result sits in one list with no totalCount beside it, unlike the paged beans; null
     * when the answer has no data.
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

        private String id;
        private String name;
        private String tip;
        private String listImg;
        /**
         * Boxed Integer, unlike the int counters elsewhere: an absent value stays null rather than
         * 0, so an unboxing test such as getCardNum() > 0 throws NullPointerException; check for
         * null first.
         */
        private Integer cardNum;
        /**
         * Price kept as text; arithmetic needs parsing, e.g. new BigDecimal("19.90"), which throws
         * on null or non-numeric text.
         */
        private String marketPrice;
        /**
         * Text code, so compare with equals, e.g. "1".equals(getCardType()), which also stays
         * false instead of throwing when the field is null.
         */
        private String cardType;
        private String cardNo;
        /**
         * defName, defSalePrice and defCoverImg are a second name, price and image held beside
         * name, marketPrice and listImg; the two sets are independent and nothing here chooses
         * between them.
         */
        private String defName;
        private String defSalePrice;
        private String defCoverImg;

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

        public String getTip() {
            return tip;
        }

        public void setTip(String tip) {
            this.tip = tip;
        }

        public String getListImg() {
            return listImg;
        }

        public void setListImg(String listImg) {
            this.listImg = listImg;
        }

        public Integer getCardNum() {
            return cardNum;
        }

        public void setCardNum(Integer cardNum) {
            this.cardNum = cardNum;
        }

        public String getMarketPrice() {
            return marketPrice;
        }

        public void setMarketPrice(String marketPrice) {
            this.marketPrice = marketPrice;
        }

        public String getCardType() {
            return cardType;
        }

        public void setCardType(String cardType) {
            this.cardType = cardType;
        }

        public String getCardNo() {
            return cardNo;
        }

        public void setCardNo(String cardNo) {
            this.cardNo = cardNo;
        }

        public String getDefName() {
            return defName;
        }

        public void setDefName(String defName) {
            this.defName = defName;
        }

        public String getDefSalePrice() {
            return defSalePrice;
        }

        public void setDefSalePrice(String defSalePrice) {
            this.defSalePrice = defSalePrice;
        }

        public String getDefCoverImg() {
            return defCoverImg;
        }

        public void setDefCoverImg(String defCoverImg) {
            this.defCoverImg = defCoverImg;
        }
    }
}
