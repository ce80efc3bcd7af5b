/*
 * Converts between JSON object text and HashMaps using org.json; ToMap keeps nested objects as
 * nested maps, and the tests check this by round-tripping a map nested under "Table".
 */
package com.ixvivia.plugin;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;

public class Tools {
    // A nested object becomes a nested map; text that doesn't parse, an empty map.
    public static HashMap<String, Object> JsonStringToMap(String json) {
        try {
            return ToMap(new JSONObject(json));
        } catch (JSONException e) {
            Log.e("Tools", "bad json: " + json);
            return new HashMap<>();
        }
    }

    private static HashMap<String, Object> ToMap(JSONObject object) throws JSONException {
        HashMap<String, Object> map = new HashMap<>();
        for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
            String key = keys.next();
            // Only objects are converted; arrays stay JSONArray and a JSON null stays
            // JSONObject.NULL.
            Object value = object.get(key);
            map.put(key, value instanceof JSONObject ? ToMap((JSONObject) value) : value);
        }
        return map;
    }

    public static HashMap<String, String> JsonStringToStringMap(String json) {
        HashMap<String, String> map = new HashMap<>();
        // Each value goes through String.valueOf, so the number 6 becomes "6" and a nested map
        // becomes its toString form.
        JsonStringToMap(json).forEach((key, value) -> map.put(key, String.valueOf(value)));
        return map;
    }

    public static String MapToJsonString(HashMap<String, Object> map) {
        return new JSONObject(map).toString();
    }
}
