/*
 * Data model for a camp's base-info answer: an envelope of returnCode, returnMsg and timestamp
 * around a single DataBean, which holds the price, the teachers and the list of periods.
 * Everything is plain fields with getters and setters and no behaviour, so reading a value means
 * walking the chain, e.g. getData().getPriceBean().getSalePrice(), where any step can be null if
 * that part was never set. The outer class and all nested classes implement Serializable, because
 * Java serialization needs every non-transient object it reaches to be serializable; otherwise
 * writing it throws NotSerializableException. The same holds for the List instances stored in the
 * two list fields.
 */
package com.alrono.youth.entity;

import java.io.Serializable;
import java.util.List;

public class CourseTrainBaseInfoValuesBean implements Serializable {

    /**
     * returnCode is a primitive int, so it reads 0 when never set rather than null; a check on it
     * cannot tell a missing code from a real 0.
     */
    private int returnCode;
    private String returnMsg;
    private String timestamp;
    /**
     * data is null until setData is called, so callers must check it before reading any nested
     * field.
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
     * DataBean is static, so it needs no outer instance and can be created on its own, e.g. new
     * CourseTrainBaseInfoValuesBean.DataBean().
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
        private String shareImage;
        /**
         * "1" once the user has joined. Note the name: isUserBuy, not userIsBuy.
         */
        private String isUserBuy;
        /**
         * isAdvice and isCollection are flags kept as text, not booleans, so tests must use equals
         * on the string value; == would compare references.
         */
        private String isAdvice;
        private String isCollection;
        /**
         * collectionId is stored separately from isCollection, and nothing here keeps the two
         * consistent.
         */
        private String collectionId;
        /**
         * needIntegral is text, so any sum or comparison needs parsing first.
         */
        private String needIntegral;
        /**
         * saleNum is an int and reads 0 when unset, unlike the String fields around it, which read
         * null.
         */
        private int saleNum;
        /**
         * priceBean may be null, so read getPriceBean() into a local and check it before calling
         * getSalePrice or the other price getters.
         */
        private PriceBeanBean priceBean;
        private List<TeacherEntityListBean> teacherEntityList;
        private List<CourseTrainPeriodEntityListBean> courseTrainPeriodEntityList;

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

        public String getIsUserBuy() {
            return isUserBuy;
        }

        public void setIsUserBuy(String isUserBuy) {
            this.isUserBuy = isUserBuy;
        }

        public String getIsAdvice() {
            return isAdvice;
        }

        public void setIsAdvice(String isAdvice) {
            this.isAdvice = isAdvice;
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

        public PriceBeanBean getPriceBean() {
            return priceBean;
        }

        public void setPriceBean(PriceBeanBean priceBean) {
            this.priceBean = priceBean;
        }

        /**
         * Returns the stored list itself, not a copy, so adding to or removing from the result
         * changes this bean; it is null when never set.
         */
        public List<TeacherEntityListBean> getTeacherEntityList() {
            return teacherEntityList;
        }

        public void setTeacherEntityList(List<TeacherEntityListBean> teacherEntityList) {
            this.teacherEntityList = teacherEntityList;
        }

        /**
         * Like the teacher list, this returns the live list, or null when unset, so an emptiness
         * check must cover both null and size() == 0.
         */
        public List<CourseTrainPeriodEntityListBean> getCourseTrainPeriodEntityList() {
            return courseTrainPeriodEntityList;
        }

        public void setCourseTrainPeriodEntityList(List<CourseTrainPeriodEntityListBean> courseTrainPeriodEntityList) {
            this.courseTrainPeriodEntityList = courseTrainPeriodEntityList;
        }

        /**
         * Price of the product. The whole object is absent (null) when the product has no price.
         */
        public static class PriceBeanBean implements Serializable {

            /**
             * All four price values are text, and no method here does arithmetic; e.g. salePrice
             * "59.9" and marketPrice "99" parse to 59.9 and 99.0, and the caller must compute the
             * difference of about 39.1 itself.
             */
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
         * One teacher entry; each field is stored as given, with no check on its form.
         */
        public static class TeacherEntityListBean implements Serializable {

            private String id;
            private String name;
            private String title;
            private String headImage;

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

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getHeadImage() {
                return headImage;
            }

            public void setHeadImage(String headImage) {
                this.headImage = headImage;
            }
        }

        /**
         * One period of the camp. Its two time fields have different types, a primitive long and a
         * boxed Long, which changes how a missing value shows up.
         */
        public static class CourseTrainPeriodEntityListBean implements Serializable {

            private String id;
            /**
             * isRemind is text; no values for it are defined or checked here.
             */
            private String isRemind;
            /**
             * Epoch milliseconds.
             */
            private long signEndTime;
            /**
             * Epoch milliseconds; null when the period has no start date yet.
             */
            private Long trainStartTime;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getIsRemind() {
                return isRemind;
            }

            public void setIsRemind(String isRemind) {
                this.isRemind = isRemind;
            }

            /**
             * Returns 0 when never set, because a primitive long cannot be null, so an unset value
             * looks the same as an end time of 0 ms.
             */
            public long getSignEndTime() {
                return signEndTime;
            }

            public void setSignEndTime(long signEndTime) {
                this.signEndTime = signEndTime;
            }

            /**
             * May return null. Assigning the result straight to a long, e.g. long t =
             * getTrainStartTime();, unboxes it and throws NullPointerException when the period has
             * no start yet, so check for null first.
             */
            public Long getTrainStartTime() {
                return trainStartTime;
            }

            /**
             * Accepts null, which is how a period without a start date is kept.
             */
            public void setTrainStartTime(Long trainStartTime) {
                this.trainStartTime = trainStartTime;
            }
        }
    }
}
