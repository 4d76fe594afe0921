/*
 * Exchange mall of APP_EXCHANGELIST: data{diamonds (balance, text), list[]{id, image, describe, diamondsStr, goldCoinStr}}.
 */
package com.torteren.secondmoveliveproject.bean;

import java.util.List;

/**
 * Unlike the list beans, data here is a single object. It carries both the balance and the list of
 * items.
 */
public class Exchange {
    private int code;
    private String msg;
    private DataDTO data;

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

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {
        /**
         * The balance is kept as a String, so arithmetic needs a parse first. getDiamonds returns
         * null until it is set.
         */
        private String diamonds;
        private List<ListDTO> list;

        public String getDiamonds() {
            return diamonds;
        }

        public void setDiamonds(String diamonds) {
            this.diamonds = diamonds;
        }

        public List<ListDTO> getList() {
            return list;
        }

        public void setList(List<ListDTO> list) {
            this.list = list;
        }

        /**
         * One exchangeable item. Its id is an int, while both prices are text.
         */
        public static class ListDTO {
            private int id;
            private String image;
            private String describe;
            /**
             * diamondsStr and goldCoinStr have getters but no setters. On a ListDTO created in
             * code, both read null.
             */
            private String diamondsStr;
            private String goldCoinStr;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getDescribe() {
                return describe;
            }

            public void setDescribe(String describe) {
                this.describe = describe;
            }

            /**
             * This returns the price text unchanged. The class has no numeric form of either
             * price.
             */
            public String getDiamondsStr() {
                return diamondsStr;
            }

            public String getGoldCoinStr() {
                return goldCoinStr;
            }
        }
    }
}
