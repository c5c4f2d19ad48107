/*
 * Checks JSONUtils. parse accepts only the text of a JSON object, and string never returns null.
 * toStringArray maps a null array to an empty one and rejects entries that are not strings.
 */
package com.altero.pugpigbolt.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JSONUtilsTest {

    @Test
    public void parseRejectsNullAndMalformedText() {
        assertEquals(1, JSONUtils.parse("{\"a\": 1}").length());
        // Null, truncated text and a valid array all fail with the same exception type.
        assertThrows(IllegalArgumentException.class, () -> JSONUtils.parse(null));
        assertThrows(IllegalArgumentException.class, () -> JSONUtils.parse("{\"a\": "));
        assertThrows(IllegalArgumentException.class, () -> JSONUtils.parse("[1]"));
    }

    @Test
    public void stringIsNeverNull() throws JSONException {
        final JSONObject object = new JSONObject("{\"name\": \"x\", \"number\": 3, \"nothing\": null}");
        assertEquals("x", JSONUtils.string(object, "name"));
        // A number comes back as its text, 3.
        assertEquals("3", JSONUtils.string(object, "number"));
        // JSON null, a missing key and a null object all give an empty string.
        assertEquals("", JSONUtils.string(object, "nothing"));
        assertEquals("", JSONUtils.string(object, "missing"));
        assertEquals("", JSONUtils.string(null, "name"));
    }

    @Test
    public void toStringArrayTakesOnlyStrings() throws JSONException {
        assertArrayEquals(new String[0], JSONUtils.toStringArray(null, "unused"));
        assertArrayEquals(new String[]{"a", "b"}, JSONUtils.toStringArray(new JSONArray("[\"a\", \"b\"]"), "unused"));
        // One non-string entry fails the whole array, and the message is the second argument as
        // given.
        assertEquals("bad entry", assertThrows(IllegalArgumentException.class,
                () -> JSONUtils.toStringArray(new JSONArray("[\"a\", 1]"), "bad entry")).getMessage());
    }
}
