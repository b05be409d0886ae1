/*
 * Holds one page of a product list response: the envelope wraps a DataBean with a totalCount and a
 * list of ListBean rows, each describing one product with prices as text, image fields, type codes
 * and status numbers. Rows are plain mutable holders, and the list getter returns the live list,
 * so edits by callers change the held page. Only bookCategoryName has a default value; every other
 * reference stays null and every number 0 until set.
 */
package com.alrono.youth.entity;

import java.util.List;

public class CourseListBean {

    private int returnCode;
    private String returnMsg;
    private String timestamp;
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
         * Total reported by the answer, separate from list.size(): 45 reported with 20 rows held
         * leaves 25 outside this page.
         */
        private int totalCount;
        private List<ListBean> list;

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        /**
         * Returns the live list, not a copy, or null when never set.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String id;
            private String title;
            private String tip;
            /**
             * Product type: "1" online, "2" offline, "3" training camp, "4" book, "7" package.
             */
            private String type;
            /**
             * Three prices held as text side by side; nothing here chooses which one applies, and
             * comparing them needs parsing, e.g. "99.00" against "79.00" as BigDecimal.
             */
            private String salePrice;
            private String marketPrice;
            private String vipPrice;
            /**
             * Text id kept beside the prices; no link between it and them is checked here.
             */
            private String priceId;
            /**
             * Primitive, so it reads 0 when absent.
             */
            private int saleNum;
            private String listImage;
            private String coverImage;
            private String posterImage;
            private String shareImage;
            private String detail;
            private String description;
            /**
             * Text codes, like type, so compare them with equals.
             */
            private String bizType;
            private String funcAreaId;
            /**
             * A numeric long here, while CommentListBean and CommonChildValuesBean carry
             * createTime as text, so code moving times between these beans must convert.
             */
            private long createTime;
            /**
             * Plain ints; an absent value reads 0, the same as an explicit 0, and status behaves
             * the same way.
             */
            private int isDelete;
            private int status;
            /**
             * Starts empty: search results are copied into rows without it, and the list
             * adapter reads its length for books (type "4").
             */
            private String bookCategoryName = "";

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

            /**
             * Text code; "4".equals(getType()) is the safe test, since it is false rather than
             * throwing when type is null.
             */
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

            public String getVipPrice() {
                return vipPrice;
            }

            public void setVipPrice(String vipPrice) {
                this.vipPrice = vipPrice;
            }

            public String getPriceId() {
                return priceId;
            }

            public void setPriceId(String priceId) {
                this.priceId = priceId;
            }

            public int getSaleNum() {
                return saleNum;
            }

            public void setSaleNum(int saleNum) {
                this.saleNum = saleNum;
            }

            public String getListImage() {
                return listImage;
            }

            public void setListImage(String listImage) {
                this.listImage = listImage;
            }

            public String getCoverImage() {
                return coverImage;
            }

            public void setCoverImage(String coverImage) {
                this.coverImage = coverImage;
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

            public String getDetail() {
                return detail;
            }

            public void setDetail(String detail) {
                this.detail = detail;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public String getBizType() {
                return bizType;
            }

            public void setBizType(String bizType) {
                this.bizType = bizType;
            }

            public String getFuncAreaId() {
                return funcAreaId;
            }

            public void setFuncAreaId(String funcAreaId) {
                this.funcAreaId = funcAreaId;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public int getIsDelete() {
                return isDelete;
            }

            public void setIsDelete(int isDelete) {
                this.isDelete = isDelete;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getBookCategoryName() {
                return bookCategoryName;
            }

            /**
             * Passing null replaces the empty default, so a later length check on a type "4" row
             * would throw NullPointerException.
             */
            public void setBookCategoryName(String bookCategoryName) {
                this.bookCategoryName = bookCategoryName;
            }
        }
    }
}
