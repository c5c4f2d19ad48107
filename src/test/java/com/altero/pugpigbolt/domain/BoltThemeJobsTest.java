/*
 * Reads each group of getters on the theme App built at start from the shipped bundle: screen
 * colours, fonts that are kept after their first lookup, images with their tiling, scale and
 * visibility, per-SKU subscription styling, font styles applied to a TextView, storefront filter
 * groups, help screen themes, menu and toolbar sets, the interstitial ad, tinting, typeface spans
 * and a pixel height. Every test reads the same static theme, so none may change it without
 * affecting the others. Expected values are those in the shipped theme.json and config.json.
 */
package com.altero.pugpigbolt.domain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.altero.pugpigbolt.App;
import com.altero.pugpigbolt.ui.util.CustomTypefaceSpan;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * One test a job, on the theme that App loaded from the shipped bundle.
 */
@RunWith(RobolectricTestRunner.class)
public class BoltThemeJobsTest {

    /**
     * Robolectric runs App.onCreate before each test, so this is the freshly loaded shipped theme,
     * not a variant.
     */
    private final BoltTheme theme = App.getBoltTheme();

    @Test
    public void screenColours() {
        assertEquals(Color.parseColor("#1A237E"), theme.getSettings_toolbar_backgroundColour());
        assertEquals(Color.WHITE, theme.getSettings_toolbar_textColour());
        assertEquals(Color.parseColor("#212121"), theme.getSign_in_prompt_label_text_colour());
        // An eight-digit value is #AARRGGBB, so the selection colour keeps its alpha.
        assertEquals(Color.parseColor("#664FC3F7"), theme.getContent_pdf_selection_colour());
    }

    @Test
    public void screenFontsLoadOnFirstUseAndAreKept() {
        final Typeface title = theme.getSettings_toolbar_titleFont();
        assertNotNull(title);
        // The same object on the second call shows the font is looked up once and then kept; a
        // different key gives a different Typeface.
        assertSame(title, theme.getSettings_toolbar_titleFont());
        assertNotSame(title, theme.getSettings_list_row_font());
    }

    @Test
    public void audioplayerFontSizes() {
        // A delta of 0 demands the exact sizes from the shipped theme.
        assertEquals(14f, theme.getAudioplayer_control_playbackrate_fontsize(), 0f);
        assertEquals(17f, theme.getAudioplayer_headerview_nowplaying_track_title_fontsize(), 0f);
    }

    @Test
    public void everyImageGetterHasAPicture() throws Exception {
        // Reflection checks every public getter that takes no argument and returns Drawable, so a
        // new image getter is covered without listing it; the method name is the failure message.
        for (Method method : BoltTheme.class.getMethods()) {
            if ((method.getReturnType() == Drawable.class) && (method.getParameterCount() == 0)) {
                assertNotNull(method.getName(), method.invoke(theme));
            }
        }
        // The timeline background is expected to come back tiled, the content background untiled,
        // with a different scale type for each.
        final BitmapDrawable tiled = (BitmapDrawable) theme.getTimeline_backgroundImage();
        assertEquals(Shader.TileMode.REPEAT, tiled.getTileModeX());
        assertEquals(null, ((BitmapDrawable) theme.getContent_backgroundImage()).getTileModeX());
        assertEquals(ImageView.ScaleType.FIT_XY, theme.getTimeline_backgroundImageScaleType());
        assertEquals(ImageView.ScaleType.CENTER_CROP, theme.getContent_backgroundImageScaleType());
        // VISIBLE because the image exists; BoltThemeLoadingTest shows GONE once the image key is
        // empty.
        assertEquals(View.VISIBLE, theme.getSaved_backgroundImageVisible());
    }

    @Test
    public void subscriptionStylingPerSku() {
        // annual is a Google SKU and amazon_monthly an Amazon one; both lists from the config get
        // their own entries.
        assertEquals(Color.parseColor("#FFF8E1"), theme.getSubscribe_subscribe_background_colour("annual"));
        assertEquals(Color.parseColor("#E8F5E9"), theme.getSubscribe_subscribe_background_colour("amazon_monthly"));
        assertNotSame(Typeface.DEFAULT, theme.getSubscribe_subscribe_title_font("monthly"));
        // alignment holds Gravity flags, so the shipped style is compared against the combined
        // RIGHT and END mask.
        assertEquals(Gravity.RIGHT | Gravity.END, theme.getSubscribe_subcribe_small_print_fontstyle("monthly").alignment);
    }

    @Test
    public void textStylesApplyAndTransform() {
        final TextView view = new TextView(App.getContext());
        view.setText("Now playing");
        // apply takes the size in sp, here 16, and sets gravity, font feature settings and text
        // size on the view together.
        theme.navigator_title_fontstyle.apply(view, 16);
        assertEquals(Gravity.CENTER_HORIZONTAL, view.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        assertEquals("smcp", view.getFontFeatureSettings());
        // getTextSize is in pixels; dividing by scaledDensity recovers 16 sp, with a small delta
        // for float rounding.
        assertEquals(16f, view.getTextSize() / view.getResources().getDisplayMetrics().scaledDensity, 0.01f);

        // transform rewrites the view's text per the style's transforms; this shipped style
        // upper-cases it.
        theme.audioplayer_headerview_nowplaying_title_fontstyle.transform(view);
        assertEquals("NOW PLAYING", view.getText().toString());
    }

    @Test
    public void storefrontFilterGroupsInheritToolbarValues() {
        // main and news are keys in the shipped storefront object and its filtergroups.
        final BoltTheme.Storefront storefront = theme.storefront.get("main");
        final BoltTheme.Storefront.FilterGroup group = storefront.filtergroups.get("news");
        // The group's own background colour differs from the storefront's, while its tint equals
        // the storefront's, so each value is either set on the group or taken from the storefront.
        assertEquals(Color.parseColor("#B71C1C"), group.toolbar_background_colour);
        assertEquals(storefront.toolbar_tint_colour, group.toolbar_tint_colour);
        assertEquals(Color.parseColor("#3949AB"), group.toolbar_divider_colour);
        assertEquals("images/storefront_logo.png", group.toolbar_logo_image);
        // The filter picker font is loaded into the storefront object itself, not fetched through
        // a getter.
        assertNotNull(storefront.filterpicker_selected_font);
    }

    @Test
    public void helpScreenThemes() {
        // Keyed by help screen name; welcome is the shipped screen of type help_screen.
        final BoltTheme.HelpScreenTheme welcome = theme.help_screen_theme.get("welcome");
        assertEquals(Color.parseColor("#1565C0"), welcome.help_screen_backgroundColour);
        assertNotNull(welcome.help_screen_next_button_font);
        // size is a double and is compared with no delta.
        assertEquals(1.5, welcome.help_screen_title_fontstyle.size, 0.0);
        // One entry matches the one help_screen-type screen in the shipped config; the other two
        // screen types need none.
        assertEquals(1, theme.help_screen_theme.size());
        assertEquals(Color.parseColor("#BDBDBD"), theme.getHelp_screen_page_indicator_tint_colour());
    }

    @Test
    public void menuAndToolbarSets() {
        // Icon and image sets hold asset paths; getIcon turns a path into a drawable.
        assertEquals("images/menu_home_selected.png", theme.selected_menu_iconImages.get("home"));
        assertNotNull(theme.getIcon(theme.menu_iconImages.get("saved")));
        // Colour sets hold boxed Integer values, hence Integer.valueOf on the expected colour.
        assertEquals(Integer.valueOf(Color.parseColor("#1565C0")), theme.selected_menu_textColours.get("home"));
        assertEquals(Integer.valueOf(Color.parseColor("#616161")), theme.menu_iconColours.get("saved"));
        assertEquals("images/help_welcome_background.png", theme.help_screenBackgroundImages.get("welcome"));
        assertNotNull(theme.getIcon(theme.toolbar_buttonIcons.get("search")));
    }

    @Test
    public void interstitialAd() {
        // lottie holds only because the shipped animation file exists; BoltThemeLoadingTest shows
        // the fall to none.
        assertEquals(BoltTheme.InterstitialAdTypes.lottie, theme.get_interstitial_ad_type());
        assertEquals(Color.BLACK, theme.getInterstitial_ad_background_colour());
        assertEquals("animations/interstitial.json", theme.getInterstitial_ad_animation_url());
    }

    @Test
    public void tintedIconFromTheAppsResources() throws Exception {
        // ic_menu_add is a platform drawable, so the test needs no drawable resource of its own.
        final Drawable icon = theme.getTintedIcon(android.R.drawable.ic_menu_add, Color.RED);
        // The host draws no tint, so the tint is read from the drawable's state.
        final Field state = BitmapDrawable.class.getDeclaredField("mBitmapState");
        // setAccessible is needed because mBitmapState is not public; the same holds for mTint
        // below.
        state.setAccessible(true);
        final Object bitmapState = state.get(icon);
        final Field tint = bitmapState.getClass().getDeclaredField("mTint");
        tint.setAccessible(true);
        assertEquals(Color.RED, ((ColorStateList) tint.get(bitmapState)).getDefaultColor());

        // Tinting the same icon again in another colour leaves the first drawable red.
        theme.getTintedIcon(android.R.drawable.ic_menu_add, Color.BLUE);
        // Reading the state again through icon would show red turning blue if both calls shared
        // one drawable state, as drawables from one resource do unless mutated.
        assertEquals(Color.RED, ((ColorStateList) tint.get(state.get(icon))).getDefaultColor());
    }

    @Test
    public void styledStringWithFont() {
        final Typeface typeface = theme.getNotification_font();
        // The whole string is expected to be wrapped in a single span covering all five
        // characters.
        final SpannableString string = BoltTheme.styledStringWithFont("Hello", typeface);
        final CustomTypefaceSpan[] spans = string.getSpans(0, string.length(), CustomTypefaceSpan.class);
        assertEquals(1, spans.length);
        assertEquals(5, string.getSpanEnd(spans[0]));
        // With exclusive edges, text later inserted at either end does not take the font.
        assertEquals(Spannable.SPAN_EXCLUSIVE_EXCLUSIVE, string.getSpanFlags(spans[0]));

        final TextPaint drawn = new TextPaint();
        // Both update methods are driven because layout measures with one paint and drawing uses
        // another; a mismatch would make wrapped text overflow or clip.
        spans[0].updateDrawState(drawn);
        final TextPaint measured = new TextPaint();
        spans[0].updateMeasureState(measured);
        assertSame(typeface, drawn.getTypeface());
        assertSame(typeface, measured.getTypeface());
        // A null string gives an empty result instead of an exception.
        assertTrue(BoltTheme.styledStringWithFont(null, typeface).length() == 0);
    }

    /**
     * The xxhdpi qualifier fixes the display density at 3, so the expected 6 is a pixel count
     * valid only at that density; another qualifier gives another value from the same theme.
     */
    @Test
    @Config(qualifiers = "xxhdpi")
    public void timelinepickerLineHeightInPixels() {
        assertEquals(6, theme.getTimelinepicker_selected_lineheight());
    }
}
