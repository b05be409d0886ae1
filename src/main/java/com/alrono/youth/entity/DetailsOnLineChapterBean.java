/*
 * Models the chapter catalogue of an online course: the reply wraps a list of DataBean groups,
 * each naming a catalogue and holding its own chapters, sub-catalogues that hold chapters, or
 * both. Chapter objects carry the fields read from the reply (id, title, type code, length, four
 * media addresses) plus local state, namely learning progress, learn and note counts, download
 * progress, and the lock and recent flags. That local state starts at empty strings, zero or false
 * and changes only through the setters. Sub-catalogue chapters use
 * CourseOnlineChapterEntityListBeanX, a subclass with no members of its own, so code written
 * against the parent chapter type handles both levels.
 */
package com.alrono.youth.entity;

import java.util.List;

public class DetailsOnLineChapterBean {

    private int returnCode;
    private String returnMsg;
    private String timestamp;
    /**
     * One reply can hold several catalogue groups, kept in the order given to setData; the field
     * is null until then.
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

        private String catalogName;
        /**
         * Nothing in this class picks between the two lists; both are plain fields that stay null
         * until set, so a reader checks each before walking it.
         */
        private List<CourseOnlineChapterEntityListBean> courseOnlineChapterEntityList;
        private List<CourseOnlineCatalogBeanListBean> courseOnlineCatalogBeanList;

        public String getCatalogName() {
            return catalogName;
        }

        public void setCatalogName(String catalogName) {
            this.catalogName = catalogName;
        }

        public List<CourseOnlineChapterEntityListBean> getCourseOnlineChapterEntityList() {
            return courseOnlineChapterEntityList;
        }

        public void setCourseOnlineChapterEntityList(List<CourseOnlineChapterEntityListBean> courseOnlineChapterEntityList) {
            this.courseOnlineChapterEntityList = courseOnlineChapterEntityList;
        }

        public List<CourseOnlineCatalogBeanListBean> getCourseOnlineCatalogBeanList() {
            return courseOnlineCatalogBeanList;
        }

        public void setCourseOnlineCatalogBeanList(List<CourseOnlineCatalogBeanListBean> courseOnlineCatalogBeanList) {
            this.courseOnlineCatalogBeanList = courseOnlineCatalogBeanList;
        }

        public static class CourseOnlineChapterEntityListBean {

            private String id;
            private String chatperTitle;
            /**
             * 1 audio, 2 video lesson, 3 video.
             */
            private int chapterType;
            /**
             * Joined to the id as "id-type" to key the chapter's download cache.
             */
            private String type;
            /**
             * Full length in seconds, as integer text.
             */
            private String fullTime;
            /**
             * Full and part addresses exist for both audio and video, and each defaults to null;
             * nothing here derives clock from them, so clock changes only through setClock.
             */
            private String audioFullUrl;
            private String audioPartUrl;
            private String videoFullUrl;
            private String videoPartUrl;
            /**
             * The fields from here on are not in the chapter answer. They start empty and are
             * copied in from the learning progress and activity answers, or changed by the player;
             * the readers call length() on them.
             */
            private String lastLeanDuration = "";
            /**
             * lastLearnTime is a primitive long with no initializer, so it reads 0 until set,
             * unlike the String progress fields beside it, which start as empty strings.
             */
            private long lastLearnTime;
            private String learnFinished = "";
            private String maxLearnDuration = "";
            private String percent = "";
            private String learnNum = "";
            private String noteNum = "";
            /**
             * Download progress 0..100; 100 means the file is cached.
             */
            private int progressCount;
            /**
             * True when the chapter is locked (it has no media address).
             */
            private Boolean clock = false;
            /**
             * recentItem, like clock, is a boxed Boolean that starts at false, so a fresh chapter
             * reads false rather than null.
             */
            private Boolean recentItem = false;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getChatperTitle() {
                return chatperTitle;
            }

            public void setChatperTitle(String chatperTitle) {
                this.chatperTitle = chatperTitle;
            }

            public int getChapterType() {
                return chapterType;
            }

            public void setChapterType(int chapterType) {
                this.chapterType = chapterType;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getFullTime() {
                return fullTime;
            }

            /**
             * The length stays text here; a reader that needs a number parses it, e.g. "754" gives
             * 754 seconds, which is 12 min 34 s.
             */
            public void setFullTime(String fullTime) {
                this.fullTime = fullTime;
            }

            public String getAudioFullUrl() {
                return audioFullUrl;
            }

            public void setAudioFullUrl(String audioFullUrl) {
                this.audioFullUrl = audioFullUrl;
            }

            public String getAudioPartUrl() {
                return audioPartUrl;
            }

            public void setAudioPartUrl(String audioPartUrl) {
                this.audioPartUrl = audioPartUrl;
            }

            public String getVideoFullUrl() {
                return videoFullUrl;
            }

            public void setVideoFullUrl(String videoFullUrl) {
                this.videoFullUrl = videoFullUrl;
            }

            public String getVideoPartUrl() {
                return videoPartUrl;
            }

            public void setVideoPartUrl(String videoPartUrl) {
                this.videoPartUrl = videoPartUrl;
            }

            public String getLastLeanDuration() {
                return lastLeanDuration;
            }

            /**
             * This and the other String progress setters through setNoteNum accept null, but the
             * readers call length() on these fields, so an absent value is passed as an empty
             * string to keep the starting invariant.
             */
            public void setLastLeanDuration(String lastLeanDuration) {
                this.lastLeanDuration = lastLeanDuration;
            }

            public long getLastLearnTime() {
                return lastLearnTime;
            }

            public void setLastLearnTime(long lastLearnTime) {
                this.lastLearnTime = lastLearnTime;
            }

            public String getLearnFinished() {
                return learnFinished;
            }

            public void setLearnFinished(String learnFinished) {
                this.learnFinished = learnFinished;
            }

            public String getMaxLearnDuration() {
                return maxLearnDuration;
            }

            public void setMaxLearnDuration(String maxLearnDuration) {
                this.maxLearnDuration = maxLearnDuration;
            }

            public String getPercent() {
                return percent;
            }

            public void setPercent(String percent) {
                this.percent = percent;
            }

            public String getLearnNum() {
                return learnNum;
            }

            public void setLearnNum(String learnNum) {
                this.learnNum = learnNum;
            }

            public String getNoteNum() {
                return noteNum;
            }

            public void setNoteNum(String noteNum) {
                this.noteNum = noteNum;
            }

            public int getProgressCount() {
                return progressCount;
            }

            /**
             * No check is made here, so a value outside 0..100 is stored as given.
             */
            public void setProgressCount(int progressCount) {
                this.progressCount = progressCount;
            }

            public Boolean getClock() {
                return clock;
            }

            /**
             * The parameter is a boxed Boolean, so after setClock(null) getClock returns null
             * instead of false.
             */
            public void setClock(Boolean clock) {
                this.clock = clock;
            }

            public Boolean getRecentItem() {
                return recentItem;
            }

            public void setRecentItem(Boolean recentItem) {
                this.recentItem = recentItem;
            }
        }

        /**
         * The second level of the catalogue: a named sub-catalogue whose chapters are typed as
         * CourseOnlineChapterEntityListBeanX.
         */
        public static class CourseOnlineCatalogBeanListBean {

            /**
             * Same field name as the top-level group's catalogName, but here it names the
             * sub-catalogue.
             */
            private String catalogName;
            /**
             * The list is typed to the subclass, so a List<CourseOnlineChapterEntityListBean>
             * cannot be passed to this setter even though the elements share every field; Java
             * generics do not convert between the two list types.
             */
            private List<CourseOnlineChapterEntityListBeanX> courseOnlineChapterEntityList;

            public String getCatalogName() {
                return catalogName;
            }

            public void setCatalogName(String catalogName) {
                this.catalogName = catalogName;
            }

            public List<CourseOnlineChapterEntityListBeanX> getCourseOnlineChapterEntityList() {
                return courseOnlineChapterEntityList;
            }

            public void setCourseOnlineChapterEntityList(List<CourseOnlineChapterEntityListBeanX> courseOnlineChapterEntityList) {
                this.courseOnlineChapterEntityList = courseOnlineChapterEntityList;
            }

            /** A chapter inside a sub-catalogue: the same fields as a chapter of the course itself. */
            public static class CourseOnlineChapterEntityListBeanX extends CourseOnlineChapterEntityListBean {
            }
        }
    }
}
