/*
 * Job options of APP_getZhiYe: data[]{name, zhiyeList[]{code, name}}.
 */
package com.torteren.secondmoveliveproject.bean;

import java.util.List;

/**
 * Unlike the tag bean, data is a list of groups, and each group has its own job list. Reaching one
 * job takes two indexes, as in getData().get(i).getZhiyeList().get(j).
 */
public class EditDataWorkBean {
    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String name;
        private List<ZhiyeListBean> zhiyeList;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * zhiyeList has no setter, so this returns null on a DataBean created in code.
         */
        public List<ZhiyeListBean> getZhiyeList() {
            return zhiyeList;
        }

        public static class ZhiyeListBean {
            /**
             * This job code is a String and is separate from the int status code of the enclosing
             * response. A ZhiyeListBean created in code reads null here.
             */
            private String code;
            private String name;

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
