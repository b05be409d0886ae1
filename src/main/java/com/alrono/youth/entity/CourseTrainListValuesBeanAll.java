/*
 * Data model for a camp's full catalog answer: the envelope holds a list of DataBean groups. Each
 * group can hold chapters directly, sub-catalogs with their own chapters, or both, since the two
 * lists are independent fields. The chapter types add no fields of their own but extend the
 * online-course chapter class, so a chapter from either level is also a
 * CourseOnlineChapterEntityListBean and can be passed to code written for that type.
 */
package com.alrono.youth.entity;

import java.util.List;

public class CourseTrainListValuesBeanAll {

    private int returnCode;
    private String returnMsg;
    private String timestamp;
    /**
     * Null when never set; the getter returns this list itself, so reordering or filtering the
     * result changes the bean.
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

    /**
     * One catalog group: either chapters directly or sub-catalogs holding chapters.
     */
    public static class DataBean {

        private String id;
        private String catalogName;
        /**
         * Set on the play page for the group holding the current chapter.
         */
        private boolean open;
        /**
         * Visiting every chapter takes two passes per group: first this list, then each
         * sub-catalog's courseTrainChapterEntityList. Either list can be null.
         */
        private List<CourseTrainChapterEntityListBean> courseTrainChapterEntityList;
        private List<CourseTrainCatalogBeanListBean> courseTrainCatalogBeanList;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCatalogName() {
            return catalogName;
        }

        public void setCatalogName(String catalogName) {
            this.catalogName = catalogName;
        }

        /**
         * A primitive boolean, so every group reads false until setOpen(true) is called. Nothing
         * here clears the flag on other groups, so keeping only one group open is left to the
         * caller.
         */
        public boolean isOpen() {
            return open;
        }

        public void setOpen(boolean open) {
            this.open = open;
        }

        public List<CourseTrainChapterEntityListBean> getCourseTrainChapterEntityList() {
            return courseTrainChapterEntityList;
        }

        public void setCourseTrainChapterEntityList(List<CourseTrainChapterEntityListBean> courseTrainChapterEntityList) {
            this.courseTrainChapterEntityList = courseTrainChapterEntityList;
        }

        public List<CourseTrainCatalogBeanListBean> getCourseTrainCatalogBeanList() {
            return courseTrainCatalogBeanList;
        }

        public void setCourseTrainCatalogBeanList(List<CourseTrainCatalogBeanListBean> courseTrainCatalogBeanList) {
            this.courseTrainCatalogBeanList = courseTrainCatalogBeanList;
        }

        /** A camp chapter: the same fields as an online course chapter. */
        public static class CourseTrainChapterEntityListBean extends DetailsOnLineChapterBean.DataBean.CourseOnlineChapterEntityListBean {
        }

        /**
         * A sub-catalog holds only a name and its chapters, with no id of its own, so it can be
         * told apart only by catalogName or by its position in the list.
         */
        public static class CourseTrainCatalogBeanListBean {

            private String catalogName;
            /**
             * Typed as the BeanX subclass, so these chapters can be assigned to a
             * CourseTrainChapterEntityListBean variable without a cast.
             */
            private List<CourseTrainChapterEntityListBeanX> courseTrainChapterEntityList;

            public String getCatalogName() {
                return catalogName;
            }

            public void setCatalogName(String catalogName) {
                this.catalogName = catalogName;
            }

            public List<CourseTrainChapterEntityListBeanX> getCourseTrainChapterEntityList() {
                return courseTrainChapterEntityList;
            }

            public void setCourseTrainChapterEntityList(List<CourseTrainChapterEntityListBeanX> courseTrainChapterEntityList) {
                this.courseTrainChapterEntityList = courseTrainChapterEntityList;
            }

            /** A chapter inside a sub-catalogue: the same fields as a chapter of the camp itself. */
            public static class CourseTrainChapterEntityListBeanX extends CourseTrainChapterEntityListBean {
            }
        }
    }
}
