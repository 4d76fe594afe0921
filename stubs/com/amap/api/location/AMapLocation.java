// Stand-in for AMap's location SDK (com.amap.api:location; its client needs AMap's servers or a
// device's GPS). A fix as AMapLocationClient reports it: Android's Location with the address parts
// Android's Geocoder gave, or a non-zero error code when there was no fix.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    /** AMap's code for "no fix could be had" (no position source answered). */
    static final int ERROR_CODE_FAILURE_LOCATION = 13;

    int errorCode;
    String errorInfo = "success";
    String province = "";
    String city = "";
    String address = "";

    AMapLocation(Location fix) {
        super(fix);
    }

    AMapLocation(String provider) {
        super(provider);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public String getLocationDetail() {
        return errorCode == 0 ? "" : errorInfo;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    /** Android's Geocoder has no city codes: always "". */
    public String getCityCode() {
        return "";
    }

    public String getAddress() {
        return address;
    }
}
