/*
 * Serializes the v0_2 semantic items of a parsed reply into a JSON array string with the same keys
 * LocationJson writes for Semantic entities. toJsonString hands each non-null item to
 * semanticToJson. semanticToJson copies the item's own lon, lat, confidence, scenes and scode and
 * nests the output of four helpers. poiToJson and buildingToJson both read g_2 and write a floor
 * key, while blockToJson and areaToJson both read h7_2 and do not. Each helper returns null for a
 * null input or a failed put, and org.json drops a key whose value is null, so a missing part
 * leaves its key out.
 */
package location;

import com.loc.g_2;
import com.loc.h7_2;
import com.loc.v0_2;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SemanticsJson {
    /**
     * A null list gives "[]"; null items are skipped rather than written.
     */
    public static String toJsonString(List<v0_2> semantics) {
        JSONArray array = new JSONArray();
        if (semantics != null) {
            for (v0_2 item : semantics) {
                if (item != null) {
                    array.put(semanticToJson(item));
                }
            }
        }
        return array.toString();
    }

    /**
     * Any JSONException, such as one org.json raises for a non-finite number, throws away the
     * partial object and returns null.
     */
    public static JSONObject poiToJson(g_2 poi) {
        if (poi == null) {
            return null;
        }
        JSONObject result = new JSONObject();
        try {
            result.put("floor", poi.D());
            result.put("id", poi.E());
            result.put("name", poi.H());
            result.put("lon", poi.G());
            result.put("lat", poi.F());
            result.put("categoryIds", poi.A());
            result.put("extConfidence", poi.C());
        } catch (JSONException jsonex) {
            result = null;
        }
        return result;
    }

    /**
     * Expects a non-null item. A failed put keeps the keys already written and drops the rest
     * instead of discarding the whole object.
     */
    public static JSONObject semanticToJson(v0_2 semantic) {
        JSONObject result = new JSONObject();
        try {
            result.put("lon", semantic.F());
            result.put("lat", semantic.E());
            result.put("confidence", semantic.D());
            result.put("scenes", semantic.H());
            // G() feeds poi and C() feeds building, both g_2; B() feeds block and A() feeds area,
            // both h7_2.
            result.put("poi", poiToJson(semantic.G()));
            result.put("building", buildingToJson(semantic.C()));
            result.put("block", blockToJson(semantic.B()));
            result.put("area", areaToJson(semantic.A()));
            result.put("scode", semantic.I());
        } catch (JSONException jsonex) {
            // the fields filled before the failure are still returned
        }
        return result;
    }

    public static JSONObject blockToJson(h7_2 block) {
        if (block == null) {
            return null;
        }
        JSONObject result = new JSONObject();
        try {
            result.put("id", block.D());
            result.put("name", block.G());
            result.put("lon", block.F());
            result.put("lat", block.E());
            result.put("categoryIds", block.A());
            result.put("extConfidence", block.C());
        } catch (JSONException jsonex) {
            result = null;
        }
        return result;
    }

    /**
     * Writes the same seven keys from the same g_2 accessors as poiToJson, floor included.
     */
    public static JSONObject buildingToJson(g_2 building) {
        if (building == null) {
            return null;
        }
        JSONObject result = new JSONObject();
        try {
            result.put("floor", building.D());
            result.put("id", building.E());
            result.put("name", building.H());
            result.put("lon", building.G());
            result.put("lat", building.F());
            result.put("categoryIds", building.A());
            result.put("extConfidence", building.C());
        } catch (JSONException jsonex) {
            result = null;
        }
        return result;
    }

    /**
     * Writes the same six keys from the same h7_2 accessors as blockToJson, with no floor.
     */
    public static JSONObject areaToJson(h7_2 area) {
        if (area == null) {
            return null;
        }
        JSONObject result = new JSONObject();
        try {
            result.put("id", area.D());
            result.put("name", area.G());
            result.put("lon", area.F());
            result.put("lat", area.E());
            result.put("categoryIds", area.A());
            result.put("extConfidence", area.C());
        } catch (JSONException jsonex) {
            result = null;
        }
        return result;
    }
}
