/*
 * Wraps a list of grid entries, each an id, title and icon address, under a DataBean inside the
 * returnCode, returnMsg and timestamp envelope. Only the entry type ListBean implements
 * Serializable, so an entry can be written out by Java serialization on its own while the wrapper
 * classes cannot.
 */
package com.alrono.youth.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of getFuncarea: the function areas of the home page grid.
 */
public class FuncareaBean {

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

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Serializable with no declared serialVersionUID, so Java derives one from the class
         * shape; adding or removing a field changes it, and entries serialized under the old shape
         * no longer read back.
         */
        public static class ListBean implements Serializable {

            private String id;
            private String title;
            private String icon;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }
        }
    }
}
