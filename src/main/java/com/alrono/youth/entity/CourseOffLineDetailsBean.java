/*
 * Holds the server's reply for one offline course's detail page as plain getter and setter
 * objects. The outer class carries the reply status (returnCode, returnMsg, timestamp) and a
 * single DataBean with the course itself. The DataBean in turn holds an optional PriceBeanBean and
 * a list of TeacherEntityListBean entries. No method computes anything: every getter returns its
 * field as stored, and every setter replaces it, so any checks on the values fall to the caller.
 */
package com.alrono.youth.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Every class in this graph implements Serializable, so the whole reply can go through Java
 * serialization as one object; a new field whose type is not Serializable would make that fail
 * with NotSerializableException.
 */
public class CourseOffLineDetailsBean implements Serializable {

    /**
     * A plain int, so it reads 0 when no value was ever set; nothing here gives 0 a meaning.
     */
    private int returnCode;
    private String returnMsg;
    private String timestamp;
    /**
     * Null until setData is called; every course field is reached through it, so callers check it
     * first.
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
     * Mixes types by field: flags such as userIsBuy and isCollection are text, counts and statuses
     * are int, and the four times are long, so each must be read in its own type and not assumed
     * to match its neighbours.
     */
    public static class DataBean implements Serializable {

        private String id;
        private String title;
        private String tip;
        private String detail;
        private String coverImage;
        private String listImage;
        private String posterImage;
        private String shareImage;
        private String userIsBuy;
        private String isCollection;
        /**
         * Kept apart from isCollection; nothing in this class keeps the two in step when one of
         * them changes.
         */
        private String collectionId;
        /**
         * Held as text, so any arithmetic on it needs parsing first.
         */
        private String needIntegral;
        private int saleNum;
        /**
         * Sign-up and study times are epoch milliseconds.
         */
        private long signStartTime;
        /**
         * The long time fields default to 0 when unset, so a missing time reads as the epoch
         * itself rather than as absent; nothing here checks that a start comes before its end.
         */
        private long signEndTime;
        private long studyStartTime;
        private long studyEndTime;
        /**
         * signNum and signedNum are two independent ints; no code here ties one to the other or
         * bounds them.
         */
        private int signNum;
        private int signedNum;
        private int signStatus;
        private int isRelearn;
        /**
         * Text "true" or "false".
         */
        private String isUserWhiteList;
        /**
         * Another text flag; the values are not checked here.
         */
        private String isRemind;
        /**
         * Text, while isRelearn beside it is an int, so the two relearn fields are read with
         * different types.
         */
        private String relearnAmount;
        /**
         * "1" online only, "2" offline only, anything else both.
         */
        private String learnType;
        /**
         * The three address parts are stored separately; nothing here joins them or checks them
         * against learnType.
         */
        private String addressCity;
        private String addressCounty;
        private String addressDetail;
        /**
         * Because the price object can be null, read getPriceBean() for null before calling any of
         * its getters.
         */
        private PriceBeanBean priceBean;
        /**
         * Null until set; the setter stores the caller's list reference, so later changes to that
         * list also show through this bean.
         */
        private List<TeacherEntityListBean> teacherEntityList;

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

        public long getSignStartTime() {
            return signStartTime;
        }

        public void setSignStartTime(long signStartTime) {
            this.signStartTime = signStartTime;
        }

        public long getSignEndTime() {
            return signEndTime;
        }

        public void setSignEndTime(long signEndTime) {
            this.signEndTime = signEndTime;
        }

        public long getStudyStartTime() {
            return studyStartTime;
        }

        public void setStudyStartTime(long studyStartTime) {
            this.studyStartTime = studyStartTime;
        }

        public long getStudyEndTime() {
            return studyEndTime;
        }

        public void setStudyEndTime(long studyEndTime) {
            this.studyEndTime = studyEndTime;
        }

        public int getSignNum() {
            return signNum;
        }

        public void setSignNum(int signNum) {
            this.signNum = signNum;
        }

        public int getSignedNum() {
            return signedNum;
        }

        public void setSignedNum(int signedNum) {
            this.signedNum = signedNum;
        }

        public int getSignStatus() {
            return signStatus;
        }

        public void setSignStatus(int signStatus) {
            this.signStatus = signStatus;
        }

        public int getIsRelearn() {
            return isRelearn;
        }

        public void setIsRelearn(int isRelearn) {
            this.isRelearn = isRelearn;
        }

        public String getIsUserWhiteList() {
            return isUserWhiteList;
        }

        public void setIsUserWhiteList(String isUserWhiteList) {
            this.isUserWhiteList = isUserWhiteList;
        }

        public String getIsRemind() {
            return isRemind;
        }

        public void setIsRemind(String isRemind) {
            this.isRemind = isRemind;
        }

        public String getRelearnAmount() {
            return relearnAmount;
        }

        public void setRelearnAmount(String relearnAmount) {
            this.relearnAmount = relearnAmount;
        }

        public String getLearnType() {
            return learnType;
        }

        public void setLearnType(String learnType) {
            this.learnType = learnType;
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

        public PriceBeanBean getPriceBean() {
            return priceBean;
        }

        public void setPriceBean(PriceBeanBean priceBean) {
            this.priceBean = priceBean;
        }

        /**
         * Returns the stored list itself, not a copy, so edits made through it change this bean.
         */
        public List<TeacherEntityListBean> getTeacherEntityList() {
            return teacherEntityList;
        }

        public void setTeacherEntityList(List<TeacherEntityListBean> teacherEntityList) {
            this.teacherEntityList = teacherEntityList;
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
         * A distinct nested type from the online bean's class of the same name. Its title field is
         * separate from the course's title in DataBean.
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
    }
}
