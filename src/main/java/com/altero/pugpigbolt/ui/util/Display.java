package com.altero.pugpigbolt.ui.util;

import com.altero.pugpigbolt.App;

public final class Display {

    private Display() {
    }

    /**
     * Pixels for dp at the app's display density, rounded to the nearest pixel.
     */
    public static int dpToPixels(final int dp) {
        return Math.round(dp * App.getContext().getResources().getDisplayMetrics().density);
    }
}
