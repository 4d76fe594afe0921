/*
 * Turns the server's encoded location reply into a LocationResult. The constructor decodes the raw
 * bytes held by the RequestClient and, depending on the configured protocol type, hands them to
 * one of two parsers. parseWanxiang reads a z6_2 message through its accessor methods, and
 * parseLegacy reads an AosResponse built by ResponseParser. Both copy region, position, geocode,
 * indoor, control, semantics and park data into a new LocationResult and stamp it with the server
 * clock's UTC time. Either may also replace the static RegionCache.regionInfo as a side effect. A
 * rejected or unparsable reply leaves result null.
 */
package location;

import com.loc.n0_2;
import com.loc.o7_2;
import com.loc.r6_2;
import com.loc.s0_2;
import com.loc.v0_2;
import com.loc.x_2;
import com.loc.z6_2;

import aos.AosResponse;
import clock.ServerClock;
import config.LocationConfig;
import entity.Geocode;
import entity.Semantic;
import logging.Logger;
import model.LocationResult;
import parser.RegionCache;
import parser.ResponseParser;
import request.RequestClient;
import status.ResponseStatus;
import utils.StringUtils;

import java.util.List;

public class LocationResponse {

    /**
     * Stays null when the reply is empty, when the chosen parser rejects it, or when any step
     * throws; callers must check for null.
     */
    public LocationResult result;

    /**
     * All parsing happens here, and any Exception, including one from decoding or from the
     * protocol type lookup, is logged and swallowed, so construction itself does not fail on bad
     * input.
     */
    public LocationResponse(RequestClient requestClient) {
        try {
            // decode is given the client's own rawData; a null or empty result is only logged and
            // result stays null.
            byte[] respData = requestClient.decode(requestClient.rawData, true);
            if (respData != null && respData.length > 0) {
                // The protocol type decides which response format the server sent
                if (LocationConfig.getProtocolType().equals("WANXIANG")) {
                    result = parseWanxiang(z6_2.z(respData));
                } else {
                    result = parseLegacy(ResponseParser.getInstance().parse(respData));
                }
            } else {
                Logger.info("LocationResponseV59", "response is null");
            }
        } catch (Exception e) {
            Logger.errorWithThrowable("LocationResponseV59", "Failed to parse PB response", e);
        }
    }

    /**
     * Returns null unless D() equals 1. Sections are filled in a fixed order that matters: the
     * coord value taken from the region item is overwritten by the control item when one is
     * present. A missing section leaves its fields unset.
     */
    public static LocationResult parseWanxiang(z6_2 aosResponse) {
        if (aosResponse.D() != 1) {
            Logger.error("LocationResponseV59", "Failed to code" + aosResponse.D());
            return null;
        }
        LocationResult result = new LocationResult();
        r6_2 regionItem = aosResponse.C();
        if (regionItem != null) {
            // Region values are stored as their String.valueOf text, so a value of 2 becomes "2".
            result.setRetype(String.valueOf(regionItem.G()));
            result.setRdesc(String.valueOf(regionItem.E()));
            result.setResubtype(String.valueOf(regionItem.F()));
            result.setCoord(String.valueOf(regionItem.B()));
            result.setScenarioConfidence(regionItem.A());
            s0_2 parkInfoItem = regionItem.H ();
            // Only a non-empty item replaces the cached region info; an empty or missing one
            // leaves the previous cache in place.
            if(parkInfoItem!=null&&!(parkInfoItem.size()==0)){
                RegionCache.regionInfo = parkInfoItem.g();
            }
            if (!StringUtils.isEmpty(regionItem.D())) {
                result.setMainCell(regionItem.D());
            }
        }
        // Only the first location is read, even when several are present.
        if (aosResponse.H() > 0) {
            x_2 locationItem = aosResponse.A(0);
            try {
                // Coordinates arrive scaled by one million: 116397000 becomes 116.397.
                result.setLongitude(locationItem.D() / 1E6);
                result.setLatitude(locationItem.C() / 1E6);
                result.setAccuracy(locationItem.E());
                // Divides by 100 and then by 3.6: a raw 3600 gives 36 and then 10.
                result.setSpeed(locationItem.F() / 100F / 3.6F);
                result.setBearing(locationItem.B());
                result.setAltitude(locationItem.A());
            } catch (Exception e) {
                Logger.warnWithThrowable("LocationResponseV59", "Parse location error", e);
                result.setAccuracy(3891);
                result.setError(true);
            }
        }
        n0_2 geocodeItem = aosResponse.I();
        if (geocodeItem != null) {
            result.setAdcode(geocodeItem.E());
            result.setCitycode(geocodeItem.G());
            result.setCountry(geocodeItem.I());
            result.setProvince(geocodeItem.N());
            result.setCity(geocodeItem.H());
            result.setDistrict(geocodeItem.K());
            result.setRoad(geocodeItem.z());
            result.setStreet(geocodeItem.A());
            result.setNumber(geocodeItem.B());
            result.setAoiname(geocodeItem.F());
            result.setDesc(geocodeItem.L());
            // poiname comes from the first geocode POI entry and is set only when at least one
            // entry exists.
            if (geocodeItem.M() > 0) {
                result.setPoiname(geocodeItem.C(0).A());
            }
        }
        com.loc.o_2 indoorItem = aosResponse.G();
        if (indoorItem != null) {
            if (!StringUtils.isEmpty(indoorItem.C())) {
                result.setPoiid(indoorItem.C());
            }
            if (!StringUtils.isEmpty(indoorItem.B())) {
                try {
                    // Every "F" is removed before parsing, so "3F" gives 3, while "B1" fails, is
                    // only logged, and leaves floor unset.
                    result.setFloor(Integer.parseInt(indoorItem.B().replace("F", "")));
                } catch (NumberFormatException nfex) {
                    Logger.debug("LocationResponseV59", "Invalid floor: " + nfex);
                }
            }
        }
        o7_2 controlItem = aosResponse.E();
        if (controlItem != null) {
            // Replaces the coord set from the region item: "0" when C() is true, otherwise "1".
            result.setCoord(controlItem.C() ? "0" : "1");
            if (!StringUtils.isEmpty(controlItem.A())) {
                result.setControlType(controlItem.A());
            }
        }
        List<v0_2> semanticItems = aosResponse.J();
        if (semanticItems != null && (!semanticItems.isEmpty())) {
            // toJsonString skips null entries, so the stored string can hold fewer items than the
            // list.
            String semantics = SemanticsJson.toJsonString(semanticItems);
            if (!StringUtils.isEmpty(semantics)) {
                result.setSemantics(semantics);
            }
        }
        s0_2 parkInfoItem = aosResponse.F();
        // Same test as size() != 0, so an empty park info adds no parkInfo attribute.
        if (parkInfoItem != null && (parkInfoItem.size() == 0 ? true : false) == false) {
            result.putOptAttr("parkInfo", aosResponse.F().g());
        }
        // The time comes from the shared server clock, not from the reply. serverError is always 0
        // on this path, because a failing status has already returned null.
        result.setLocationUtcTime(ServerClock.getInstance().getUtcTime());
        result.setServerError(0);
        return result;
    }

    /**
     * Returns null for a null response or any status other than SUCCESS. Unlike parseWanxiang,
     * most geocode strings are copied only when non-empty, and each location field falls back on
     * its own when its getter throws.
     */
    public static LocationResult parseLegacy(AosResponse aosResponse) {
        if (aosResponse == null || aosResponse.getStatus() != ResponseStatus.SUCCESS) {
            return null;
        }
        LocationResult result = new LocationResult();
        if (aosResponse.getResultInfo() != null) {
            // Concatenating with "" converts the type to text, so a type of 2 becomes "2".
            result.setRetype(aosResponse.getResultInfo().getType() + "");
        }
        // Only logged; parsing goes on with the retype left empty.
        if (StringUtils.isEmpty(result.getRetype())) {
            Logger.info("LocationResponseV59", "get retype is null:" + StringUtils.stringify(result));
        }

        if (aosResponse.getResultInfo() != null) {
            result.setRdesc(aosResponse.getResultInfo().getDescription() + "");
        }

        Geocode geocodeItem = aosResponse.getGeocode();
        if (geocodeItem != null) {
            if (!StringUtils.isEmpty(geocodeItem.getAdcode())) {
                result.setAdcode(geocodeItem.getAdcode());
            }

            if (!StringUtils.isEmpty(geocodeItem.getCitycode())) {
                result.setCitycode(geocodeItem.getCitycode());
            }

            if (!StringUtils.isEmpty(geocodeItem.getCountry())) {
                result.setCountry(geocodeItem.getCountry());
            }

            if (!StringUtils.isEmpty(geocodeItem.getProvince())) {
                result.setProvince(geocodeItem.getProvince());
            }

            if (!StringUtils.isEmpty(geocodeItem.getCity())) {
                result.setCity(geocodeItem.getCity());
            }

            if (!StringUtils.isEmpty(geocodeItem.getDistrict())) {
                result.setDistrict(geocodeItem.getDistrict());
            }

            if (geocodeItem.getRoad() != null && !StringUtils.isEmpty(geocodeItem.getRoad().getName())) {
                result.setRoad(geocodeItem.getRoad().getName());
            }

            if (!StringUtils.isEmpty(geocodeItem.getStreet())) {
                result.setStreet(geocodeItem.getStreet());
            }

            if (!StringUtils.isEmpty(geocodeItem.getNumber())) {
                result.setNumber(geocodeItem.getNumber());
            }

            if (!StringUtils.isEmpty(geocodeItem.getAoiName())) {
                result.setAoiname(geocodeItem.getAoiName());
            }
            // The first POI's name is used, and only when the list is non-empty and that name is
            // non-empty.
            if (geocodeItem.getPois() != null && geocodeItem.getPois().size() > 0
                    && !StringUtils.isEmpty(aosResponse.getGeocode().getPois().get(0).getName())) {
                result.setPoiname(aosResponse.getGeocode().getPois().get(0).getName());
            }
            if (!StringUtils.isEmpty(geocodeItem.getDesc())) {
                result.setDesc(geocodeItem.getDesc());
            }
        }

        // Each field is read in its own try, so one failing getter sets that field's fallback and
        // the error flag while the others are still read. Accuracy falls back to 3891, and
        // longitude and latitude fall back to -9999999.
        if (aosResponse.getLocations() != null && aosResponse.getLocations().size() > 0) {
            try {
                result.setAccuracy(aosResponse.getLocations().get(0).getAccuracy());
            } catch (Exception e) {
                result.setAccuracy(3891);
                result.setError(true);
            }

            try {
                result.setLongitude(aosResponse.getLocations().get(0).getLongitude());
            } catch (Exception e) {
                result.setLongitude(-9999999);
                result.setError(true);
            }

            try {
                result.setLatitude(aosResponse.getLocations().get(0).getLatitude());
            } catch (Exception e) {
                result.setLatitude(-9999999);
                result.setError(true);
            }

        }

        if (!StringUtils.isEmpty(aosResponse.getPoiId())) {
            result.setPoiid(aosResponse.getPoiId());
        }

        if (!StringUtils.isEmpty(aosResponse.getFloor())) {
            try {
                // Every "F" is stripped as in parseWanxiang; a value that still fails to parse is
                // logged and floor stays unset.
                result.setFloor(Integer.parseInt(aosResponse.getFloor().replace("F", "")));
            } catch (Exception e) {
                Logger.logThrowable(e);
            }
        }

        if (aosResponse.getRegionData() != null) {
            // The cache is static and written by both parse paths, so the most recently parsed
            // reply carrying region data wins.
            RegionCache.regionInfo = aosResponse.getRegionData();
        }

        if (!StringUtils.isEmpty(aosResponse.getMainCell())) {
            result.setMainCell(aosResponse.getMainCell());
        }

        byte[] parkInfo = aosResponse.getParkInfo();
        if (parkInfo != null) {
            result.putOptAttr("parkInfo", parkInfo);
        }

        List<Semantic> semanticItems = aosResponse.getSemantics();
        if (semanticItems != null) {
            // Unlike parseWanxiang, an empty list is still serialized; "[]" is non-empty text, so
            // it is stored.
            String semantics = LocationJson.toJsonString(semanticItems);
            if (!StringUtils.isEmpty(semantics)) {
                result.setSemantics(semantics);
            }
        }

        // Unlike parseWanxiang, these four fields are always set from the response, including
        // serverError from its flag.
        result.setCoord(aosResponse.isCoordTypeZero() ? "0" : "1");
        result.setServerError(aosResponse.isServerError() ? 1 : 0);
        result.setScenarioConfidence(aosResponse.getScenarioConfidence());
        result.setResubtype(aosResponse.getResubtype() + "");

        if (aosResponse.getControlType() != null) {
            result.setControlType(aosResponse.getControlType());
        }

        result.setLocationUtcTime(ServerClock.getInstance().getUtcTime());
        return result;
    }

    public LocationResult getResult() {
        return result;
    }
}
