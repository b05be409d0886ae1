/*
 * Holds one page of teachers in two levels. The outer object carries the code, message and
 * timestamp, and data carries the total count and the current page as a list of ListBean rows.
 * Each row keeps an id, name, title, head image, fan count text and a follow flag. All members are
 * plain fields with getters and setters and no checks, so nulls and any text pass straight
 * through.
 */
package com.alrono.youth.entity;

import java.util.List;

/**
 * Answer of getTeacherList: one page of teachers. followReal is the fan count as text.
 */
public class TeacherBean {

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
         * Counts teachers across all pages while list holds only the current page, so totalCount
         * can exceed list.size(); with totalCount 45 and a page of 10 rows, 35 more rows remain on
         * later pages.
         */
        private int totalCount;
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

        public static class ListBean {

            private String id;
            private String name;
            private String title;
            private String headImage;
            /**
             * Kept as text, so showing it needs no conversion, but counting or sorting by it needs
             * Integer.parseInt, which throws NumberFormatException on anything but digits.
             */
            private String followReal;
            /**
             * Defaults to false when never set, which reads the same as not followed.
             */
            private boolean isFocuse;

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

            public String getFollowReal() {
                return followReal;
            }

            public void setFollowReal(String followReal) {
                this.followReal = followReal;
            }

            public boolean isIsFocuse() {
                return isFocuse;
            }

            public void setIsFocuse(boolean isFocuse) {
                this.isFocuse = isFocuse;
            }
        }
    }
}
