/*
 * Holds plain data in three levels. VipBean wraps a DataDTO with Integer count, code and error
 * fields, and DataDTO pairs one UserDTO with a list of ListDTO entries. Each accessor only reads
 * or writes its field, with no validation or defaults, so any value that was never set stays null.
 */
package com.torteren.secondmoveliveproject.bean;

import java.util.List;

/**
 * Unlike UserInfoBean.DataBean, none of the classes here implements Serializable.
 */
public class VipBean {

    private Integer count;
    private DataDTO data;
    private Integer code;
    private Integer error;

    public Integer getCount() {
        return count;
    }

    public DataDTO getData() {
        return data;
    }

    public Integer getCode() {
        return code;
    }

    public Integer getError() {
        return error;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setError(Integer error) {
        this.error = error;
    }


    public static class DataDTO {

        private UserDTO user;
        /**
         * getList returns the stored list itself and setList keeps the caller's list, so changes
         * made through either are shared. The list is null until set.
         */
        private List<ListDTO> list;

        public UserDTO getUser() {
            return user;
        }

        public List<ListDTO> getList() {
            return list;
        }

        public void setUser(UserDTO user) {
            this.user = user;
        }

        public void setList(List<ListDTO> list) {
            this.list = list;
        }

        public static class UserDTO {

            /**
             * isVip and vipEndDate are Strings stored exactly as given, with no parsing or
             * checking here.
             */
            private String isVip;
            private String nick;
            private String pic;
            private String vipEndDate;

            public String getIsVip() {
                return isVip;
            }

            public String getNick() {
                return nick;
            }

            public String getPic() {
                return pic;
            }

            public String getVipEndDate() {
                return vipEndDate;
            }

            public void setIsVip(String isVip) {
                this.isVip = isVip;
            }

            public void setNick(String nick) {
                this.nick = nick;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public void setVipEndDate(String vipEndDate) {
                this.vipEndDate = vipEndDate;
            }
        }

        public static class ListDTO {

            /**
             * price is a Double while priceDay is a String; each is stored independently, and
             * nothing here derives one from the other.
             */
            private Double price;
            private String priceDay;
            private String strKey;
            private Integer num;
            private Integer id;

            public Double getPrice() {
                return price;
            }

            public String getPriceDay() {
                return priceDay;
            }

            public String getStrKey() {
                return strKey;
            }

            public Integer getNum() {
                return num;
            }

            public Integer getId() {
                return id;
            }

            public void setPrice(Double price) {
                this.price = price;
            }

            public void setPriceDay(String priceDay) {
                this.priceDay = priceDay;
            }

            public void setStrKey(String strKey) {
                this.strKey = strKey;
            }

            public void setNum(Integer num) {
                this.num = num;
            }

            public void setId(Integer id) {
                this.id = id;
            }
        }
    }
}
