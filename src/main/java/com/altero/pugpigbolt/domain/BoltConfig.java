package com.altero.pugpigbolt.domain;

import com.altero.pugpigbolt.util.JSONUtils;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The app's config, a JSON file in the bundle. The theme's per-SKU sets must cover every active
 * SKU, and its help_screen_theme every help screen of type help_screen.
 */
public class BoltConfig {

    public final ArrayList<String> activeGoogleSubscriptionSkus = new ArrayList<>();
    public final ArrayList<String> activeAmazonChildSubscriptionSkus = new ArrayList<>();

    /**
     * In the config's order.
     */
    public final ArrayList<HelpScreen> helpScreens = new ArrayList<>();

    public static class HelpScreen {

        /**
         * Only help_screen needs a help_screen_theme entry; the other onboarding screens are styled
         * by their own theme keys.
         */
        public enum Type {
            help_screen,
            analytics_consent,
            timeline_set
        }

        public String name;
        public Type type;
    }

    public BoltConfig(final BoltBundle bundle, final String configPath) throws IllegalArgumentException {
        final JSONObject config = JSONUtils.parse(bundle.getFileAsString(configPath));

        Collections.addAll(activeGoogleSubscriptionSkus, JSONUtils.toStringArray(config.optJSONArray("activeGoogleSubscriptionSkus"), "Config activeGoogleSubscriptionSkus invalid"));
        Collections.addAll(activeAmazonChildSubscriptionSkus, JSONUtils.toStringArray(config.optJSONArray("activeAmazonChildSubscriptionSkus"), "Config activeAmazonChildSubscriptionSkus invalid"));

        final JSONArray screens = config.optJSONArray("helpScreens");
        for (int i = 0; (screens != null) && (i < screens.length()); i++) {
            final JSONObject screen = screens.optJSONObject(i);

            final HelpScreen helpScreen = new HelpScreen();
            helpScreen.name = JSONUtils.string(screen, "name");
            final String type = JSONUtils.string(screen, "type");
            try {
                helpScreen.type = HelpScreen.Type.valueOf(type);
            } catch (IllegalArgumentException e) {
                throw new IllegalArgumentException("Help screen " + helpScreen.name + " has unknown type " + type);
            }
            helpScreens.add(helpScreen);
        }
    }
}
