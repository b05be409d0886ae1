/*
 * Holds one tracking answer in a flat shape: the carrier name sits beside the code, message and
 * timestamp rather than inside a data object, followed by the list of trace steps.
 */
package com.alrono.youth.entity;

import java.util.List;

/**
 * Answer of getTrainInfoList: the carrier and the tracking steps of a parcel, newest first.
 */
public class TrainsInfoListBean {

    private int returnCode;
    private String returnMsg;
    private String timestamp;
    private String expressAppName;
    /**
     * Returned as stored, so when the list is not empty the latest step is traces.get(0); on an
     * empty list that call throws IndexOutOfBoundsException.
     */
    private List<TracesBean> traces;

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

    public String getExpressAppName() {
        return expressAppName;
    }

    public void setExpressAppName(String expressAppName) {
        this.expressAppName = expressAppName;
    }

    public List<TracesBean> getTraces() {
        return traces;
    }

    public void setTraces(List<TracesBean> traces) {
        this.traces = traces;
    }

    public static class TracesBean {

        private String acceptStation;
        /**
         * A boxed Long that may be null; passing it where a long is expected unboxes it and throws
         * NullPointerException when the value is absent.
         */
        private Long acceptTime;

        public String getAcceptStation() {
            return acceptStation;
        }

        public void setAcceptStation(String acceptStation) {
            this.acceptStation = acceptStation;
        }

        public Long getAcceptTime() {
            return acceptTime;
        }

        public void setAcceptTime(Long acceptTime) {
            this.acceptTime = acceptTime;
        }
    }
}
