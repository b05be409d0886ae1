/*
 * Holds the server's reply for one package's detail page: the reply status plus a single DataBean
 * describing the package. The DataBean carries an optional PriceBeanBean for the package as a
 * whole and a list of VwPackageProductsBeanListBean entries, one per product in the package, each
 * with its own prices and type. giveUserRank selects between a member-rights package and a course
 * package. All methods only store and return fields.
 */
package com.alrono.youth.entity;

import java.io.Serializable;
import java.util.List;

/**
 * All the classes here implement Serializable, so the reply can be serialized as one graph; any
 * new field type must be Serializable as well.
 */
public class CoursePackAgeBean implements Serializable {

    private int returnCode;
    private String returnMsg;
    private String timestamp;
    /**
     * Null until setData is called, so callers check it before reading any package field.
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

    /**
     * Unlike the course beans it has no shareImage, teacher list or collection fields, and it
     * carries a product list instead.
     */
    public static class DataBean implements Serializable {

        private String id;
        private String title;
        private String tip;
        private String description;
        private String detail;
        private String coverImage;
        private String listImage;
        private String posterImage;
        /**
         * Kept as text, so it is compared as a string, not as a number.
         */
        private String userIsBuy;
        /**
         * 1 to 3 for a package of member rights, otherwise a package of courses.
         */
        private int giveUserRank;
        /**
         * This and the two int fields after it default to 0 when no value is set.
         */
        private int saleNum;
        /**
         * Kept in the same flag-and-count form as in the online course bean; the pair is not
         * checked against each other here.
         */
        private int isLimitBuy;
        private int limitBuyNum;
        /**
         * Can be null, so check it before calling any price getter.
         */
        private PriceBeanBean priceBean;
        /**
         * Null until set; the setter stores the caller's list reference, so outside changes to
         * that list show here.
         */
        private List<VwPackageProductsBeanListBean> vwPackageProductsBeanList;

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

        public String getUserIsBuy() {
            return userIsBuy;
        }

        public void setUserIsBuy(String userIsBuy) {
            this.userIsBuy = userIsBuy;
        }

        public int getGiveUserRank() {
            return giveUserRank;
        }

        public void setGiveUserRank(int giveUserRank) {
            this.giveUserRank = giveUserRank;
        }

        public int getSaleNum() {
            return saleNum;
        }

        public void setSaleNum(int saleNum) {
            this.saleNum = saleNum;
        }

        public int getIsLimitBuy() {
            return isLimitBuy;
        }

        public void setIsLimitBuy(int isLimitBuy) {
            this.isLimitBuy = isLimitBuy;
        }

        public int getLimitBuyNum() {
            return limitBuyNum;
        }

        public void setLimitBuyNum(int limitBuyNum) {
            this.limitBuyNum = limitBuyNum;
        }

        public PriceBeanBean getPriceBean() {
            return priceBean;
        }

        public void setPriceBean(PriceBeanBean priceBean) {
            this.priceBean = priceBean;
        }

        public List<VwPackageProductsBeanListBean> getVwPackageProductsBeanList() {
            return vwPackageProductsBeanList;
        }

        public void setVwPackageProductsBeanList(List<VwPackageProductsBeanListBean> vwPackageProductsBeanList) {
            this.vwPackageProductsBeanList = vwPackageProductsBeanList;
        }

        /**
         * Price of the product. The whole object is absent (null) when the product has no price.
         */
        public static class PriceBeanBean implements Serializable {

            private String id;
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
         * Each product carries its own salePrice and marketPrice as text, which are separate from
         * the package's own priceBean; nothing here sums or checks them against it.
         */
        public static class VwPackageProductsBeanListBean implements Serializable {

            private String courseId;
            private String title;
            private String tip;
            /**
             * Compared as text, e.g. "3".equals(type) for a training camp.
             */
            private String type;
            private String salePrice;
            private String marketPrice;
            private String listImage;
            /**
             * Epoch milliseconds, for a training camp (type "3"); may be null.
             */
            private Long trainStartTime;

            public String getCourseId() {
                return courseId;
            }

            public void setCourseId(String courseId) {
                this.courseId = courseId;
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

            public String getListImage() {
                return listImage;
            }

            public void setListImage(String listImage) {
                this.listImage = listImage;
            }

            /**
             * May return null; check it before converting to a long.
             */
            public Long getTrainStartTime() {
                return trainStartTime;
            }

            public void setTrainStartTime(Long trainStartTime) {
                this.trainStartTime = trainStartTime;
            }
        }
    }
}
