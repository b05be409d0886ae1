/*
 * Unlike AddressBean, data here is a single object, not a list, so the books sit one level deeper
 * in data.list. Each ListBean holds only a title and a listImage string, with no id, so an item
 * can be shown but cannot be identified from this bean alone.
 */
package com.alrono.youth.entity;

import java.util.List;

/**
 * Answer of RequestApi.getBookList: one page of books.
 */
public class BookListBean {

    private int returnCode;
    private String returnMsg;
    private String timestamp;
    /**
     * Books are reached through getData().getList(), and either step may be null until set.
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

            private String title;
            /**
             * The image address is kept as text; nothing in this bean loads or checks it.
             */
            private String listImage;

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
        }
    }
}
