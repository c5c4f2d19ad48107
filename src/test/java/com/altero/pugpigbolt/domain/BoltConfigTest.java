/*
 * Builds BoltConfig both from the shipped config.json and from raw JSON text, and checks the SKU
 * lists, the help screens in config order with their types, and that each kind of bad input fails
 * as IllegalArgumentException.
 */
package com.altero.pugpigbolt.domain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.altero.pugpigbolt.App;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BoltConfigTest {

    /**
     * The anonymous bundle overrides only getFileAsString and ignores the path, so whatever path
     * the constructor asks for, here variant.json, yields exactly this text.
     */
    private static BoltConfig configOf(final String text) {
        return new BoltConfig(new BoltBundle(App.getContext(), "bundle") {
            @Override
            public String getFileAsString(final String path) {
                return text;
            }
        }, "variant.json");
    }

    @Test
    public void readsTheShippedConfig() {
        final BoltConfig config = new BoltConfig(new BoltBundle(App.getContext(), "bundle"), "config.json");
        assertEquals(Arrays.asList("monthly", "annual"), config.activeGoogleSubscriptionSkus);
        assertEquals(Arrays.asList("amazon_monthly"), config.activeAmazonChildSubscriptionSkus);
        assertEquals(3, config.helpScreens.size());
        assertEquals("welcome", config.helpScreens.get(0).name);
        assertEquals(BoltConfig.HelpScreen.Type.help_screen, config.helpScreens.get(0).type);
        assertEquals("timeline", config.helpScreens.get(2).name);
        assertEquals(BoltConfig.HelpScreen.Type.timeline_set, config.helpScreens.get(2).type);
    }

    /**
     * Each case feeds one fault, so each failure can come from only one check.
     */
    @Test
    public void badConfigsFail() {
        // Type.valueOf rejects carousel, and the constructor rethrows with the screen's name and
        // the raw type in the message.
        assertEquals("Help screen intro has unknown type carousel", assertThrows(IllegalArgumentException.class,
                () -> configOf("{\"helpScreens\": [{\"name\": \"intro\", \"type\": \"carousel\"}]}")).getMessage());
        // 7 is not a String, so JSONUtils.toStringArray throws the SKU list's message.
        assertThrows(IllegalArgumentException.class, () -> configOf("{\"activeGoogleSubscriptionSkus\": [7]}"));
        // No file at none.json makes getFileAsString return null, and JSONUtils.parse turns that
        // into IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> new BoltConfig(new BoltBundle(App.getContext(), "bundle"), "none.json"));
        // With no helpScreens key optJSONArray gives null, so the loop never runs and the list
        // stays empty.
        assertEquals(0, configOf("{}").helpScreens.size());
    }
}
