package com.altero.pugpigbolt;

import android.app.Application;
import android.content.Context;

import com.altero.pugpigbolt.domain.BoltBundle;
import com.altero.pugpigbolt.domain.BoltConfig;
import com.altero.pugpigbolt.domain.BoltTheme;

/**
 * The application. The host creates it from the manifest; onCreate loads the shipped bundle and
 * keeps its theme for the screens. A bad bundle stops the start, because a theme either loads
 * completely or fails.
 */
public class App extends Application {

    private static Context context;

    private static BoltTheme boltTheme;

    public static Context getContext() {
        return context;
    }

    public static BoltTheme getBoltTheme() {
        return boltTheme;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();

        final BoltBundle bundle = new BoltBundle(this, "bundle");
        final BoltConfig config = new BoltConfig(bundle, "config.json");
        boltTheme = new BoltTheme(bundle, config, "theme.json");
    }
}
