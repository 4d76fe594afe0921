/*
 * Gift quantity options of APP_giftnum_giftnum: data.list[]{id, num, name}.
 */
package com.torteren.secondmoveliveproject.bean;

import java.util.List;

/**
 * data wraps one object whose only field is the list, so the options are reached through
 * getData().getList().
 */
public class GifsListNumBean {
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

        public static class ListBean {
            /**
             * The option's int id is separate from num. Code that needs the quantity reads getNum,
             * not getId.
             */
            private int id;
            /**
             * num is the int quantity and name is separate text, so num is the value to use in
             * arithmetic. Both start at 0 and null on an option created in code.
             */
            private int num;
            private String name;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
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
