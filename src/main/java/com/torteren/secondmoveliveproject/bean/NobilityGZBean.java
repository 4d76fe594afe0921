/*
 * Nobility levels of APP_nobility_list: data.list[]{id, name, money, overNext, xuanchuan}.
 */
package com.torteren.secondmoveliveproject.bean;

import java.util.List;

/**
 * Top-level reply holder with a status code, a message and one data object that wraps the level
 * list. Until something fills them, code reads 0 and msg and data read null, so callers must check
 * data before calling getList.
 */
public class NobilityGZBean {
    private int code;
    private String msg;
    private DataBean data;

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
         * One level entry. id is a primitive int, so a missing id shows up as 0 rather than null.
         * money, overNext and xuanchuan are held as text and must be parsed by the caller before
         * any arithmetic.
         */
        public static class ListBean {
            private int id;
            private String name;
            private String money;
            private String overNext;
            private String xuanchuan;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            /**
             * overNext and xuanchuan have getters but no setters, so outside code can only read
             * them; they are filled only through direct field access.
             */
            public String getOverNext() {
                return overNext;
            }

            public String getXuanchuan() {
                return xuanchuan;
            }
        }
    }
}
