/*
 * Carries the hot search answer as the envelope plus a DataBean object whose list holds ListBean
 * rows, each a single search word. Callers read words through getData().getList() and then
 * getSearchKey() on each row.
 */
package com.alrono.youth.entity;

import java.util.List;

/**
 * Answer of searchHotValues: the hot search words.
 */
public class SearchHotBean {

    private int returnCode;
    private String returnMsg;
    private String timestamp;
    /**
     * An object, not a list, and either step of getData().getList() may be null when absent.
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

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * The only value per row. It is stored as given, so blank or repeated words are kept.
             */
            private String searchKey;

            public String getSearchKey() {
                return searchKey;
            }

            public void setSearchKey(String searchKey) {
                this.searchKey = searchKey;
            }
        }
    }
}
