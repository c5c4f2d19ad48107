/*
 * Each test edits the parsed json, or its theme child object, in place before calling load, which
 * serialises the current state and hands it to BoltTheme under variant.json. JUnit creates a new
 * instance for each test, so the fields are re-read from the shipped file and no edit carries
 * over. A bad value is expected to fail the load with IllegalArgumentException naming the key or
 * value, and an absent optional value to fall back without failing. A test that checks several
 * faults restores each one before adding the next, so only one fault is live per load.
 */
package com.altero.pugpigbolt.domain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.altero.pugpigbolt.App;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Theme variants: the shipped theme.json changed in one place and served under its own path, with
 * fonts and images still from the shipped bundle.
 */
@RunWith(RobolectricTestRunner.class)
public class BoltThemeLoadingTest {

    /**
     * Only the overrides in load answer for this path; every other path reaches the real bundle.
     */
    private static final String VARIANT = "variant.json";

    private final BoltBundle bundle = new BoltBundle(App.getContext(), "bundle");

    /**
     * The config supplies the active Google and Amazon SKUs and the help screens that the per-SKU
     * and help-screen checks are measured against.
     */
    private final BoltConfig config = new BoltConfig(bundle, "config.json");

    /**
     * Parsed with org.json directly so tests can edit it; theme is a child of this object, so
     * edits through either field show in the next load.
     */
    private final JSONObject json = new JSONObject(bundle.getFileAsString("theme.json"));

    private final JSONObject theme = json.getJSONObject("theme");

    /**
     * Declares JSONException because the field initialisers can throw it, which Java only allows
     * when every constructor declares it.
     */
    public BoltThemeLoadingTest() throws JSONException {
    }

    private BoltTheme load(final boolean fullInit) {
        // Serialised on each call, so each load sees every edit made before it.
        final String text = json.toString();
        final BoltBundle variant = new BoltBundle(App.getContext(), "bundle") {
            @Override
            public boolean fileExists(final String path) {
                // fileExists is overridden too, so a check that the theme file exists finds
                // variant.json, while fonts, images and animations still resolve against the real
                // bundle.
                return VARIANT.equals(path) || super.fileExists(path);
            }

            @Override
            public String getFileAsString(final String path) {
                return (VARIANT.equals(path) ? text : super.getFileAsString(path));
            }
        };
        // fullInit true loads every font in the constructor; false leaves each font to its first
        // getter call, as the first test shows.
        return new BoltTheme(variant, config, VARIANT, fullInit);
    }

    private BoltTheme load() {
        return load(false);
    }

    /**
     * Matches by substring, so tests give only the distinctive part of a message; the full message
     * is the failure text when it does not match.
     */
    private static void assertFails(final String message, final ThrowingRunnable runnable) {
        final IllegalArgumentException e = assertThrows(IllegalArgumentException.class, runnable);
        assertTrue(e.getMessage(), e.getMessage().contains(message));
    }

    private void assertLoadFails(final String message) {
        assertFails(message, this::load);
    }

    @Test
    public void fullInitChecksEveryFontAtOnceWhileLazyChecksOnUse() throws JSONException {
        // The unedited shipped theme passes a full load.
        assertNotNull(new BoltTheme(bundle, config, "theme.json", true).getNotification_font());

        theme.put("notification_font", "NoSuchFont");
        theme.getJSONObject("subscribe_subscribe_button_fonts").remove("annual");
        // Both faults are now in the theme, but a full load fails at construction with a message
        // naming notification_font.
        assertFails("notification_font", () -> load(true));

        // The lazy load succeeds despite both faults; each surfaces only when its getter runs.
        final BoltTheme lazy = load();
        assertFails("from key notification_font is invalid", lazy::getNotification_font);
        // A failed font is not kept: the next call looks it up again and fails again.
        assertFails("from key notification_font is invalid", lazy::getNotification_font);
        // Asking for monthly still fails on annual, so the button font set is checked against
        // every active SKU, not only the one requested.
        assertFails("subscribe_subscribe_button_fonts missing subscription annual", () -> lazy.getSubscribe_subscribe_button_font("monthly"));
        // The title font set was not edited and still loads for annual.
        assertNotNull(lazy.getSubscribe_subscribe_title_font("annual"));
    }

    @Test
    public void aMissingThemeFileOrObjectFails() throws JSONException {
        // A path with no file fails at construction, naming the path.
        assertFails("No theme file found at none.json", () -> new BoltTheme(bundle, config, "none.json"));

        // fonts is removed first while theme is still present, so each missing top-level key is
        // reported on its own.
        json.remove("fonts");
        assertLoadFails("no 'fonts' key");
        json.remove("theme");
        assertLoadFails("no 'theme' key");
    }

    @Test
    public void aBadValueFailsNamingIt() throws JSONException {
        // #12 has neither six nor eight digits, so Color.parseColor rejects it and ColourUtils
        // rethrows naming the value and the key.
        theme.put("paywall_text_colour", "#12");
        assertLoadFails("Colour #12 from key paywall_text_colour is invalid");
        // A missing key reads as an empty string, giving the empty-colour message instead of the
        // invalid one.
        theme.remove("paywall_text_colour");
        assertLoadFails("Colour from key paywall_text_colour is empty");
        // Colour names are accepted as well as hex values.
        theme.put("paywall_text_colour", "navy");
        assertEquals(Color.parseColor("navy"), load().getPaywall_text_colour());

        // A non-numeric integer fails by key; putting back a number leaves the following nested
        // colour as the only fault.
        theme.put("timelinepicker_selected_lineheight", "tall");
        assertLoadFails("Integer value timelinepicker_selected_lineheight malformed");
        theme.put("timelinepicker_selected_lineheight", 2);

        theme.getJSONObject("interstitial_ad").put("backgroundColour", "");
        // A key inside a nested object is reported as the object name, a slash and the key.
        assertLoadFails("interstitial_ad/backgroundColour");
    }

    @Test
    public void requiredImagesAndIconsMustBeInTheBundle() throws JSONException {
        theme.put("voucher_code_logo", "images/none.png");
        // A required image path to a missing file fails as not existing, an empty path as invalid;
        // each is restored before the next case.
        assertLoadFails("Image images/none.png from key voucher_code_logo doesn't exist");
        theme.put("voucher_code_logo", "");
        assertLoadFails("Image from key voucher_code_logo is invalid");
        theme.put("voucher_code_logo", "images/voucher_code_logo.png");

        theme.put("content_share_iconImage", "");
        // Icons also fail on an empty path first, then on a missing file with the same wording as
        // images.
        assertLoadFails("from key content_share_iconImage is invalid");
        theme.put("content_share_iconImage", "images/none.png");
        assertLoadFails("Icon images/none.png from key content_share_iconImage doesn't exist");
        theme.put("content_share_iconImage", "images/content_share_iconImage.png");

        theme.getJSONObject("menu_iconImages").put("search", "images/none.png");
        // An entry of an icon set is named by its own key, search, not by the set's name.
        assertLoadFails("from key search doesn't exist");
        theme.remove("menu_iconImages");
        // A missing icon set fails, but an empty object is accepted, which lets the next load
        // reach help_screenImages.
        assertLoadFails("Icon set menu_iconImages is missing");
        theme.put("menu_iconImages", new JSONObject());

        theme.getJSONObject("help_screenImages").put("other", "images/none.png");
        // Unlike menu_iconImages, a bad entry here is reported under the set's name.
        assertLoadFails("Image images/none.png from key help_screenImages doesn't exist");
    }

    @Test
    public void emptyOptionalImagesAreSkipped() throws JSONException {
        // Four optional cases: an empty image path, a missing image key, an empty set entry and a
        // set that is not an object; none of them fails the load.
        theme.put("content_backgroundImage", "");
        theme.remove("miniplayer_default_image");
        theme.getJSONObject("help_screenImages").put("other", "");
        theme.put("selected_menu_iconImages", "not a set");

        final BoltTheme loaded = load();
        assertNull(loaded.getContent_backgroundImage());
        // Visibility follows the image, GONE once it is null.
        assertEquals(View.GONE, loaded.getContent_backgroundImageVisible());
        assertNull(loaded.getMiniplayer_default_image());
        // The empty entry is left out of the map rather than kept with an empty path.
        assertFalse(loaded.help_screenImages.containsKey("other"));
        assertTrue(loaded.selected_menu_iconImages.isEmpty());
    }

    @Test
    public void colourSetEntriesMustNotBeEmpty() throws JSONException {
        // Unlike image sets, an empty colour in a set fails, named by its entry key.
        theme.getJSONObject("menu_textColours").put("home", "");
        assertLoadFails("Colour from key home is empty");
    }

    @Test
    public void fontStylesAreChecked() throws JSONException {
        // style is a live child of theme, so each put below is seen by the next load.
        final JSONObject style = theme.getJSONObject("subscribe_label_fontstyle");
        style.put("alignment", "Center");
        // Center is rejected while trailing is accepted, since the next load fails on size
        // instead.
        assertLoadFails("Font style subscribe_label_fontstyle unrecognized alignment Center");
        style.put("alignment", "trailing");
        style.put("size", "big");
        assertLoadFails("Font style subscribe_label_fontstyle invalid size");
        style.put("size", -1);
        // A negative size fails with the same message as a non-numeric one.
        assertLoadFails("Font style subscribe_label_fontstyle invalid size");
        style.remove("size");
        // An array entry that is not a string makes transforms invalid.
        style.put("transforms", new JSONArray().put(1));
        assertLoadFails("invalid transforms");
        style.remove("transforms");

        // With size and transforms absent the style still loads, with size 0 and an empty
        // transforms array.
        final BoltTheme.FontStyle loaded = load().subscribe_label_fontstyle;
        assertEquals(0.0, loaded.size, 0.0);
        assertEquals(0, loaded.transforms.length);

        theme.remove("subscribe_label_fontstyle");
        // Removing the style itself fails, since it is required.
        assertLoadFails("Font style subscribe_label_fontstyle unexpectedly missing");
    }

    @Test
    public void perSkuSetsMustCoverEveryActiveSku() throws JSONException {
        // amazon_monthly comes from the Amazon list, so per-SKU sets are checked against both SKU
        // lists.
        theme.getJSONObject("subscribe_subscribe_title_colours").remove("amazon_monthly");
        assertLoadFails("Colour set subscribe_subscribe_title_colours missing subscription amazon_monthly");
        theme.getJSONObject("subscribe_subscribe_title_colours").put("amazon_monthly", "#000000");

        theme.getJSONObject("subscribe_subscribe_title_fontstyles").remove("monthly");
        assertLoadFails("Font style set subscribe_subscribe_title_fontstyles missing subscription monthly");
        theme.getJSONObject("subscribe_subscribe_title_fontstyles").put("monthly", new JSONObject().put("alignment", "left"));
        // An error inside a per-SKU font style is named by the SKU key, monthly, not by the set.
        assertLoadFails("Font style monthly unrecognized alignment left");
        // The whole-set message spells Fontstyle as one word, unlike the entry message; the
        // substring match depends on that spelling.
        theme.remove("subscribe_subscribe_title_fontstyles");
        assertLoadFails("Fontstyle set subscribe_subscribe_title_fontstyles unexpectedly missing");
    }

    @Test
    public void perSkuGettersFallBack() throws JSONException {
        // A key beyond the active SKUs is kept and its getter returns it.
        theme.getJSONObject("subscribe_subscribe_background_colours").put("extra", "#FF0000");
        theme.getJSONObject("subscribe_subscribe_button_background_colours").put("annual", "#00010101");
        final BoltTheme loaded = load();

        assertEquals(Color.RED, loaded.getSubscribe_subscribe_background_colour("extra"));
        // An unknown SKU gives 0 from the background getter but a different fixed value from the
        // title colour getter, so each getter has its own fallback.
        assertEquals(0, loaded.getSubscribe_subscribe_background_colour("weekly"));
        assertEquals(16777215, loaded.getSubscribe_subscribe_title_colour("weekly"));
        assertEquals(21196, loaded.getSubscribe_subscribe_button_background_colour("annual"));
        // An unknown SKU falls back to Typeface.DEFAULT for fonts but to null for font styles, so
        // callers of the style getters must handle null.
        assertSame(Typeface.DEFAULT, loaded.getSubscribe_subscribe_description_font("weekly"));
        assertNull(loaded.getSubscribe_subcribe_description_fontstyle("weekly"));
    }

    @Test
    public void onlyHelpScreensOfTypeHelpScreenNeedATheme() throws JSONException {
        final JSONObject screens = theme.getJSONObject("help_screen_theme");
        // analytics, of type analytics_consent, has no entry in the shipped theme.
        assertFalse(screens.has("analytics"));
        // Moving welcome's entry under other leaves welcome, a help_screen-type screen, without a
        // theme.
        screens.put("other", screens.remove("welcome"));
        assertLoadFails("missing help screen name key 'welcome' in 'help_screen_theme' object");

        // This fails on the font rather than on the still-missing welcome, so entries are checked
        // before screen names, even an entry no screen uses.
        screens.getJSONObject("other").remove("help_screen_skip_button_font");
        assertLoadFails("from key help_screen_skip_button_font is invalid");
        theme.remove("help_screen_theme");
        // Without the object at all, the error names the object.
        assertLoadFails("missing 'help_screen_theme' object");
    }

    @Test
    public void filterGroupsOverrideTheStorefront() throws JSONException {
        // storefront is keyed by name, and each storefront holds filtergroups keyed by group name.
        final JSONObject storefront = theme.getJSONObject("storefront").getJSONObject("main");
        storefront.remove("toolbar_divider_colour");
        storefront.getJSONObject("filtergroups").getJSONObject("news")
                .put("toolbar_tint_colour", "#00FF00")
                .put("toolbar_logo_image", "");

        final BoltTheme.Storefront loaded = load().storefront.get("main");
        final BoltTheme.Storefront.FilterGroup group = loaded.filtergroups.get("news");
        // With the divider removed from main, main and news read the same fallback value, so the
        // group inherits what the storefront resolved to.
        assertEquals(65793, loaded.toolbar_divider_colour);
        assertEquals(65793, group.toolbar_divider_colour);
        // A group's own tint wins over the storefront's, and an empty logo path stays empty
        // instead of taking the storefront's logo.
        assertEquals(Color.GREEN, group.toolbar_tint_colour);
        assertEquals("", group.toolbar_logo_image);
        // The background colour, never set on the group here, still equals the storefront's value.
        assertEquals(Color.parseColor("#1A237E"), loaded.toolbar_background_colour);

        // tint_colour is a separate key inside the group; removing it fails as an empty colour,
        // not as a fallback.
        storefront.getJSONObject("filtergroups").getJSONObject("news").remove("tint_colour");
        assertLoadFails("Colour from key tint_colour is empty");
    }

    @Test
    public void interstitialIsLottieOnlyWithAnimationContent() throws JSONException {
        // The type is lottie only when the animation file exists in the bundle; otherwise it drops
        // to none, while the background colour is still read.
        final JSONObject interstitial = theme.getJSONObject("interstitial_ad");
        interstitial.put("animation_url", "animations/none.json");
        BoltTheme loaded = load();
        assertEquals(BoltTheme.InterstitialAdTypes.none, loaded.get_interstitial_ad_type());
        assertEquals(Color.BLACK, loaded.getInterstitial_ad_background_colour());

        // Lottie with a capital L does not match, so the type drops to none rather than failing
        // the load.
        interstitial.put("animation_url", "animations/interstitial.json").put("type", "Lottie");
        assertEquals(BoltTheme.InterstitialAdTypes.none, load().get_interstitial_ad_type());
        // With no interstitial_ad object the theme still loads, with no animation url.
        theme.remove("interstitial_ad");
        loaded = load();
        assertEquals(BoltTheme.InterstitialAdTypes.none, loaded.get_interstitial_ad_type());
        assertNull(loaded.getInterstitial_ad_animation_url());
    }

    @Test
    public void audioplayerFontSizesFallBackWhenAbsent() throws JSONException {
        // A missing size key and a non-numeric one both fall back to platform TextAppearance style
        // ids, Large and Medium here.
        theme.remove("audioplayer_section_fontsize");
        theme.put("audioplayer_track_title_fontsize", "large");
        final BoltTheme loaded = load();
        assertEquals(android.R.style.TextAppearance_Large, loaded.getAudioplayer_section_fontsize(), 0f);
        assertEquals(android.R.style.TextAppearance_Medium, loaded.getAudioplayer_track_title_fontsize(), 0f);
    }

    @Test
    public void tintWithADisabledState() {
        // A one-element array lets the anonymous subclass pass the tint list back to the test.
        final ColorStateList[] tint = new ColorStateList[1];
        final Drawable drawable = new ColorDrawable(Color.WHITE) {
            @Override
            public void setTintList(final ColorStateList list) {
                tint[0] = list;
            }
        };
        final BoltTheme loaded = App.getBoltTheme();
        // The same drawable comes back, tinted in place; true asks for a disabled state in the
        // tint list.
        assertSame(drawable, loaded.getTintedDrawable(drawable, 0xFF2040A0, true));
        assertEquals(0xFF2040A0, tint[0].getColorForState(new int[]{android.R.attr.state_enabled}, 0));
        // Without state_enabled the alpha drops from FF to 80 while the colour channels stay
        // 2040A0.
        assertEquals(0x802040A0, tint[0].getColorForState(new int[0], 0));
        // A null drawable gives null from the two-argument overload.
        assertNull(loaded.getTintedDrawable(null, Color.RED));
    }
}
