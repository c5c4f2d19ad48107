package com.altero.pugpigbolt.util;

import android.graphics.Color;
import android.text.TextUtils;

import androidx.annotation.ColorInt;

public final class ColourUtils {

    /**
     * The luminance at which black and white text have the same contrast ratio.
     */
    private static final float CONTRAST_LUMINANCE = 0.179f;

    private ColourUtils() {
    }

    /**
     * Reads Android's colour syntax: #RRGGBB, #AARRGGBB or a colour name. The key is named in the
     * error, so a theme either loads completely or fails saying which value is wrong.
     */
    @ColorInt
    public static int colourFromString(final String key, final String value) throws IllegalArgumentException {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException("Colour from key " + key + " is empty");
        }
        try {
            return Color.parseColor(value);
        } catch (IllegalArgumentException e) {
            throw new IllegalArgumentException("Colour " + value + " from key " + key + " is invalid");
        }
    }

    /**
     * Black text on a light background, white on a dark one.
     */
    @ColorInt
    public static int textColorForBackgroundColor(@ColorInt final int colour) {
        return (Color.luminance(colour) > CONTRAST_LUMINANCE ? Color.BLACK : Color.WHITE);
    }
}
