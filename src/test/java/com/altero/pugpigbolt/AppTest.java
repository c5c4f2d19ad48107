/*
 * Checks the start path under Robolectric, which builds the application named in the manifest
 * before the test runs, then reads App's two static getters, so the config and the theme it holds
 * are shown to come from the same shipped bundle.
 */
package com.altero.pugpigbolt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: the host creates App from the manifest, and App loads the shipped bundle.
 */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void startLoadsTheShippedBundle() {
        final Application application = RuntimeEnvironment.getApplication();
        // assertSame on the class shows the manifest names App itself, not a plain Application.
        assertSame(App.class, application.getClass());
        assertSame(application.getApplicationContext(), App.getContext());
        // welcome is the first help screen in the shipped config.json, read through the theme's
        // config field.
        assertEquals("welcome", App.getBoltTheme().config.helpScreens.get(0).name);
        assertEquals(Color.parseColor("#1A237E"), App.getBoltTheme().getTimeline_toolbar_backgroundColour());
    }
}
