/*
 * Holds a status code, a message, a string timestamp and one nested DataBean whose fields carry
 * chapter values: ids, title, detail text, audio and video URL pairs, durations, type, sequence,
 * publish and create values, and delete and collection markers. Values go in through the setters
 * and come out through the getters unchanged. No method converts, checks or links one field to
 * another, so whatever is set is exactly what is read back.
 */
package com.alrono.youth.entity;

public class DetailsDocBean {

    private int returnCode;
    private String returnMsg;
    /**
     * data stays null until setData is called, so a chain such as getData().getId() on an unfilled
     * object throws NullPointerException.
     */
    private DataBean data;
    /**
     * timestamp is a String, unlike the long time fields in DataBean, so it cannot be compared
     * numerically without parsing.
     */
    private String timestamp;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Static nested class, so it can be created as new DetailsDocBean.DataBean() without an outer
     * instance.
     */
    public static class DataBean {

        private String id;
        private String courseOnlineId;
        /**
         * Starts as an empty string, so getChatperDetail returns "" rather than null on a fresh
         * object, but setChatperDetail(null) still stores null; every other String field here
         * starts as null.
         */
        private String chatperDetail="";
        private String audioFullUrl;
        private String audioPartUrl;
        private String videoFullUrl;

        /**
         * This accessor pair sits above the publishTime field it reads, which Java allows, so
         * moving members around changes nothing.
         */
        public long getPublishTime() {
            return publishTime;
        }

        public void setPublishTime(long publishTime) {
            this.publishTime = publishTime;
        }

        private String videoPartUrl;
        private int fullTime;
        private int partTime;
        private int chapterType;
        private String chatperTitle;
        private String catalogId;
        /**
         * seq defaults to 0 and takes any int; nothing here enforces uniqueness or order across
         * chapters.
         */
        private int seq;
        /**
         * publishTime and createTime are long, while fullTime, partTime and learnFinishTime are
         * int, so only the first two hold values beyond 2147483647.
         */
        private long publishTime;
        private int publishStatus;
        private long createTime;
        private String createUser;
        private int isDelete;
        /**
         * isCollection is a String while isDelete is an int, so compare it with equals, not ==,
         * which compares references.
         */
        private String isCollection;
        private int learnFinishTime;

        public String getCourseOnlineId() {
            return courseOnlineId;
        }

        public void setCourseOnlineId(String courseOnlineId) {
            this.courseOnlineId = courseOnlineId;
        }

        public String getVideoFullUrl() {
            return videoFullUrl;
        }

        public void setVideoFullUrl(String videoFullUrl) {
            this.videoFullUrl = videoFullUrl;
        }

        public int getIsDelete() {
            return isDelete;
        }

        public void setIsDelete(int isDelete) {
            this.isDelete = isDelete;
        }

        public String getAudioPartUrl() {
            return audioPartUrl;
        }

        public void setAudioPartUrl(String audioPartUrl) {
            this.audioPartUrl = audioPartUrl;
        }

        public String getIsCollection() {
            return isCollection;
        }

        public void setIsCollection(String isCollection) {
            this.isCollection = isCollection;
        }

        public int getFullTime() {
            return fullTime;
        }

        public void setFullTime(int fullTime) {
            this.fullTime = fullTime;
        }

        public int getLearnFinishTime() {
            return learnFinishTime;
        }

        public void setLearnFinishTime(int learnFinishTime) {
            this.learnFinishTime = learnFinishTime;
        }

        public int getPartTime() {
            return partTime;
        }

        public void setPartTime(int partTime) {
            this.partTime = partTime;
        }

        public String getCatalogId() {
            return catalogId;
        }

        public void setCatalogId(String catalogId) {
            this.catalogId = catalogId;
        }

        public String getAudioFullUrl() {
            return audioFullUrl;
        }

        public void setAudioFullUrl(String audioFullUrl) {
            this.audioFullUrl = audioFullUrl;
        }

        public String getChatperDetail() {
            return chatperDetail;
        }

        public void setChatperDetail(String chatperDetail) {
            this.chatperDetail = chatperDetail;
        }

        public int getChapterType() {
            return chapterType;
        }

        public void setChapterType(int chapterType) {
            this.chapterType = chapterType;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public String getVideoPartUrl() {
            return videoPartUrl;
        }

        public void setVideoPartUrl(String videoPartUrl) {
            this.videoPartUrl = videoPartUrl;
        }

        public String getChatperTitle() {
            return chatperTitle;
        }

        public void setChatperTitle(String chatperTitle) {
            this.chatperTitle = chatperTitle;
        }

        public String getCreateUser() {
            return createUser;
        }

        public void setCreateUser(String createUser) {
            this.createUser = createUser;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getSeq() {
            return seq;
        }

        public void setSeq(int seq) {
            this.seq = seq;
        }

        public int getPublishStatus() {
            return publishStatus;
        }

        public void setPublishStatus(int publishStatus) {
            this.publishStatus = publishStatus;
        }

    }
}
