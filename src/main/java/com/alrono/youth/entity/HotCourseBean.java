/*
 * Models a two-level ranking: DataBean holds a list of ListBeanX groups, each with a title, an int
 * content type and its own list of ListBean courses. The outer group type is ListBeanX and the
 * inner course type is ListBean, and both levels name their list field list, so getList() returns
 * a different element type at each level. Reading goes getData().getList(), then each group's
 * getList(), with a null check at each step, since no field has a default.
 */
package com.alrono.youth.entity;

import java.util.List;

/**
 * Answer of getHotCourse: one ranking per content type, each with its courses.
 */
public class HotCourseBean {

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

        private List<ListBeanX> list;

        public List<ListBeanX> getList() {
            return list;
        }

        public void setList(List<ListBeanX> list) {
            this.list = list;
        }

        public static class ListBeanX {

            private String contentTitle;
            /**
             * contentType is a primitive int with no initializer, so a group never given one reads
             * 0.
             */
            private int contentType;
            private List<ListBean> list;

            public String getContentTitle() {
                return contentTitle;
            }

            public void setContentTitle(String contentTitle) {
                this.contentTitle = contentTitle;
            }

            public int getContentType() {
                return contentType;
            }

            public void setContentType(int contentType) {
                this.contentType = contentType;
            }

            public List<ListBean> getList() {
                return list;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            /**
             * One ranked course: its id, title, image address, type code and sale count.
             */
            public static class ListBean {

                private String id;
                private String title;
                private String listImage;
                /**
                 * type is an int here, while FloorListBean and FloorHotOrLastBean entries hold it
                 * as a String, so a value such as 2 must become "2" before comparing across them.
                 */
                private int type;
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

                public String getListImage() {
                    return listImage;
                }

                public void setListImage(String listImage) {
                    this.listImage = listImage;
                }

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public int getSaleNum() {
                    return saleNum;
                }

                public void setSaleNum(int saleNum) {
                    this.saleNum = saleNum;
                }
            }
        }
    }
}
