/*
 * Holds one play-list entry with an id, a title, a duration string, a type, a video URL and a
 * recent flag. Every String field except Id and ChatperTitle starts as an empty string, and the
 * flag starts false.
 */
package com.alrono.youth.entity;

public class VideoPlayListBean {
    private  String Id;
    private String ChatperTitle;
    private  String LastLeanDuration="";//播放过的视频播放时长
    /**
     * The flag is a boxed Boolean, so setRecentStuday(null) makes the getter return null, and
     * unboxing that in a condition throws NullPointerException.
     */
    private Boolean isRecentStuday=false;//最近学习
    private String  type="";

    public Boolean getRecentStuday() {
        return isRecentStuday;
    }

    public void setRecentStuday(Boolean recentStuday) {
        isRecentStuday = recentStuday;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getLastLeanDuration() {
        return LastLeanDuration;
    }

    public void setLastLeanDuration(String lastLeanDuration) {
        LastLeanDuration = lastLeanDuration;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getChatperTitle() {
        return ChatperTitle;
    }

    public void setChatperTitle(String chatperTitle) {
        ChatperTitle = chatperTitle;
    }

    public String getVideoUrl() {
        return VideoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        VideoUrl = videoUrl;
    }

    /**
     * Declared after the methods but initialized with the other fields when an instance is
     * created, so getVideoUrl returns "" on a new object.
     */
    private String VideoUrl="";
}
