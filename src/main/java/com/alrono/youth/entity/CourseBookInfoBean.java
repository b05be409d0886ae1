/*
 * Holds one book product's detail response: the envelope wraps a single DataBean with text fields
 * for title, images, purchase and collection state, a PriceBeanBean and a list of
 * BookSkuBeanListBean variants. Every class in the tree implements Serializable, so the whole
 * object, nested price and variants included, can go through Java object serialization; a nested
 * class added without Serializable would make writing a populated instance fail with
 * NotSerializableException. Only bookCategoryName has a default; every other reference stays null
 * until set.
 */
package com.alrono.youth.entity;

import java.io.Serializable;
import java.util.List;

public class CourseBookInfoBean implements Serializable {

    private int returnCode;
    private String returnMsg;
    private String timestamp;
    /**
     * A single object, not a list: one product per answer; null when the answer has no data.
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

    public static class DataBean implements Serializable {

        private String id;
        private String title;
        private String tip;
        private String description;
        private String detail;
        private String coverImage;
        private String listImage;
        private String posterImage;
        private String shareImage;
        /**
         * Purchase and collection states are text rather than boolean, so tests must compare
         * strings with equals; collectionId sits beside isCollection but nothing here keeps the
         * two consistent.
         */
        private String userIsBuy;
        private String isCollection;
        private String collectionId;
        /**
         * Text; numeric use needs parsing and a null check first.
         */
        private String needIntegral;
        /**
         * Primitive, so it reads 0 when absent, the same as a real count of 0.
         */
        private int saleNum;
        /**
         * Empty when the book has no category; readers check its length.
         */
        private String bookCategoryName = "";
        /**
         * Read it through a null check: getPriceBean().getSalePrice() throws NullPointerException
         * for an unpriced product.
         */
        private PriceBeanBean priceBean;
        /**
         * Variants of the book, null when absent; serializing the bean also writes this list,
         * which works only when the runtime List implementation is itself serializable.
         */
        private List<BookSkuBeanListBean> bookSkuBeanList;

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

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public String getCoverImage() {
            return coverImage;
        }

        public void setCoverImage(String coverImage) {
            this.coverImage = coverImage;
        }

        public String getListImage() {
            return listImage;
        }

        public void setListImage(String listImage) {
            this.listImage = listImage;
        }

        public String getPosterImage() {
            return posterImage;
        }

        public void setPosterImage(String posterImage) {
            this.posterImage = posterImage;
        }

        public String getShareImage() {
            return shareImage;
        }

        public void setShareImage(String shareImage) {
            this.shareImage = shareImage;
        }

        public String getUserIsBuy() {
            return userIsBuy;
        }

        public void setUserIsBuy(String userIsBuy) {
            this.userIsBuy = userIsBuy;
        }

        public String getIsCollection() {
            return isCollection;
        }

        public void setIsCollection(String isCollection) {
            this.isCollection = isCollection;
        }

        public String getCollectionId() {
            return collectionId;
        }

        public void setCollectionId(String collectionId) {
            this.collectionId = collectionId;
        }

        public String getNeedIntegral() {
            return needIntegral;
        }

        public void setNeedIntegral(String needIntegral) {
            this.needIntegral = needIntegral;
        }

        public int getSaleNum() {
            return saleNum;
        }

        public void setSaleNum(int saleNum) {
            this.saleNum = saleNum;
        }

        public String getBookCategoryName() {
            return bookCategoryName;
        }

        /**
         * Passing null replaces the empty default, after which a length check on
         * getBookCategoryName() throws NullPointerException.
         */
        public void setBookCategoryName(String bookCategoryName) {
            this.bookCategoryName = bookCategoryName;
        }

        public PriceBeanBean getPriceBean() {
            return priceBean;
        }

        public void setPriceBean(PriceBeanBean priceBean) {
            this.priceBean = priceBean;
        }

        public List<BookSkuBeanListBean> getBookSkuBeanList() {
            return bookSkuBeanList;
        }

        public void setBookSkuBeanList(List<BookSkuBeanListBean> bookSkuBeanList) {
            this.bookSkuBeanList = bookSkuBeanList;
        }

        /**
         * Price of the product. The whole object is absent (null) when the product has no price.
         */
        public static class PriceBeanBean implements Serializable {

            private String id;
            /**
             * Prices and the discount cap are text, so any sum or difference needs parsing:
             * salePrice "39.00" and marketPrice "59.00" as BigDecimal give a gap of 20.00.
             */
            private String salePrice;
            private String marketPrice;
            private String maxDiscountAmount;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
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

            public String getMaxDiscountAmount() {
                return maxDiscountAmount;
            }

            public void setMaxDiscountAmount(String maxDiscountAmount) {
                this.maxDiscountAmount = maxDiscountAmount;
            }
        }

        /**
         * One variant of the book, identified by id and shown by name.
         */
        public static class BookSkuBeanListBean implements Serializable {

            private String id;
            private String name;
            /**
             * Stock count as numeric text.
             */
            private String remainStock;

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

            /**
             * Returns the raw text; deciding whether a variant is in stock means parsing it, e.g.
             * "0" parses to 0, and null needs its own check first.
             */
            public String getRemainStock() {
                return remainStock;
            }

            public void setRemainStock(String remainStock) {
                this.remainStock = remainStock;
            }
        }
    }
}
