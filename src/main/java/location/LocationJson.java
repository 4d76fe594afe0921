/*
 * Serializes a list of Semantic entries into a JSON array string. toJsonString walks the list and
 * hands each non-null entry to semanticToJson. semanticToJson writes the entry's own coordinates,
 * confidence, scenes and scode, and nests one object for each of its poi, building, block and area
 * parts, each built by one of the four helpers. Each helper returns null for a null part or when a
 * put fails. Because org.json drops a key whose value is null, a missing part leaves its key out
 * rather than writing a null.
 */
package location;

import entity.Semantic;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LocationJson {
    /**
     * A null list gives "[]" and null items are skipped, so the array can be shorter than the
     * list.
     */
    public static String toJsonString(List<Semantic> semantics) {
        JSONArray array = new JSONArray();
        if (semantics != null) {
            for (Semantic item : semantics) {
                if (item != null) {
                    array.put(semanticToJson(item));
                }
            }
        }
        return array.toString();
    }

    /**
     * Takes the Semantic.Area type and writes no floor key; semanticToJson stores its output under
     * "area". On a JSONException, which org.json raises for example for a non-finite number, the
     * partly filled object is discarded and null is returned.
     */
    public static JSONObject poiToJson(Semantic.Area poi) {
        if (poi == null) {
            return null;
        }
        JSONObject result = new JSONObject();
        try {
            result.put("id", poi.getId());
            result.put("name", poi.getName());
            result.put("lon", poi.getLon());
            result.put("lat", poi.getLat());
            result.put("categoryIds", poi.getCategoryIds());
            result.put("extConfidence", poi.getExtConfidence());
        } catch (JSONException jsonex) {
            result = null;
        }
        return result;
    }

    /**
     * Same keys as poiToJson, with no floor, and null on a null block or a failed put.
     */
    public static JSONObject blockToJson(Semantic.Block block) {
        if (block == null) {
            return null;
        }
        JSONObject result = new JSONObject();
        try {
            result.put("id", block.getId());
            result.put("name", block.getName());
            result.put("lon", block.getLon());
            result.put("lat", block.getLat());
            result.put("categoryIds", block.getCategoryIds());
            result.put("extConfidence", block.getExtConfidence());
        } catch (JSONException jsonex) {
            result = null;
        }
        return result;
    }

    /**
     * Writes a floor key in front of the six keys the block helper writes; a failed put still
     * yields null rather than a partial object.
     */
    public static JSONObject buildingToJson(Semantic.Building building) {
        if (building == null) {
            return null;
        }
        JSONObject result = new JSONObject();
        try {
            result.put("floor", building.getFloor());
            result.put("id", building.getId());
            result.put("name", building.getName());
            result.put("lon", building.getLon());
            result.put("lat", building.getLat());
            result.put("categoryIds", building.getCategoryIds());
            result.put("extConfidence", building.getExtConfidence());
        } catch (JSONException jsonex) {
            result = null;
        }
        return result;
    }

    /**
     * Takes the Semantic.Poi type, and semanticToJson stores its output under the "poi" key; like
     * buildingToJson it includes floor.
     */
    public static JSONObject areaToJson(Semantic.Poi area) {
        if (area == null) {
            return null;
        }
        JSONObject result = new JSONObject();
        try {
            result.put("floor", area.getFloor());
            result.put("id", area.getId());
            result.put("name", area.getName());
            result.put("lon", area.getLon());
            result.put("lat", area.getLat());
            result.put("categoryIds", area.getCategoryIds());
            result.put("extConfidence", area.getExtConfidence());
        } catch (JSONException jsonex) {
            result = null;
        }
        return result;
    }

    /**
     * Expects a non-null semantic, which toJsonString ensures by skipping nulls. Unlike the
     * helpers, a failed put keeps the object with the keys written before it, so only the keys
     * after the failing one are missing.
     */
    public static JSONObject semanticToJson(Semantic semantic) {
        JSONObject result = new JSONObject();
        try {
            result.put("lon", semantic.getLon());
            result.put("lat", semantic.getLat());
            result.put("confidence", semantic.getConfidence());
            result.put("scenes", semantic.getScenes());
            // The Poi part goes through areaToJson and the Area part below goes through poiToJson,
            // matching each helper's parameter type.
            result.put("poi", areaToJson(semantic.getPoi()));
            result.put("building", buildingToJson(semantic.getBuilding()));
            result.put("block", blockToJson(semantic.getBlock()));
            result.put("area", poiToJson(semantic.getArea()));
            result.put("scode", semantic.getScode());
        } catch (JSONException jsonex) {
            // the fields filled before the failure are still returned
        }
        return result;
    }
}
