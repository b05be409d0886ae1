package com.aliyun.player.bean;

/**
 * Stand-in for the Aliyun player SDK: one info event (a code and its value, e.g. the position in ms).
 */
public class InfoBean {

    private InfoCode mCode;
    private long mExtraValue;
    private String mExtraMsg;

    public InfoBean(InfoCode code, long extraValue) {
        mCode = code;
        mExtraValue = extraValue;
    }

    public InfoCode getCode() {
        return mCode;
    }

    public long getExtraValue() {
        return mExtraValue;
    }

    /**
     * Always null here, where the SDK may carry text.
     */
    public String getExtraMsg() {
        return mExtraMsg;
    }
}
