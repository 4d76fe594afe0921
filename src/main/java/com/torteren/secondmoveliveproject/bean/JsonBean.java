/*
 * Holds one named entry with a list of CityBean children, each holding its own name and a list of
 * area strings, giving a three-level tree of names.
 */
package com.torteren.secondmoveliveproject.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class JsonBean implements IPickerViewData {

    private String name;
    /**
     * The field is named city, but its accessors are getCityList and setCityList, so
     * accessor-based and field-based lookups see different names.
     */
    private List<CityBean> city;
    /**
     * Returns name unchanged, so it yields null whenever name was never set.
     */
    @Override
    public String getPickerViewText() {
        return name;
    }
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<CityBean> getCityList() {
        return city;
    }

    public void setCityList(List<CityBean> city) {
        this.city = city;
    }



    public static class CityBean {

        private String name;
        private List<String> area;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<String> getArea() {
            return area;
        }

        public void setArea(List<String> area) {
            this.area = area;
        }
    }
}
