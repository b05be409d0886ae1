/*
 * Mirrors a three-level JSON tree: city is the top list, each CityBean has ChildrenBeanX children,
 * and each of those has ChildrenBean leaves. Every level stores only a text name, so a picked
 * entry is identified by its text at each level.
 */
package com.alrono.youth.entity;

import java.util.List;

/**
 * Region tree read by Gson from res/raw/city: provinces (city), their cities and their counties,
 * each named by text.
 */
public class AddressValuesBean {

    /**
     * Top level of the tree; null until set.
     */
    private List<CityBean> city;

    public List<CityBean> getCity() {
        return city;
    }

    public void setCity(List<CityBean> city) {
        this.city = city;
    }

    public static class CityBean {

        private String text;
        private List<ChildrenBeanX> children;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public List<ChildrenBeanX> getChildren() {
            return children;
        }

        public void setChildren(List<ChildrenBeanX> children) {
            this.children = children;
        }

        /**
         * Second level; its own children list forms the third level.
         */
        public static class ChildrenBeanX {

            private String text;
            private List<ChildrenBean> children;

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }

            public List<ChildrenBean> getChildren() {
                return children;
            }

            public void setChildren(List<ChildrenBean> children) {
                this.children = children;
            }

            /**
             * Leaf level: it has text only and no children list, so the tree always stops here.
             */
            public static class ChildrenBean {

                private String text;

                public String getText() {
                    return text;
                }

                public void setText(String text) {
                    this.text = text;
                }
            }
        }
    }
}
