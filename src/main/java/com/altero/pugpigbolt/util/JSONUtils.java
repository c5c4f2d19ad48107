package com.altero.pugpigbolt.util;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON reading for the bundle's files. Failures are IllegalArgumentException, the one exception
 * type of theme and config loading.
 */
public final class JSONUtils {

    private JSONUtils() {
    }

    public static JSONObject parse(final String json) throws IllegalArgumentException {
        if (json == null) {
            throw new IllegalArgumentException("No JSON to parse");
        }
        try {
            return new JSONObject(json);
        } catch (JSONException e) {
            throw new IllegalArgumentException("Malformed JSON: " + e.getMessage());
        }
    }

    /**
     * Never null: a missing object, key or null value gives "", which callers test with
     * TextUtils.isEmpty or switch on.
     */
    public static String string(final JSONObject object, final String key) {
        if ((object == null) || object.isNull(key)) {
            return "";
        }
        return object.optString(key);
    }

    /**
     * A missing array gives an empty one; an entry that is not a string throws with message.
     */
    public static String[] toStringArray(final JSONArray array, final String message) throws IllegalArgumentException {
        if (array == null) {
            return new String[0];
        }
        final String[] strings = new String[array.length()];
        for (int i = 0; i < strings.length; i++) {
            final Object value = array.opt(i);
            if (!(value instanceof String)) {
                throw new IllegalArgumentException(message);
            }
            strings[i] = (String) value;
        }
        return strings;
    }
}
