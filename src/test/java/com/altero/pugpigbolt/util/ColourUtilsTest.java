/*
 * Checks ColourUtils. colourFromString reads hex and named colours, and on bad input throws
 * IllegalArgumentException whose message names the key. textColorForBackgroundColor picks black or
 * white text for a background.
 */
package com.altero.pugpigbolt.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ColourUtilsTest {

    @Test
    public void readsAndroidColourSyntax() {
        // Six hex digits get full alpha FF; eight digits keep the given alpha 80.
        assertEquals(0xFF2040A0, ColourUtils.colourFromString("key", "#2040A0"));
        assertEquals(0x802040A0, ColourUtils.colourFromString("key", "#802040A0"));
        assertEquals(Color.MAGENTA, ColourUtils.colourFromString("key", "magenta"));
    }

    @Test
    public void anEmptyOrUnreadableColourNamesTheKey() {
        // A null value gets the empty message, not the invalid one.
        assertEquals("Colour from key a_colour is empty",
                assertThrows(IllegalArgumentException.class, () -> ColourUtils.colourFromString("a_colour", null)).getMessage());
        // Five digits and a non-hex digit both fail, with the bad value quoted.
        assertEquals("Colour #2040A from key a_colour is invalid",
                assertThrows(IllegalArgumentException.class, () -> ColourUtils.colourFromString("a_colour", "#2040A")).getMessage());
        assertEquals("Colour #GG40A0 from key a_colour is invalid",
                assertThrows(IllegalArgumentException.class, () -> ColourUtils.colourFromString("a_colour", "#GG40A0")).getMessage());
    }

    @Test
    public void textColourReadsOnItsBackground() {
        assertEquals(Color.BLACK, ColourUtils.textColorForBackgroundColor(Color.WHITE));
        assertEquals(Color.BLACK, ColourUtils.textColorForBackgroundColor(Color.YELLOW));
        // Mid gray 0xFF888888 still gets black, while pure blue and dark navy get white.
        assertEquals(Color.BLACK, ColourUtils.textColorForBackgroundColor(Color.GRAY));
        assertEquals(Color.WHITE, ColourUtils.textColorForBackgroundColor(Color.BLUE));
        assertEquals(Color.WHITE, ColourUtils.textColorForBackgroundColor(0xFF1A237E));
    }
}
