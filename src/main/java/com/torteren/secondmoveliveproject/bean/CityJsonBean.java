/*
 * Province / city / area tree of APP_SEARCH_CITH_LIST: data.list[]{provinceid, province, citiesList[]{cityid, city, areaList[]{id, name}}}.
 */
package com.torteren.secondmoveliveproject.bean;

import java.util.List;

/**
 * Reply carrying a three-level place tree: provinces in data.list, each with its cities, and each
 * city with its areas.
 */
public class CityJsonBean {
    private int code;
    private String msg;
    /**
     * Null until set; data and its list must both be checked before walking the tree.
     */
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

    /**
     * Holds the province list at the top of the tree.
     */
    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One province; ids at every level of the tree are Strings, not ints.
         */
        public static class ListBean {
            private String provinceid;
            private String province;
            /**
             * This list and provinceid have getters only, so code outside this class can read them
             * but can't replace them; a province with no cities in the reply leaves the list null.
             */
            private List<CitiesListBean> citiesList;

            public String getProvinceid() {
                return provinceid;
            }

            public String getProvince() {
                return province;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public List<CitiesListBean> getCitiesList() {
                return citiesList;
            }

            /**
             * One city inside a province, with its own list of areas.
             */
            public static class CitiesListBean {
                private String cityid;
                private String city;
                /**
                 * Like cityid, this list is reached only through its getter; it stays null rather
                 * than empty when the reply has no areas.
                 */
                private List<AreaListBean> areaList;

                public String getCityid() {
                    return cityid;
                }

                public String getCity() {
                    return city;
                }

                public void setCity(String city) {
                    this.city = city;
                }

                public List<AreaListBean> getAreaList() {
                    return areaList;
                }

                /**
                 * One area, the leaf of the tree, whose id and name can both be set.
                 */
                public static class AreaListBean {
                    private String id;
                    private String name;

                    public String getId() {
                        return id;
                    }

                    public void setId(String id) {
                        this.id = id;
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
    }
}
