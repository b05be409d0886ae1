/*
 * Holds a status code, a message, a string timestamp and one DataBean page, which carries four
 * paging counts and a list of ListBean rows. Each ListBean flattens its values into one object,
 * split into groups by the prefixes chapter, course and learn, plus one unprefixed videoPartUrl.
 * Values go in through the setters and come out through the getters unchanged. No method computes,
 * validates or links fields, so agreement between the counts, the list size and the row values
 * rests wholly on whoever fills the object.
 */
package com.alrono.youth.entity;

import java.util.List;

public class LearningHistoryBean {

    /**
     * returnCode defaults to 0 and returnMsg to null; nothing here ties a given code to a given
     * message.
     */
    private int returnCode;
    private String returnMsg;
    private String timestamp;
    /**
     * data stays null until setData runs, so getData().getList() on an unfilled object throws
     * NullPointerException; the same holds one level down for list.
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
     * Static nested class, created as new LearningHistoryBean.DataBean() without an outer
     * instance. It shares its simple name with DetailsDocBean.DataBean, but the two are unrelated
     * types, so code using both must qualify them by their outer class.
     */
    public static class DataBean {

        /**
         * The four counts are stored independently and all start at 0. For example, setting
         * totalCount to 25 and pageSize to 10 leaves totalPage at 0 until setTotalPage(3) is
         * called.
         */
        private int totalCount;
        private int pageSize;
        private int totalPage;
        /**
         * currPage is not checked against totalPage, so 0, a negative value or one past the last
         * page is kept as given.
         */
        private int currPage;
        /**
         * list starts null rather than empty, so a page that was never set reads as null while an
         * empty page reads as size 0.
         */
        private List<ListBean> list;

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        public int getCurrPage() {
            return currPage;
        }

        public void setCurrPage(int currPage) {
            this.currPage = currPage;
        }

        /**
         * Returns the stored List itself, not a copy. Adding or removing rows through it changes
         * this DataBean, and later changes to the list passed into setList show up here too.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Static class nested two levels deep, so its full name is
         * LearningHistoryBean.DataBean.ListBean. One instance carries the chapter-, course- and
         * learn-prefixed values side by side with no nested objects.
         */
        public static class ListBean {

            /**
             * Most chapter-prefixed fields mirror DetailsDocBean.DataBean fields with the prefix
             * added. This group also has chapterCourseTrainId, chapterUpdateTime and
             * chapterUpdateUser, has no prefixed part-video URL, and starts chapterChatperDetail
             * as null rather than "". Nothing here converts one type into the other.
             */
            private String chapterAudioFullUrl;
            private String chapterAudioPartUrl;
            private String chapterCatalogId;
            private int chapterChapterType;
            private String chapterChatperDetail;
            private String chapterChatperTitle;
            private String chapterCourseTrainId;
            /**
             * Time fields in every group are long, while durations, counts and markers are int. A
             * long must be narrowed by the caller before an int setter accepts it, and a narrowing
             * cast silently wraps values above 2147483647.
             */
            private long chapterCreateTime;
            private String chapterCreateUser;
            private int chapterFullTime;
            private String chapterId;
            /**
             * The delete, status, type, sequence and publish markers are plain ints defaulting to
             * 0 with no range check. A row that never received one reads the same as a row
             * explicitly set to 0.
             */
            private int chapterIsDelete;
            private int chapterLearnFinishTime;
            private int chapterPartTime;
            private int chapterPublishStatus;
            private long chapterPublishTime;
            private int chapterSeq;
            private long chapterUpdateTime;
            private String chapterUpdateUser;
            private String chapterVideoFullUrl;
            private String courseCoverImage;
            private long courseCreateTime;
            private String courseCreateUser;
            private String courseDescription;
            private String courseDetail;
            private String courseFuncAreaId;
            private String courseId;
            private int courseIsDelete;
            private String courseListImage;
            private String coursePosterImage;
            private int courseSaleNum;
            private String courseShareImage;
            private int courseStatus;
            private String courseTeacherId;
            /**
             * courseTeacherId and courseTeacherIds are stored separately; setting one never
             * updates the other, and the list, like DataBean.list, is kept by reference and starts
             * null.
             */
            private List<String> courseTeacherIds;
            private String courseTip;
            private String courseTitle;
            private String courseType;
            private long courseUpdateTime;
            private String courseUpdateUser;
            private long learnCreateTime;
            private long learnFirstLearnTime;
            private String learnId;
            private int learnIsDelete;
            /**
             * learnLastLeanDuration and learnMaxLearnDuration are independent ints. Nothing keeps
             * the last at or below the max, so setting 120 and then 90 keeps both as given.
             */
            private int learnLastLeanDuration;
            private long learnLastLearnTime;
            private int learnMaxLearnDuration;
            private String learnTrainChatperId;
            private String learnTrainId;
            private String learnUserId;
            /**
             * The only field without a group prefix. Its accessors are getVideoPartUrl and
             * setVideoPartUrl, while its full-length counterpart uses getChapterVideoFullUrl, so
             * code pairing the two URLs must use both naming patterns.
             */
            private String videoPartUrl;

            /**
             * The accessors do not follow field order: the learn group comes first, then course,
             * then chapter, with videoPartUrl, courseType and courseTeacherIds last, so look
             * members up by name rather than position.
             */
            public long getLearnCreateTime() {
                return learnCreateTime;
            }

            public void setLearnCreateTime(long learnCreateTime) {
                this.learnCreateTime = learnCreateTime;
            }

            public long getLearnFirstLearnTime() {
                return learnFirstLearnTime;
            }

            public void setLearnFirstLearnTime(long learnFirstLearnTime) {
                this.learnFirstLearnTime = learnFirstLearnTime;
            }

            public String getLearnId() {
                return learnId;
            }

            public void setLearnId(String learnId) {
                this.learnId = learnId;
            }

            public int getLearnIsDelete() {
                return learnIsDelete;
            }

            public void setLearnIsDelete(int learnIsDelete) {
                this.learnIsDelete = learnIsDelete;
            }

            /**
             * The accessor pair repeats the field's spelling "Lean"; renaming the field alone
             * leaves the getter and setter named after the old spelling.
             */
            public int getLearnLastLeanDuration() {
                return learnLastLeanDuration;
            }

            public void setLearnLastLeanDuration(int learnLastLeanDuration) {
                this.learnLastLeanDuration = learnLastLeanDuration;
            }

            public long getLearnLastLearnTime() {
                return learnLastLearnTime;
            }

            public void setLearnLastLearnTime(long learnLastLearnTime) {
                this.learnLastLearnTime = learnLastLearnTime;
            }

            public int getLearnMaxLearnDuration() {
                return learnMaxLearnDuration;
            }

            public void setLearnMaxLearnDuration(int learnMaxLearnDuration) {
                this.learnMaxLearnDuration = learnMaxLearnDuration;
            }

            /**
             * learnTrainChatperId, learnTrainId and learnUserId are separate Strings with no check
             * that they agree with chapterId or courseId in the same row.
             */
            public String getLearnTrainChatperId() {
                return learnTrainChatperId;
            }

            public void setLearnTrainChatperId(String learnTrainChatperId) {
                this.learnTrainChatperId = learnTrainChatperId;
            }

            public String getLearnTrainId() {
                return learnTrainId;
            }

            public void setLearnTrainId(String learnTrainId) {
                this.learnTrainId = learnTrainId;
            }

            public String getLearnUserId() {
                return learnUserId;
            }

            public void setLearnUserId(String learnUserId) {
                this.learnUserId = learnUserId;
            }

            /**
             * Course accessors start here. courseType is a String while courseStatus and
             * courseSaleNum are ints, so compare courseType with equals rather than ==.
             */
            public String getCourseCoverImage() {
                return courseCoverImage;
            }

            public void setCourseCoverImage(String courseCoverImage) {
                this.courseCoverImage = courseCoverImage;
            }

            public long getCourseCreateTime() {
                return courseCreateTime;
            }

            public void setCourseCreateTime(long courseCreateTime) {
                this.courseCreateTime = courseCreateTime;
            }

            public String getCourseCreateUser() {
                return courseCreateUser;
            }

            public void setCourseCreateUser(String courseCreateUser) {
                this.courseCreateUser = courseCreateUser;
            }

            public String getCourseDescription() {
                return courseDescription;
            }

            public void setCourseDescription(String courseDescription) {
                this.courseDescription = courseDescription;
            }

            public String getCourseDetail() {
                return courseDetail;
            }

            public void setCourseDetail(String courseDetail) {
                this.courseDetail = courseDetail;
            }

            public String getCourseFuncAreaId() {
                return courseFuncAreaId;
            }

            public void setCourseFuncAreaId(String courseFuncAreaId) {
                this.courseFuncAreaId = courseFuncAreaId;
            }

            /**
             * courseId, learnTrainId and chapterCourseTrainId are set independently; nothing here
             * checks that they agree.
             */
            public String getCourseId() {
                return courseId;
            }

            public void setCourseId(String courseId) {
                this.courseId = courseId;
            }

            public int getCourseIsDelete() {
                return courseIsDelete;
            }

            public void setCourseIsDelete(int courseIsDelete) {
                this.courseIsDelete = courseIsDelete;
            }

            public String getCourseListImage() {
                return courseListImage;
            }

            public void setCourseListImage(String courseListImage) {
                this.courseListImage = courseListImage;
            }

            public String getCoursePosterImage() {
                return coursePosterImage;
            }

            public void setCoursePosterImage(String coursePosterImage) {
                this.coursePosterImage = coursePosterImage;
            }

            public int getCourseSaleNum() {
                return courseSaleNum;
            }

            public void setCourseSaleNum(int courseSaleNum) {
                this.courseSaleNum = courseSaleNum;
            }

            public String getCourseShareImage() {
                return courseShareImage;
            }

            public void setCourseShareImage(String courseShareImage) {
                this.courseShareImage = courseShareImage;
            }

            public int getCourseStatus() {
                return courseStatus;
            }

            public void setCourseStatus(int courseStatus) {
                this.courseStatus = courseStatus;
            }

            public String getCourseTeacherId() {
                return courseTeacherId;
            }

            public void setCourseTeacherId(String courseTeacherId) {
                this.courseTeacherId = courseTeacherId;
            }

            public String getCourseTip() {
                return courseTip;
            }

            public void setCourseTip(String courseTip) {
                this.courseTip = courseTip;
            }

            public String getCourseTitle() {
                return courseTitle;
            }

            public void setCourseTitle(String courseTitle) {
                this.courseTitle = courseTitle;
            }

            public long getCourseUpdateTime() {
                return courseUpdateTime;
            }

            public void setCourseUpdateTime(long courseUpdateTime) {
                this.courseUpdateTime = courseUpdateTime;
            }

            public String getCourseUpdateUser() {
                return courseUpdateUser;
            }

            public void setCourseUpdateUser(String courseUpdateUser) {
                this.courseUpdateUser = courseUpdateUser;
            }

            /**
             * Chapter accessors run from here through getChapterVideoFullUrl, followed by
             * videoPartUrl, courseType and courseTeacherIds.
             */
            public String getChapterAudioFullUrl() {
                return chapterAudioFullUrl;
            }

            public void setChapterAudioFullUrl(String chapterAudioFullUrl) {
                this.chapterAudioFullUrl = chapterAudioFullUrl;
            }

            public String getChapterAudioPartUrl() {
                return chapterAudioPartUrl;
            }

            public void setChapterAudioPartUrl(String chapterAudioPartUrl) {
                this.chapterAudioPartUrl = chapterAudioPartUrl;
            }

            public String getChapterCatalogId() {
                return chapterCatalogId;
            }

            public void setChapterCatalogId(String chapterCatalogId) {
                this.chapterCatalogId = chapterCatalogId;
            }

            public int getChapterChapterType() {
                return chapterChapterType;
            }

            public void setChapterChapterType(int chapterChapterType) {
                this.chapterChapterType = chapterChapterType;
            }

            public String getChapterChatperDetail() {
                return chapterChatperDetail;
            }

            public void setChapterChatperDetail(String chapterChatperDetail) {
                this.chapterChatperDetail = chapterChatperDetail;
            }

            public String getChapterChatperTitle() {
                return chapterChatperTitle;
            }

            public void setChapterChatperTitle(String chapterChatperTitle) {
                this.chapterChatperTitle = chapterChatperTitle;
            }

            public String getChapterCourseTrainId() {
                return chapterCourseTrainId;
            }

            public void setChapterCourseTrainId(String chapterCourseTrainId) {
                this.chapterCourseTrainId = chapterCourseTrainId;
            }

            public long getChapterCreateTime() {
                return chapterCreateTime;
            }

            public void setChapterCreateTime(long chapterCreateTime) {
                this.chapterCreateTime = chapterCreateTime;
            }

            public String getChapterCreateUser() {
                return chapterCreateUser;
            }

            public void setChapterCreateUser(String chapterCreateUser) {
                this.chapterCreateUser = chapterCreateUser;
            }

            public int getChapterFullTime() {
                return chapterFullTime;
            }

            public void setChapterFullTime(int chapterFullTime) {
                this.chapterFullTime = chapterFullTime;
            }

            public String getChapterId() {
                return chapterId;
            }

            public void setChapterId(String chapterId) {
                this.chapterId = chapterId;
            }

            public int getChapterIsDelete() {
                return chapterIsDelete;
            }

            public void setChapterIsDelete(int chapterIsDelete) {
                this.chapterIsDelete = chapterIsDelete;
            }

            public int getChapterLearnFinishTime() {
                return chapterLearnFinishTime;
            }

            public void setChapterLearnFinishTime(int chapterLearnFinishTime) {
                this.chapterLearnFinishTime = chapterLearnFinishTime;
            }

            public int getChapterPartTime() {
                return chapterPartTime;
            }

            public void setChapterPartTime(int chapterPartTime) {
                this.chapterPartTime = chapterPartTime;
            }

            public int getChapterPublishStatus() {
                return chapterPublishStatus;
            }

            public void setChapterPublishStatus(int chapterPublishStatus) {
                this.chapterPublishStatus = chapterPublishStatus;
            }

            public long getChapterPublishTime() {
                return chapterPublishTime;
            }

            public void setChapterPublishTime(long chapterPublishTime) {
                this.chapterPublishTime = chapterPublishTime;
            }

            public int getChapterSeq() {
                return chapterSeq;
            }

            public void setChapterSeq(int chapterSeq) {
                this.chapterSeq = chapterSeq;
            }

            /**
             * chapterUpdateTime and chapterUpdateUser have no counterpart in
             * DetailsDocBean.DataBean, so moving values between the two types drops them.
             */
            public long getChapterUpdateTime() {
                return chapterUpdateTime;
            }

            public void setChapterUpdateTime(long chapterUpdateTime) {
                this.chapterUpdateTime = chapterUpdateTime;
            }

            public String getChapterUpdateUser() {
                return chapterUpdateUser;
            }

            public void setChapterUpdateUser(String chapterUpdateUser) {
                this.chapterUpdateUser = chapterUpdateUser;
            }

            public String getChapterVideoFullUrl() {
                return chapterVideoFullUrl;
            }

            public void setChapterVideoFullUrl(String chapterVideoFullUrl) {
                this.chapterVideoFullUrl = chapterVideoFullUrl;
            }

            public String getVideoPartUrl() {
                return videoPartUrl;
            }

            public void setVideoPartUrl(String videoPartUrl) {
                this.videoPartUrl = videoPartUrl;
            }

            public String getCourseType() {
                return courseType;
            }

            public void setCourseType(String courseType) {
                this.courseType = courseType;
            }

            /**
             * Returns the stored list reference or null when never set; changes made through it
             * alter this row.
             */
            public List<String> getCourseTeacherIds() {
                return courseTeacherIds;
            }

            public void setCourseTeacherIds(List<String> courseTeacherIds) {
                this.courseTeacherIds = courseTeacherIds;
            }
        }
    }
}
