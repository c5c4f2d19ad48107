/*
 * Reads a JSON theme file from a BoltBundle and turns its 'theme' and 'fonts' objects into
 * colours, typefaces, font styles, image paths and per-screen sub-themes, which UI code reads
 * through getters. The constructor checks everything as it parses, in a fixed order: colours, font
 * styles, required images and icons, help screen themes and storefronts. Any missing or malformed
 * entry it detects ends construction with an IllegalArgumentException. Typefaces are resolved in
 * two steps: a theme key names a font, and the 'fonts' object maps that name to a typeface the
 * bundle creates; they are loaded in the constructor only when fullInit is set, otherwise by their
 * getters on first use. Image getters keep only bundle paths and ask the bundle for the drawable
 * on each call, adding repeat tiling where the theme's tiled flag is set. Per-subscription sets
 * are checked against the active SKU lists in BoltConfig, so config must already hold those lists
 * when the constructor runs.
 */
package com.altero.pugpigbolt.domain;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.altero.pugpigbolt.App;
import com.altero.pugpigbolt.ui.util.CustomTypefaceSpan;
import com.altero.pugpigbolt.ui.util.Display;
import com.altero.pugpigbolt.util.ColourUtils;
import com.altero.pugpigbolt.util.JSONUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fields fall into three groups: final values parsed once in the constructor, typeface fields that
 * stay null until fullInit or a getter loads them, and public maps and sub-themes filled by the
 * load helpers the constructor calls near its end. The parsed JSON objects are kept because the
 * lazy font getters resolve their keys after construction.
 */
public class BoltTheme {

    /**
     * Help screen name to bundle image path, read from the optional 'help_screenImages' object by
     * loadImageSetPaths. Empty entries are skipped, and every non-empty path must exist in the
     * bundle or construction fails.
     */
    public final HashMap<String, String> help_screenImages = new HashMap<>();
    /**
     * Same rules as help_screenImages, read from the optional 'help_screenBackgroundImages'
     * object.
     */
    public final HashMap<String, String> help_screenBackgroundImages = new HashMap<>();
    /**
     * Keyed by the names in the required 'help_screen_theme' object. loadHelpScreenTheme fills it
     * and then demands an entry for each configured help screen of type help_screen.
     */
    public final HashMap<String, HelpScreenTheme> help_screen_theme = new HashMap<>();
    /**
     * Entries of 'menu_iconImages' reach this map through loadImageSetPaths. Through
     * loadIconSetPaths they also reach drawablePaths under the same entry names.
     */
    public final HashMap<String, String> menu_iconImages = new HashMap<>();
    public final HashMap<String, String> selected_menu_iconImages = new HashMap<>();
    /**
     * Menu colour maps are filled by loadColourSet from optional objects of name to colour string.
     * A present object with an empty value aborts construction; a missing object leaves the map
     * empty.
     */
    public final HashMap<String, Integer> menu_iconColours = new HashMap<>();
    public final HashMap<String, Integer> selected_menu_iconColours = new HashMap<>();
    public final HashMap<String, Integer> menu_textColours = new HashMap<>();
    public final HashMap<String, Integer> selected_menu_textColours = new HashMap<>();
    /**
     * Button name to image path from the optional 'toolbar_buttonIcons' object; non-empty paths
     * must exist in the bundle.
     */
    public final HashMap<String, String> toolbar_buttonIcons = new HashMap<>();

    /**
     * Styling for one help screen, built by loadHelpScreenTheme from one entry of
     * 'help_screen_theme'. Its typefaces come from font() and its font styles from fontStyle(),
     * both of which throw rather than leave a field null, so a stored HelpScreenTheme has every
     * font and font style set.
     */
    public static class HelpScreenTheme {

        public int help_screen_backgroundColour;

        public int help_screen_title_font_colour;
        public Typeface help_screen_title_font;
        public BoltTheme.FontStyle help_screen_title_fontstyle;

        public int help_screen_body_font_colour;
        public Typeface help_screen_body_font;
        public BoltTheme.FontStyle help_screen_body_fontstyle;

        public int help_screen_action_button_background_colour;
        public int help_screen_action_button_border_colour;
        public int help_screen_action_button_tint_colour;
        public Typeface help_screen_action_button_font;

        public int help_screen_next_button_background_colour;
        public int help_screen_next_button_border_colour;
        public int help_screen_next_button_tint_colour;
        public Typeface help_screen_next_button_font;

        public int help_screen_skip_button_background_colour;
        public int help_screen_skip_button_tint_colour;
        public Typeface help_screen_skip_button_font;
    }

    /**
     * Styling for one storefront, stored in BoltTheme.storefront under its storefront id and built
     * by loadStorefront. Its filter groups take their toolbar values from it unless they override
     * them.
     */
    public static class Storefront {

        public int background_colour;

        public int toolbar_background_colour;

        public int toolbar_tint_colour;

        /**
         * Used when the storefront object has no 'toolbar_divider_colour'. Filter groups without
         * their own value copy whatever value ends up here. 65793 is also the number the per-SKU
         * colour getters treat as an absent colour.
         */
        public int toolbar_divider_colour = 65793;

        /**
         * Read with optString, so an absent key gives an empty string. Unlike the theme-level
         * images, this path is not checked against the bundle.
         */
        public String toolbar_logo_image;

        /**
         * Both picker fonts are required: font() throws if either cannot be resolved to a
         * typeface.
         */
        public Typeface filterpicker_font;

        public Typeface filterpicker_selected_font;

        /**
         * The four colours background_colour, font_colour, selected_font_colour and tint_colour
         * come only from the group's own object. The four toolbar fields start as copies of the
         * parent storefront's values and are replaced only where the group names them.
         */
        public static class FilterGroup {

            public int background_colour;

            public int font_colour;

            public int selected_font_colour;

            public int tint_colour;

            public int toolbar_background_colour;

            public int toolbar_tint_colour;

            public int toolbar_divider_colour;

            public String toolbar_logo_image;
        }

        /**
         * Filter group id to parsed group. Empty when the storefront has no 'filtergroups' object.
         */
        public final Map<String, BoltTheme.Storefront.FilterGroup> filtergroups = new HashMap<>();
    }


    /**
     * Text layout options parsed by fontStyle(): a horizontal gravity, a size multiplier, and
     * lists of feature and transform names. apply() and transform(TextView) push them onto a view;
     * transform(String) can be run on text before it is set anywhere.
     */
    public static class FontStyle {

        /**
         * Gravity bits set by fontStyle() for 'leading', 'trailing' or 'center'. It is 0 when the
         * theme gives no alignment, and apply() reads 0 as leaving the view's gravity alone.
         */
        public int alignment;
        /**
         * A multiplier on the base text size the caller passes to apply(), not a size by itself.
         * It is 0 when 'size' is absent, and apply() then keeps the view's current size.
         */
        public double size;

        /**
         * Both lists start empty, so a FontStyle built directly can be applied without null
         * checks. fontStyle() replaces them with the arrays JSONUtils.toStringArray returns.
         */
        public String[] features = new String[0];
        public String[] transforms = new String[0];

        /**
         * Sets gravity, font feature settings and text size on the view, each only when this style
         * carries a value for it. Parts the style leaves unset keep whatever the layout gave the
         * view. metricsTextSize is the caller's base size; a value of 0 or less skips the size
         * step.
         */
        public void apply(TextView view, int metricsTextSize) {
            if (alignment != 0) {
                // Alignment holds only horizontal gravity bits. TextView adds TOP when no vertical
                // bits are given, so the view's own vertical bits are kept with it.
                view.setGravity(alignment | (view.getGravity() & Gravity.VERTICAL_GRAVITY_MASK));
            }

            StringBuilder featuresStringBuilder = new StringBuilder();
            // Known feature names are mapped to OpenType feature tags. 'smallcaps' becomes 'smcp',
            // so features ['smallcaps'] produce the setting string 'smcp'.
            for (String feature: this.features) {

                if (featuresStringBuilder.length() > 0) {
                    featuresStringBuilder.append(", ");
                }

                switch (feature) {
                    case "smallcaps":
                        featuresStringBuilder.append("smcp");
                        break;
                }
            }

            // The call is skipped when nothing was built, so feature settings the view already has
            // stay in place.
            if (featuresStringBuilder.length() > 0) {
                view.setFontFeatureSettings(featuresStringBuilder.toString());
            }

            if ((metricsTextSize > 0) && (this.size > 0.0)) {
                // The product is rounded to a whole number before use. Base 16 with size 1.25
                // gives 20; base 15 with size 1.1 gives 16.5, which rounds to 17. The result is
                // set in scaled pixels, so the user's font scale still applies on top.
                final int size = (int) Math.round(metricsTextSize * this.size);
                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
            }
        }

        /**
         * Rewrites the view's current text through transform(String). It only runs when there are
         * transforms, so views with none keep their text and any all-caps setting.
         */
        public void transform(TextView view) {
            if ((this.transforms.length > 0) && (view.getText() != null)) {
                // All-caps is cleared first because a view's caps transformation is applied at
                // display time. Left on, it would still show upper case after a 'lowercase'
                // transform.
                view.setAllCaps(false);
                // The text goes through toString(), so spans on the old text are dropped,
                // including a typeface span from styledStringWithFont.
                view.setText(this.transform(view.getText().toString()));
            }
        }

        /**
         * Applies each transform in array order to the result of the previous one, so
         * ['uppercase', 'lowercase'] ends in lower case. Unknown names are ignored, and null comes
         * back as null. Case conversion uses the default locale.
         */
        public String transform(String string) {
            if (string != null) {
                for (String transform: this.transforms) {
                    switch (transform) {
                        case "uppercase":
                            string = string.toUpperCase();
                            break;
                        case "lowercase":
                            string = string.toLowerCase();
                            break;
                    }
                }
            }
            return string;
        }
    }

    /**
     * Kind of interstitial ad the theme asks for. The constructor sets lottie only when the
     * 'interstitial_ad' object has type 'lottie' and its animation file gives content.
     */
    public enum InterstitialAdTypes {
        none,
        lottie
    }

    /**
     * Theme key, or menu icon name, to bundle path. Only paths are stored here; each image getter
     * hands its path to getImageDrawable on every call. A key that was never loaded is absent, so
     * its getter passes a null path to the bundle.
     */
    private final HashMap<String, String> drawablePaths = new HashMap<>();

    /**
     * Storefront id to parsed Storefront. loadStorefront clears and refills it, and leaves it
     * empty when the theme has no 'storefront' object.
     */
    public final Map<String, BoltTheme.Storefront> storefront = new HashMap<>();

    /**
     * Every file the theme touches goes through it: the theme JSON, existence checks for images,
     * bitmap drawables and typefaces.
     */
    private final BoltBundle bundle;

    /**
     * Read during construction for the help screen list and the active subscription SKUs. The lazy
     * per-SKU font getters read it again later and build their sets against whatever SKU lists it
     * holds at that moment.
     */
    public BoltConfig config;

    /**
     * Kept after construction because the lazy typeface getters resolve their keys through theme
     * and then fonts.
     */
    private final JSONObject theme, fonts;

    /**
     * Stays none unless the constructor finds a lottie interstitial whose animation file gives
     * content.
     */
    private InterstitialAdTypes interstitial_ad_type = InterstitialAdTypes.none;

    /**
     * Typeface fields stay null unless fullInit loaded them; their getters load and cache them on
     * first use. Without fullInit, a missing or unresolvable font therefore surfaces as an
     * IllegalArgumentException from the getter rather than from the constructor.
     */
    private Typeface analytics_consent_body_font;
    private Typeface analytics_consent_close_button_font;
    private Typeface analytics_consent_switch_label_font;
    private Typeface analytics_consent_title_font;
    private Typeface audioplayer_actions_button_font;
    private Typeface audioplayer_actions_header_duration_font;
    private Typeface audioplayer_actions_header_subtitle_font;
    private Typeface audioplayer_actions_header_title_font;
    private Typeface audioplayer_control_playbackrate_font;
    private Typeface audioplayer_control_timeelapsed_font;
    private Typeface audioplayer_control_tracklength_font;
    private Typeface audioplayer_headerview_controls_clearallbutton_font;
    private Typeface audioplayer_headerview_nowplaying_title_font;
    private Typeface audioplayer_headerview_nowplaying_track_subtitle_font;
    private Typeface audioplayer_headerview_nowplaying_track_title_font;
    private Typeface audioplayer_headerview_nowplaying_track_url_font;
    private Typeface audioplayer_section_font;
    private Typeface audioplayer_toolbar_titleFont;
    private Typeface audioplayer_track_title_font;
    private Typeface audioplayer_tracklist_cell_subtitle_font;
    private Typeface audioplayer_tracklist_cell_title_font;
    private Typeface audioplayer_tracklist_header_subtitle_font;
    private Typeface audioplayer_tracklist_header_title_font;
    private Typeface audioplayer_tracklist_notracks_title_font;
    private Typeface content_image_caption_font;
    private Typeface content_image_copyright_font;
    private Typeface content_toolbar_titleFont;
    private Typeface custom_web_toolbar_titleFont;
    private Typeface miniplayer_track_title_font;
    private Typeface navigator_title_font;
    private Typeface notification_font;
    private Typeface paywall_banner_cta_font;
    private Typeface paywall_banner_description_font;
    private Typeface paywall_cancel_button_font;
    private Typeface paywall_purchase_button_font;
    private Typeface paywall_sign_in_button_font;
    private Typeface paywall_subscribe_button_font;
    private Typeface paywall_text_font;
    private Typeface saved_toolbar_titleFont;
    private Typeface settings_auto_archive_font;
    private Typeface settings_custom_banner_action_button_font;
    private Typeface settings_custom_banner_body_font;
    private Typeface settings_custom_banner_subtitle_font;
    private Typeface settings_custom_banner_title_font;
    private Typeface settings_list_row_font;
    private Typeface settings_list_sectionHeader_font;
    private Typeface settings_textresize_title_font;
    private Typeface settings_toolbar_titleFont;
    private Typeface sign_in_cancel_button_font;
    private Typeface sign_in_field_font;
    private Typeface sign_in_forgotten_password_button_font;
    private Typeface sign_in_need_help_heading_font;
    private Typeface sign_in_prompt_label_font;
    private Typeface sign_in_server_message_label_font;
    private Typeface sign_in_sign_in_button_font;
    private Typeface subscribe_cancel_button_font;
    private Typeface subscribe_label_font;
    private Typeface subscribe_sign_in_button_font;
    private Typeface subscribe_subtitle_font;
    private Typeface subscribe_title_font;
    private Typeface timeline_error_description_font;
    private Typeface timeline_error_intro_font;
    private Typeface timeline_error_retry_button_font;
    private Typeface timeline_set_body_font;
    private Typeface timeline_set_confirm_button_font;
    private Typeface timeline_set_option_button_font;
    private Typeface timeline_set_title_font;
    private Typeface timelinepicker_font;
    private Typeface timelinepicker_selected_font;
    private Typeface voucher_code_cancel_button_font;
    private Typeface voucher_code_field_font;
    private Typeface voucher_code_forgotten_password_button_font;
    private Typeface voucher_code_need_help_button_font;
    private Typeface voucher_code_need_help_heading_font;
    private Typeface voucher_code_prompt_label_font;
    private Typeface voucher_code_server_message_label_font;
    private Typeface voucher_code_submit_button_font;
    private Typeface voucher_code_subtitle_label_font;
    /**
     * Per-SKU typefaces, null until fullInit or the matching getter builds them with fontSet().
     */
    private HashMap<String, Typeface> subscribe_subscribe_title_fonts;
    private HashMap<String, Typeface> subscribe_subscribe_description_fonts;
    private HashMap<String, Typeface> subscribe_subscribe_small_print_fonts;
    private HashMap<String, Typeface> subscribe_subscribe_button_fonts;

    /**
     * Colour ints set once in the constructor by colour(); their getters return them unchanged,
     * with no fallback.
     */
    private final int analytics_consent_background_colour;
    private final int analytics_consent_title_font_colour;
    private final int analytics_consent_body_font_colour;
    private final int analytics_consent_switch_label_font_colour;
    private final int analytics_consent_close_button_tint_colour;
    private final int analytics_consent_close_button_background_colour;
    private final int analytics_consent_toggle_onTint;
    private final int audioplayer_toolbar_backgroundColour;
    private final int audioplayer_toolbar_tintColour;
    private final int audioplayer_backgroundcolor;
    private final int audioplayer_control_backgroundcolor;
    private final int audioplayer_control_buttons_tintcolor;
    private final int audioplayer_control_nexttrackbutton_tintcolor;
    private final int audioplayer_control_sharebutton_tintcolor;
    private final int audioplayer_control_pausebutton_tintcolor;
    private final int audioplayer_control_playbackrate_outlinecolor;
    private final int audioplayer_control_playbackrate_textcolor;
    private final int audioplayer_control_playbutton_tintcolor;
    private final int audioplayer_control_previoustrack_tintcolor;
    private final int audioplayer_control_downloadbutton_tintcolor;
    private final int audioplayer_control_check_tintcolor;
    private final int audioplayer_control_skipaheadbutton_tintcolor;
    private final int audioplayer_control_skipbehindbutton_tintcolor;
    private final int audioplayer_control_slider_imagetintcolor;
    private final int audioplayer_control_slider_maximumtracktintcolor;
    private final int audioplayer_control_slider_minimumtracktintcolor;
    private final int audioplayer_control_slider_thumbtintcolor;
    private final int audioplayer_control_slider_tintcolor;
    private final int audioplayer_control_timeelapsed_textcolor;
    private final int audioplayer_control_tracklength_textcolor;
    private final int audioplayer_headerview_backgroundcolor;
    private final int audioplayer_headerview_controls_backgroundcolor;
    private final int audioplayer_headerview_controls_clearallbutton_textcolor;
    private final int audioplayer_headerview_nowplaying_title_textcolor;
    private final int audioplayer_headerview_nowplaying_track_subtitle_textcolor;
    private final int audioplayer_headerview_nowplaying_track_title_textcolor;
    private final int audioplayer_headerview_nowplaying_track_url_textcolor;
    private final int audioplayer_headerview_separatorbottom_backgroundcolor;
    private final int audioplayer_headerview_separatorcolor;
    private final int audioplayer_section_textcolor;
    private final int audioplayer_separatorcolor;
    private final int audioplayer_track_subtitle_textcolor;
    private final int audioplayer_track_title_textcolor;
    private final int audioplayer_tracklist_backgroundcolor;
    private final int audioplayer_tracklist_cell_backgroundcolor;
    private final int audioplayer_tracklist_cell_downloadbutton_tintcolor;
    private final int audioplayer_tracklist_cell_dragbutton_tintcolor;
    private final int audioplayer_tracklist_cell_separatorcolor;
    private final int audioplayer_tracklist_cell_subtitle_textcolor;
    private final int audioplayer_tracklist_cell_title_textcolor;
    private final int audioplayer_tracklist_header_backgroundcolor;
    private final int audioplayer_tracklist_header_title_textcolor;
    private final int audioplayer_tracklist_header_subtitle_textcolor;
    private final int audioplayer_tracklist_header_downloadbutton_tintcolor;
    private final int audioplayer_tracklist_header_downloadbutton_ontintcolor;
    private final int audioplayer_tracklist_notracks_title_textcolor;
    private final int audioplayer_actions_header_title_textcolor;
    private final int audioplayer_actions_header_subtitle_textcolor;
    private final int audioplayer_actions_header_duration_textcolor;
    private final int audioplayer_actions_backgroundcolor;
    private final int audioplayer_actions_button_backgroundcolor;
    private final int audioplayer_actions_button_textcolor;
    /**
     * Public and final so UI code can read these styles directly. fontStyle() requires each one,
     * so none is null after construction.
     */
    public final FontStyle audioplayer_headerview_nowplaying_title_fontstyle;
    public final FontStyle audioplayer_tracklist_header_title_fontstyle;
    /**
     * NaN when the key is missing or not a number; the getters swap NaN for their fallback.
     */
    private final float audioplayer_control_playbackrate_fontsize;
    private final float audioplayer_control_timeelapsed_fontsize;
    private final float audioplayer_control_tracklength_fontsize;
    private final float audioplayer_headerview_controls_clearallbutton_fontsize;
    private final float audioplayer_headerview_nowplaying_track_subtitle_fontsize;
    private final float audioplayer_headerview_nowplaying_track_title_fontsize;
    private final float audioplayer_headerview_nowplaying_track_url_fontsize;
    private final float audioplayer_section_fontsize;
    private final float audioplayer_track_title_fontsize;
    private final float audioplayer_tracklist_cell_subtitle_fontsize;
    private final float audioplayer_tracklist_cell_title_fontsize;
    private final float audioplayer_tracklist_header_subtitle_fontsize;
    private final float audioplayer_tracklist_notracks_title_fontsize;
    private final float audioplayer_actions_header_title_fontsize;
    private final float audioplayer_actions_header_subtitle_fontsize;
    private final float audioplayer_actions_header_duration_fontsize;
    private final int miniplayer_backgroundColor;
    private final int miniplayer_progress_indicator_color;
    private final int miniplayer_progress_indicator_backgroundcolor;
    private final int miniplayer_track_title_textColor;
    private final int miniplayer_iconColor;
    private final int timeline_set_backgroundColour;
    private final int timeline_set_title_font_colour;
    private final int timeline_set_body_font_colour;
    private final int timeline_set_confirm_button_font_colour;
    private final int timeline_set_confirm_button_backgroundColour;
    private final int timeline_set_confirm_button_border_colour;
    private final int timeline_set_option_button_font_colour;
    private final int timeline_set_option_button_backgroundColour;
    private final int timeline_set_option_button_border_colour;
    private final int timeline_set_option_button_selected_font_colour;
    private final int timeline_set_option_button_selected_backgroundColour;
    private final int timeline_set_option_button_selected_border_colour;
    private final int content_pdf_selection_colour;
    private final int content_backgroundColour;
    private final int content_toolbar_backgroundColour;
    private final int content_toolbar_tintColour;
    private final int custom_web_toolbar_backgroundColour;
    private final int custom_web_toolbar_tintColour;
    private final int markdown_link_textColour;
    private final int timeline_backgroundColour;
    private final int saved_toolbar_backgroundColour;
    private final int saved_toolbar_tintColour;
    private final int timeline_toolbar_backgroundColour;
    private final int timeline_tabbar_backgroundColour;
    private final int timeline_tabbar_selectedTintColour;
    private final int timeline_tabbar_tintColour;
    private final int timeline_toolbar_tintColour;
    private final int timeline_error_intro_text_colour;
    private final int timeline_error_description_text_colour;
    private final int timeline_error_retry_button_background_colour;
    private final int timeline_error_retry_button_tint_colour;
    private final int timelinepicker_backgroundColour;
    private final int timelinepicker_font_colour;
    private final int timelinepicker_selected_font_colour;
    private final int timelinepicker_tintColour;
    /**
     * Kept in dp as read from the integer 'timelinepicker_selected_lineheight'; the getter
     * converts it to pixels when read.
     */
    private final int timelinepicker_selected_lineheight;
    public final FontStyle timelinepicker_fontstyle;
    public final FontStyle timelinepicker_selected_fontstyle;
    private final int timeline_pull_to_refresh_icon_colour;
    private final int timeline_pull_to_refresh_background_colour;
    private final int settings_auto_archive_textColour;
    private final int settings_auto_archive_selected_textColour;
    private final int settings_auto_archive_backgroundColour;
    private final int settings_auto_archive_selected_backgroundColour;
    private final int settings_backgroundColour;
    private final int settings_toolbar_tintColour;
    private final int settings_toolbar_backgroundColour;
    private final int settings_list_row_backgroundColour;
    private final int settings_list_row_tint_colour;
    private final int settings_list_row_font_colour;
    private final int settings_list_sectionHeader_font_colour;
    private final int settings_list_separator_colour;
    private final int settings_custom_banner_backgroundColour;
    private final int settings_custom_banner_title_font_colour;
    private final int settings_custom_banner_subtitle_font_colour;
    private final int settings_custom_banner_body_font_color;
    private final int settings_custom_banner_action_button_tint_color;
    private final int settings_custom_banner_action_button_background_color;
    private final int settings_textresize_title_font_colour;
    private final int settings_textresize_slider_tint_colour;
    private final int settings_textresize_slider_thumb_colour;
    private final int settings_textresize_image_tint_colour;
    private final int saved_backgroundColour;
    private final int notification_font_colour;
    private final int notification_backgroundColour;
    private final int notification_icon_colour;
    private final int sign_in_background_colour;
    private final int sign_in_cancel_button_text_colour;
    private final int sign_in_cancel_button_background_colour;
    private final int sign_in_cancel_button_border_colour;
    private final int sign_in_explanation_label_text_colour;
    private final int sign_in_forgotten_password_button_text_colour;
    private final int sign_in_need_help_heading_text_colour;
    private final int sign_in_need_help_button_text_colour;
    private final int sign_in_field_background_colour;
    private final int sign_in_field_text_colour;
    private final int sign_in_prompt_label_text_colour;
    private final int sign_in_server_message_label_text_colour;
    private final int sign_in_sign_in_button_background_colour;
    private final int sign_in_sign_in_button_text_colour;
    private final int voucher_code_background_colour;
    private final int voucher_code_prompt_label_text_colour;
    private final int voucher_code_subtitle_label_text_colour;
    private final int voucher_code_server_message_label_text_colour;
    private final int voucher_code_submit_button_text_colour;
    private final int voucher_code_submit_button_background_colour;
    private final int voucher_code_cancel_button_text_colour;
    private final int voucher_code_cancel_button_background_colour;
    private final int voucher_code_need_help_heading_text_colour;
    private final int voucher_code_need_help_button_text_colour;
    private final int voucher_code_forgotten_password_button_text_colour;
    private final int voucher_code_field_text_colour;
    private final int voucher_code_field_background_colour;
    private final int paywall_background_colour;
    private final int paywall_cancel_button_tint_colour;
    private final int paywall_sign_in_button_background_colour;
    private final int paywall_sign_in_button_tint_colour;
    private final int paywall_purchase_button_background_colour;
    private final int paywall_purchase_button_tint_colour;
    private final int paywall_subscribe_button_background_colour;
    private final int paywall_subscribe_button_tint_colour;
    private final int paywall_text_colour;
    private final int paywall_banner_background_colour;
    private final int paywall_banner_description_text_colour;
    private final int paywall_banner_cta_text_colour;
    private final int subscribe_background_colour;
    private final int subscribe_cancel_button_tint_colour;
    private final int subscribe_cancel_button_background_colour;
    private final int subscribe_cancel_button_border_colour;
    private final int subscribe_label_colour;
    public final FontStyle subscribe_label_fontstyle;
    private final int subscribe_sign_in_button_background_colour;
    private final int subscribe_sign_in_button_tint_colour;
    private final int subscribe_subtitle_colour;
    public final FontStyle subscribe_subtitle_fontstyle;
    private final int subscribe_title_colour;
    public final FontStyle subscribe_title_fontstyle;
    /**
     * SKU-to-value maps built by colorSet() and fontStyleSet(). Each must hold every active Google
     * and Amazon child subscription SKU, or construction fails.
     */
    private final HashMap<String, Integer> subscribe_subscribe_background_colours;
    private final HashMap<String, Integer> subscribe_subscribe_title_colours;
    private final HashMap<String, FontStyle> subscribe_subscribe_title_fontstyles;
    private final HashMap<String, Integer> subscribe_subscribe_description_colours;
    private final HashMap<String, FontStyle> subscribe_subscribe_description_fontstyles;
    private final HashMap<String, Integer> subscribe_subscribe_small_print_colours;
    private final HashMap<String, FontStyle> subscribe_subscribe_small_print_fontstyles;
    private final HashMap<String, Integer> subscribe_subscribe_button_background_colours;
    private final HashMap<String, Integer> subscribe_subscribe_button_tint_colours;
    private final int content_image_backgroundColour;
    private final int content_image_caption_font_colour;
    private final int content_image_copyright_font_colour;
    private final int navigator_background_colour;
    private final int navigator_selected_tint_colour;
    /**
     * The tiled flags come from optBoolean, so a missing key means false. They choose repeat
     * tiling in getImageDrawable and FIT_XY in the scale type getters.
     */
    private final boolean navigator_background_tiled;
    private final int navigator_title_text_colour;
    public final FontStyle navigator_title_fontstyle;
    private final boolean content_backgroundTiled;
    private final boolean timeline_backgroundTiled;
    private final boolean saved_backgroundTiled;
    /**
     * Set only when the 'interstitial_ad' type is lottie, and kept even if the type then falls
     * back to none. Otherwise they stay 0 and null.
     */
    private int interstitial_ad_background_colour;
    private String interstitial_ad_animation_url;
    /**
     * Plain colours shared by all help screens, unlike the per-screen values in help_screen_theme.
     */
    private final int help_screen_page_indicator_selected_colour;
    private final int help_screen_page_indicator_tint_colour;

    /**
     * Lazy-font variant: typefaces are loaded by their getters on first use rather than here.
     */
    public BoltTheme(@NonNull final BoltBundle bundle, @NonNull final BoltConfig boltConfig, @NonNull final String themePath) throws IllegalArgumentException {
        this(bundle, boltConfig, themePath, false);
    }

    /**
     * config is stored first because fontSet, colorSet, fontStyleSet and loadHelpScreenTheme all
     * read it later in this constructor. Nothing here catches IllegalArgumentException, so a theme
     * either finishes every step or the constructor throws and no instance exists.
     */
    public BoltTheme(@NonNull final BoltBundle bundle, @NonNull final BoltConfig boltConfig, @NonNull final String themePath, boolean fullInit) throws IllegalArgumentException {
        this.bundle = bundle;
        config = boltConfig;

        // Checked first, so a missing file gives a message naming the path instead of a later
        // parse failure.
        if (!bundle.fileExists(themePath)) {
            throw new IllegalArgumentException(String.format("No theme file found at %s", themePath));
        }

        // Only two top-level keys are used: 'theme' holds all styling values and 'fonts' maps font
        // names to typeface names. Both must be JSON objects.
        final JSONObject themeJSON = JSONUtils.parse(bundle.getFileAsString(themePath));
        theme = themeJSON.optJSONObject("theme");
        if (theme == null) {
            throw new IllegalArgumentException("Theme malformed - no 'theme' key");
        }
        fonts = themeJSON.optJSONObject("fonts");
        if (fonts == null) {
            throw new IllegalArgumentException("Theme malformed - no 'fonts' key");
        }

        // fullInit resolves every single typeface and all four per-SKU font sets now, so a bad
        // font fails construction instead of failing later in a getter.
        if (fullInit) {
            analytics_consent_body_font = font("analytics_consent_body_font");
            analytics_consent_close_button_font = font("analytics_consent_close_button_font");
            analytics_consent_switch_label_font = font("analytics_consent_switch_label_font");
            analytics_consent_title_font = font("analytics_consent_title_font");
            audioplayer_actions_button_font = font("audioplayer_actions_button_font");
            audioplayer_actions_header_duration_font = font("audioplayer_actions_header_duration_font");
            audioplayer_actions_header_subtitle_font = font("audioplayer_actions_header_subtitle_font");
            audioplayer_actions_header_title_font = font("audioplayer_actions_header_title_font");
            audioplayer_control_playbackrate_font = font("audioplayer_control_playbackrate_font");
            audioplayer_control_timeelapsed_font = font("audioplayer_control_timeelapsed_font");
            audioplayer_control_tracklength_font = font("audioplayer_control_tracklength_font");
            audioplayer_headerview_controls_clearallbutton_font = font("audioplayer_headerview_controls_clearallbutton_font");
            audioplayer_headerview_nowplaying_title_font = font("audioplayer_headerview_nowplaying_title_font");
            audioplayer_headerview_nowplaying_track_subtitle_font = font("audioplayer_headerview_nowplaying_track_subtitle_font");
            audioplayer_headerview_nowplaying_track_title_font = font("audioplayer_headerview_nowplaying_track_title_font");
            audioplayer_headerview_nowplaying_track_url_font = font("audioplayer_headerview_nowplaying_track_url_font");
            audioplayer_section_font = font("audioplayer_section_font");
            audioplayer_toolbar_titleFont = font("audioplayer_toolbar_titleFont");
            audioplayer_track_title_font = font("audioplayer_track_title_font");
            audioplayer_tracklist_cell_subtitle_font = font("audioplayer_tracklist_cell_subtitle_font");
            audioplayer_tracklist_cell_title_font = font("audioplayer_tracklist_cell_title_font");
            audioplayer_tracklist_header_subtitle_font = font("audioplayer_tracklist_header_subtitle_font");
            audioplayer_tracklist_header_title_font = font("audioplayer_tracklist_header_title_font");
            audioplayer_tracklist_notracks_title_font = font("audioplayer_tracklist_notracks_title_font");
            content_image_caption_font = font("content_image_caption_font");
            content_image_copyright_font = font("content_image_copyright_font");
            content_toolbar_titleFont = font("content_toolbar_titleFont");
            custom_web_toolbar_titleFont = font("custom_web_toolbar_titleFont");
            miniplayer_track_title_font = font("miniplayer_track_title_font");
            navigator_title_font = font("navigator_title_font");
            notification_font = font("notification_font");
            paywall_banner_cta_font = font("paywall_banner_cta_font");
            paywall_banner_description_font = font("paywall_banner_description_font");
            paywall_cancel_button_font = font("paywall_cancel_button_font");
            paywall_purchase_button_font = font("paywall_purchase_button_font");
            paywall_sign_in_button_font = font("paywall_sign_in_button_font");
            paywall_subscribe_button_font = font("paywall_subscribe_button_font");
            paywall_text_font = font("paywall_text_font");
            saved_toolbar_titleFont = font("saved_toolbar_titleFont");
            settings_auto_archive_font = font("settings_auto_archive_font");
            settings_custom_banner_action_button_font = font("settings_custom_banner_action_button_font");
            settings_custom_banner_body_font = font("settings_custom_banner_body_font");
            settings_custom_banner_subtitle_font = font("settings_custom_banner_subtitle_font");
            settings_custom_banner_title_font = font("settings_custom_banner_title_font");
            settings_list_row_font = font("settings_list_row_font");
            settings_list_sectionHeader_font = font("settings_list_sectionHeader_font");
            settings_textresize_title_font = font("settings_textresize_title_font");
            settings_toolbar_titleFont = font("settings_toolbar_titleFont");
            sign_in_cancel_button_font = font("sign_in_cancel_button_font");
            sign_in_field_font = font("sign_in_field_font");
            sign_in_forgotten_password_button_font = font("sign_in_forgotten_password_button_font");
            sign_in_need_help_heading_font = font("sign_in_need_help_heading_font");
            sign_in_prompt_label_font = font("sign_in_prompt_label_font");
            sign_in_server_message_label_font = font("sign_in_server_message_label_font");
            sign_in_sign_in_button_font = font("sign_in_sign_in_button_font");
            subscribe_cancel_button_font = font("subscribe_cancel_button_font");
            subscribe_label_font = font("subscribe_label_font");
            subscribe_sign_in_button_font = font("subscribe_sign_in_button_font");
            subscribe_subtitle_font = font("subscribe_subtitle_font");
            subscribe_title_font = font("subscribe_title_font");
            timeline_error_description_font = font("timeline_error_description_font");
            timeline_error_intro_font = font("timeline_error_intro_font");
            timeline_error_retry_button_font = font("timeline_error_retry_button_font");
            timeline_set_body_font = font("timeline_set_body_font");
            timeline_set_confirm_button_font = font("timeline_set_confirm_button_font");
            timeline_set_option_button_font = font("timeline_set_option_button_font");
            timeline_set_title_font = font("timeline_set_title_font");
            timelinepicker_font = font("timelinepicker_font");
            timelinepicker_selected_font = font("timelinepicker_selected_font");
            voucher_code_cancel_button_font = font("voucher_code_cancel_button_font");
            voucher_code_field_font = font("voucher_code_field_font");
            voucher_code_forgotten_password_button_font = font("voucher_code_forgotten_password_button_font");
            voucher_code_need_help_button_font = font("voucher_code_need_help_button_font");
            voucher_code_need_help_heading_font = font("voucher_code_need_help_heading_font");
            voucher_code_prompt_label_font = font("voucher_code_prompt_label_font");
            voucher_code_server_message_label_font = font("voucher_code_server_message_label_font");
            voucher_code_submit_button_font = font("voucher_code_submit_button_font");
            voucher_code_subtitle_label_font = font("voucher_code_subtitle_label_font");
            // fontSet checks each set against config's SKU lists, so config must already be
            // populated at this point.
            subscribe_subscribe_title_fonts = fontSet("subscribe_subscribe_title_fonts");
            subscribe_subscribe_description_fonts = fontSet("subscribe_subscribe_description_fonts");
            subscribe_subscribe_small_print_fonts = fontSet("subscribe_subscribe_small_print_fonts");
            subscribe_subscribe_button_fonts = fontSet("subscribe_subscribe_button_fonts");
        }

        // Colours are parsed whether or not fullInit is set. colour() passes the key and the
        // theme's string for it to ColourUtils.colourFromString.
        analytics_consent_background_colour = colour("analytics_consent_background_colour");
        analytics_consent_title_font_colour = colour("analytics_consent_title_font_colour");
        analytics_consent_body_font_colour = colour("analytics_consent_body_font_colour");
        analytics_consent_switch_label_font_colour = colour("analytics_consent_switch_label_font_colour");
        analytics_consent_close_button_tint_colour = colour("analytics_consent_close_button_tint_colour");
        analytics_consent_close_button_background_colour = colour("analytics_consent_close_button_background_colour");
        analytics_consent_toggle_onTint = colour("analytics_consent_toggle_onTint");
        audioplayer_toolbar_backgroundColour = colour("audioplayer_toolbar_backgroundColour");
        audioplayer_toolbar_tintColour = colour("audioplayer_toolbar_tintColour");
        audioplayer_backgroundcolor = colour("audioplayer_backgroundcolor");
        audioplayer_control_backgroundcolor = colour("audioplayer_control_backgroundcolor");
        audioplayer_control_buttons_tintcolor = colour("audioplayer_control_buttons_tintcolor");
        audioplayer_control_nexttrackbutton_tintcolor = colour("audioplayer_control_nexttrackbutton_tintcolor");
        audioplayer_control_sharebutton_tintcolor = colour("audioplayer_control_sharebutton_tintcolor");
        audioplayer_control_pausebutton_tintcolor = colour("audioplayer_control_pausebutton_tintcolor");
        audioplayer_control_playbackrate_outlinecolor = colour("audioplayer_control_playbackrate_outlinecolor");
        audioplayer_control_playbackrate_textcolor = colour("audioplayer_control_playbackrate_textcolor");
        audioplayer_control_playbutton_tintcolor = colour("audioplayer_control_playbutton_tintcolor");
        audioplayer_control_previoustrack_tintcolor = colour("audioplayer_control_previoustrack_tintcolor");
        audioplayer_control_downloadbutton_tintcolor = colour("audioplayer_control_downloadbutton_tintcolor");
        audioplayer_control_check_tintcolor = colour("audioplayer_control_check_tintcolor");
        audioplayer_control_skipaheadbutton_tintcolor = colour("audioplayer_control_skipaheadbutton_tintcolor");
        audioplayer_control_skipbehindbutton_tintcolor = colour("audioplayer_control_skipbehindbutton_tintcolor");
        audioplayer_control_slider_imagetintcolor = colour("audioplayer_control_slider_imagetintcolor");
        audioplayer_control_slider_maximumtracktintcolor = colour("audioplayer_control_slider_maximumtracktintcolor");
        audioplayer_control_slider_minimumtracktintcolor = colour("audioplayer_control_slider_minimumtracktintcolor");
        audioplayer_control_slider_thumbtintcolor = colour("audioplayer_control_slider_thumbtintcolor");
        audioplayer_control_slider_tintcolor = colour("audioplayer_control_slider_tintcolor");
        audioplayer_control_timeelapsed_textcolor = colour("audioplayer_control_timeelapsed_textcolor");
        audioplayer_control_tracklength_textcolor = colour("audioplayer_control_tracklength_textcolor");
        audioplayer_headerview_backgroundcolor = colour("audioplayer_headerview_backgroundcolor");
        audioplayer_headerview_controls_backgroundcolor = colour("audioplayer_headerview_controls_backgroundcolor");
        audioplayer_headerview_controls_clearallbutton_textcolor = colour("audioplayer_headerview_controls_clearallbutton_textcolor");
        audioplayer_headerview_nowplaying_title_textcolor = colour("audioplayer_headerview_nowplaying_title_textcolor");
        audioplayer_headerview_nowplaying_track_subtitle_textcolor = colour("audioplayer_headerview_nowplaying_track_subtitle_textcolor");
        audioplayer_headerview_nowplaying_track_title_textcolor = colour("audioplayer_headerview_nowplaying_track_title_textcolor");
        audioplayer_headerview_nowplaying_track_url_textcolor = colour("audioplayer_headerview_nowplaying_track_url_textcolor");
        audioplayer_headerview_separatorbottom_backgroundcolor = colour("audioplayer_headerview_separatorbottom_backgroundcolor");
        audioplayer_headerview_separatorcolor = colour("audioplayer_headerview_separatorcolor");
        audioplayer_section_textcolor = colour("audioplayer_section_textcolor");
        audioplayer_separatorcolor = colour("audioplayer_separatorcolor");
        audioplayer_track_subtitle_textcolor = colour("audioplayer_track_subtitle_textcolor");
        audioplayer_track_title_textcolor = colour("audioplayer_track_title_textcolor");
        audioplayer_tracklist_backgroundcolor = colour("audioplayer_tracklist_backgroundcolor");
        audioplayer_tracklist_cell_backgroundcolor = colour("audioplayer_tracklist_cell_backgroundcolor");
        audioplayer_tracklist_cell_downloadbutton_tintcolor = colour("audioplayer_tracklist_cell_downloadbutton_tintcolor");
        audioplayer_tracklist_cell_dragbutton_tintcolor = colour("audioplayer_tracklist_cell_dragbutton_tintcolor");
        audioplayer_tracklist_cell_separatorcolor = colour("audioplayer_tracklist_cell_separatorcolor");
        audioplayer_tracklist_cell_subtitle_textcolor = colour("audioplayer_tracklist_cell_subtitle_textcolor");
        audioplayer_tracklist_cell_title_textcolor = colour("audioplayer_tracklist_cell_title_textcolor");
        audioplayer_tracklist_header_backgroundcolor = colour("audioplayer_tracklist_header_backgroundcolor");
        audioplayer_tracklist_header_title_textcolor = colour("audioplayer_tracklist_header_title_textcolor");
        audioplayer_tracklist_header_subtitle_textcolor = colour("audioplayer_tracklist_header_subtitle_textcolor");
        audioplayer_tracklist_header_downloadbutton_tintcolor = colour("audioplayer_tracklist_header_downloadbutton_tintcolor");
        audioplayer_tracklist_header_downloadbutton_ontintcolor = colour("audioplayer_tracklist_header_downloadbutton_ontintcolor");
        audioplayer_tracklist_notracks_title_textcolor = colour("audioplayer_tracklist_notracks_title_textcolor");
        audioplayer_actions_header_title_textcolor = colour("audioplayer_actions_header_title_textcolor");
        audioplayer_actions_header_subtitle_textcolor = colour("audioplayer_actions_header_subtitle_textcolor");
        audioplayer_actions_header_duration_textcolor = colour("audioplayer_actions_header_duration_textcolor");
        audioplayer_actions_backgroundcolor = colour("audioplayer_actions_backgroundcolor");
        audioplayer_actions_button_backgroundcolor = colour("audioplayer_actions_button_backgroundcolor");
        audioplayer_actions_button_textcolor = colour("audioplayer_actions_button_textcolor");
        // Font styles are required: fontStyle() throws if the object is missing or its alignment
        // or size is invalid.
        audioplayer_headerview_nowplaying_title_fontstyle = fontStyle(theme, "audioplayer_headerview_nowplaying_title_fontstyle");
        audioplayer_tracklist_header_title_fontstyle = fontStyle(theme, "audioplayer_tracklist_header_title_fontstyle");
        // Font sizes are optional: fontSize() stores NaN for a missing key, and the getters
        // replace NaN with their fallback.
        audioplayer_control_playbackrate_fontsize = fontSize("audioplayer_control_playbackrate_fontsize");
        audioplayer_control_timeelapsed_fontsize = fontSize("audioplayer_control_timeelapsed_fontsize");
        audioplayer_control_tracklength_fontsize = fontSize("audioplayer_control_tracklength_fontsize");
        audioplayer_headerview_controls_clearallbutton_fontsize = fontSize("audioplayer_headerview_controls_clearallbutton_fontsize");
        audioplayer_headerview_nowplaying_track_subtitle_fontsize = fontSize("audioplayer_headerview_nowplaying_track_subtitle_fontsize");
        audioplayer_headerview_nowplaying_track_title_fontsize = fontSize("audioplayer_headerview_nowplaying_track_title_fontsize");
        audioplayer_headerview_nowplaying_track_url_fontsize = fontSize("audioplayer_headerview_nowplaying_track_url_fontsize");
        audioplayer_section_fontsize = fontSize("audioplayer_section_fontsize");
        audioplayer_track_title_fontsize = fontSize("audioplayer_track_title_fontsize");
        audioplayer_tracklist_cell_subtitle_fontsize = fontSize("audioplayer_tracklist_cell_subtitle_fontsize");
        audioplayer_tracklist_cell_title_fontsize = fontSize("audioplayer_tracklist_cell_title_fontsize");
        audioplayer_tracklist_header_subtitle_fontsize = fontSize("audioplayer_tracklist_header_subtitle_fontsize");
        audioplayer_tracklist_notracks_title_fontsize = fontSize("audioplayer_tracklist_notracks_title_fontsize");
        audioplayer_actions_header_title_fontsize = fontSize("audioplayer_actions_header_title_fontsize");
        audioplayer_actions_header_subtitle_fontsize = fontSize("audioplayer_actions_header_subtitle_fontsize");
        audioplayer_actions_header_duration_fontsize = fontSize("audioplayer_actions_header_duration_fontsize");
        miniplayer_backgroundColor = colour("miniplayer_backgroundColor");
        miniplayer_progress_indicator_color = colour("miniplayer_progress_indicator_color");
        miniplayer_progress_indicator_backgroundcolor = colour("miniplayer_progress_indicator_backgroundcolor");
        miniplayer_track_title_textColor = colour("miniplayer_track_title_textColor");
        miniplayer_iconColor = colour("miniplayer_iconColor");
        timeline_set_backgroundColour = colour("timeline_set_backgroundColour");
        timeline_set_title_font_colour = colour("timeline_set_title_font_colour");
        timeline_set_body_font_colour = colour("timeline_set_body_font_colour");
        timeline_set_confirm_button_font_colour = colour("timeline_set_confirm_button_font_colour");
        timeline_set_confirm_button_backgroundColour = colour("timeline_set_confirm_button_backgroundColour");
        timeline_set_confirm_button_border_colour = colour("timeline_set_confirm_button_border_colour");
        timeline_set_option_button_font_colour = colour("timeline_set_option_button_font_colour");
        timeline_set_option_button_backgroundColour = colour("timeline_set_option_button_backgroundColour");
        timeline_set_option_button_border_colour = colour("timeline_set_option_button_border_colour");
        timeline_set_option_button_selected_font_colour = colour("timeline_set_option_button_selected_font_colour");
        timeline_set_option_button_selected_backgroundColour = colour("timeline_set_option_button_selected_backgroundColour");
        timeline_set_option_button_selected_border_colour = colour("timeline_set_option_button_selected_border_colour");

        // Optional images: an empty or missing path is skipped, and a present one is stored
        // without checking the bundle for the file.
        loadImagePath("audioplayer_control_nexttrackbutton_image", true);
        loadImagePath("audioplayer_control_pausebutton_image", true);
        loadImagePath("audioplayer_control_playbutton_image", true);
        loadImagePath("audioplayer_control_previoustrack_image", true);
        loadImagePath("audioplayer_control_skipaheadbutton_image", true);
        loadImagePath("audioplayer_control_skipbehindbutton_image", true);
        loadImagePath("audioplayer_control_downloadbutton_image", true);
        loadImagePath("audioplayer_control_check_image", true);
        loadImagePath("audioplayer_control_sharebutton_image", true);
        loadImagePath("audioplayer_headerview_nowplaying_default_image", true);
        loadImagePath("audioplayer_tracklist_header_downloadbutton_image", true);
        loadImagePath("audioplayer_tracklist_header_downloadbutton_onimage", true);
        loadImagePath("audioplayer_tracklist_cell_default_image", true);
        loadImagePath("audioplayer_tracklist_cell_downloadbutton_image", true);
        loadImagePath("audioplayer_tracklist_cell_dragbutton_image", true);
        loadImagePath("audioplayer_actions_header_icon", true);
        loadImagePath("audioplayer_actions_playnow_icon", true);
        loadImagePath("audioplayer_actions_playnext_icon", true);
        loadImagePath("audioplayer_actions_addtoqueue_icon", true);
        loadImagePath("audioplayer_actions_gotoparent_icon", true);
        loadImagePath("audioplayer_actions_shareurl_icon", true);
        loadImagePath("audioplayer_actions_gotoqueue_icon", true);
        loadImagePath("analytics_consent_header_image", true);
        loadImagePath("miniplayer_default_image", true);
        loadImagePath("miniplayer_skipbehind_icon", true);
        loadImagePath("miniplayer_play_icon", true);
        loadImagePath("miniplayer_pause_icon", true);

        content_pdf_selection_colour = colour("content_pdf_selection_colour");
        content_backgroundColour = colour("content_backgroundColour");
        content_toolbar_backgroundColour = colour("content_toolbar_backgroundColour");
        content_toolbar_tintColour = colour("content_toolbar_tintColour");
        custom_web_toolbar_backgroundColour = colour("custom_web_toolbar_backgroundColour");
        custom_web_toolbar_tintColour = colour("custom_web_toolbar_tintColour");
        markdown_link_textColour = colour("markdown_link_textColour");
        timeline_backgroundColour = colour("timeline_backgroundColour");
        saved_toolbar_backgroundColour = colour("saved_toolbar_backgroundColour");
        saved_toolbar_tintColour = colour("saved_toolbar_tintColour");
        timeline_toolbar_backgroundColour = colour("timeline_toolbar_backgroundColour");
        timeline_tabbar_backgroundColour = colour("timeline_tabbar_backgroundColour");
        timeline_tabbar_selectedTintColour = colour("timeline_tabbar_selectedTintColour");
        timeline_tabbar_tintColour = colour("timeline_tabbar_tintColour");
        timeline_toolbar_tintColour = colour("timeline_toolbar_tintColour");
        timeline_error_intro_text_colour = colour("timeline_error_intro_text_colour");
        timeline_error_description_text_colour = colour("timeline_error_description_text_colour");
        timeline_error_retry_button_background_colour = colour("timeline_error_retry_button_background_colour");
        timeline_error_retry_button_tint_colour = colour("timeline_error_retry_button_tint_colour");
        timelinepicker_backgroundColour = colour("timelinepicker_backgroundColour");
        timelinepicker_font_colour = colour("timelinepicker_font_colour");
        timelinepicker_selected_font_colour = colour("timelinepicker_selected_font_colour");
        timelinepicker_tintColour = colour("timelinepicker_tintColour");
        // A required integer: integer() turns a missing or non-numeric value into an
        // IllegalArgumentException.
        timelinepicker_selected_lineheight = integer("timelinepicker_selected_lineheight");
        timelinepicker_fontstyle = fontStyle(theme, "timelinepicker_fontstyle");
        timelinepicker_selected_fontstyle = fontStyle(theme, "timelinepicker_selected_fontstyle");
        timeline_pull_to_refresh_icon_colour = colour("timeline_pull_to_refresh_icon_colour");
        timeline_pull_to_refresh_background_colour = colour("timeline_pull_to_refresh_background_colour");
        settings_auto_archive_textColour = colour("settings_auto_archive_textColour");
        settings_auto_archive_selected_textColour = colour("settings_auto_archive_selected_textColour");
        settings_auto_archive_backgroundColour = colour("settings_auto_archive_backgroundColour");
        settings_auto_archive_selected_backgroundColour = colour("settings_auto_archive_selected_backgroundColour");
        settings_backgroundColour = colour("settings_backgroundColour");
        settings_toolbar_tintColour = colour("settings_toolbar_tintColour");
        settings_toolbar_backgroundColour = colour("settings_toolbar_backgroundColour");
        settings_list_row_backgroundColour = colour("settings_list_row_backgroundColour");
        settings_list_row_tint_colour = colour("settings_list_row_tint_colour");
        settings_list_row_font_colour = colour("settings_list_row_font_colour");
        settings_list_sectionHeader_font_colour = colour("settings_list_sectionHeader_font_colour");
        settings_list_separator_colour = colour("settings_list_separator_colour");
        settings_custom_banner_backgroundColour = colour("settings_custom_banner_backgroundColour");
        settings_custom_banner_title_font_colour = colour("settings_custom_banner_title_font_colour");
        settings_custom_banner_subtitle_font_colour = colour("settings_custom_banner_subtitle_font_colour");
        settings_custom_banner_body_font_color = colour("settings_custom_banner_body_font_color");
        settings_custom_banner_action_button_tint_color = colour("settings_custom_banner_action_button_tint_color");
        settings_custom_banner_action_button_background_color = colour("settings_custom_banner_action_button_background_color");
        settings_textresize_title_font_colour = colour("settings_textresize_title_font_colour");
        settings_textresize_slider_tint_colour = colour("settings_textresize_slider_tint_colour");
        settings_textresize_slider_thumb_colour = colour("settings_textresize_slider_thumb_colour");
        settings_textresize_image_tint_colour = colour("settings_textresize_image_tint_colour");

        // Required icons: each path must be non-empty and exist in the bundle.
        loadIconPath(theme, "settings_textresize_smaller_image");
        loadIconPath(theme, "settings_textresize_larger_image");

        saved_backgroundColour = colour("saved_backgroundColour");
        notification_font_colour = colour("notification_font_colour");
        notification_backgroundColour = colour("notification_backgroundColour");
        notification_icon_colour = colour("notification_icon_colour");

        sign_in_background_colour = colour("sign_in_background_colour");
        sign_in_cancel_button_text_colour = colour("sign_in_cancel_button_text_colour");
        sign_in_cancel_button_background_colour = colour("sign_in_cancel_button_background_colour");
        sign_in_cancel_button_border_colour = colour("sign_in_cancel_button_border_colour");
        sign_in_explanation_label_text_colour = colour("sign_in_explanation_label_text_colour");
        sign_in_forgotten_password_button_text_colour = colour("sign_in_forgotten_password_button_text_colour");
        sign_in_need_help_heading_text_colour = colour("sign_in_need_help_heading_text_colour");
        sign_in_need_help_button_text_colour = colour("sign_in_need_help_button_text_colour");
        sign_in_field_background_colour = colour("sign_in_field_background_colour");
        sign_in_field_text_colour = colour("sign_in_field_text_colour");
        sign_in_prompt_label_text_colour = colour("sign_in_prompt_label_text_colour");
        sign_in_server_message_label_text_colour = colour("sign_in_server_message_label_text_colour");
        sign_in_sign_in_button_background_colour = colour("sign_in_sign_in_button_background_colour");
        sign_in_sign_in_button_text_colour = colour("sign_in_sign_in_button_text_colour");

        voucher_code_background_colour = colour("voucher_code_background_colour");
        voucher_code_prompt_label_text_colour = colour("voucher_code_prompt_label_text_colour");
        voucher_code_subtitle_label_text_colour = colour("voucher_code_subtitle_label_text_colour");
        voucher_code_server_message_label_text_colour = colour("voucher_code_server_message_label_text_colour");
        voucher_code_submit_button_text_colour = colour("voucher_code_submit_button_text_colour");
        voucher_code_submit_button_background_colour = colour("voucher_code_submit_button_background_colour");
        voucher_code_cancel_button_text_colour = colour("voucher_code_cancel_button_text_colour");
        voucher_code_cancel_button_background_colour = colour("voucher_code_cancel_button_background_colour");
        voucher_code_need_help_heading_text_colour = colour("voucher_code_need_help_heading_text_colour");
        voucher_code_need_help_button_text_colour = colour("voucher_code_need_help_button_text_colour");
        voucher_code_forgotten_password_button_text_colour = colour("voucher_code_forgotten_password_button_text_colour");
        voucher_code_field_text_colour = colour("voucher_code_field_text_colour");
        voucher_code_field_background_colour = colour("voucher_code_field_background_colour");

        // Logos are required: with optional false, an empty path or a path the bundle lacks aborts
        // construction.
        loadImagePath("voucher_code_logo", false);
        loadImagePath("sign_in_logo", false);

        paywall_background_colour = colour("paywall_background_colour");
        paywall_cancel_button_tint_colour = colour("paywall_cancel_button_tint_colour");
        paywall_sign_in_button_background_colour = colour("paywall_sign_in_button_background_colour");
        paywall_sign_in_button_tint_colour = colour("paywall_sign_in_button_tint_colour");
        paywall_purchase_button_background_colour = colour("paywall_purchase_button_background_colour");
        paywall_purchase_button_tint_colour = colour("paywall_purchase_button_tint_colour");
        paywall_subscribe_button_background_colour = colour("paywall_subscribe_button_background_colour");
        paywall_subscribe_button_tint_colour = colour("paywall_subscribe_button_tint_colour");
        paywall_text_colour = colour("paywall_text_colour");
        paywall_banner_background_colour = colour("paywall_banner_background_colour");
        paywall_banner_description_text_colour = colour("paywall_banner_description_text_colour");
        paywall_banner_cta_text_colour = colour("paywall_banner_cta_text_colour");

        loadImagePath("paywall_logo", false);

        subscribe_background_colour = colour("subscribe_background_colour");
        subscribe_cancel_button_tint_colour = colour("subscribe_cancel_button_tint_colour");
        subscribe_cancel_button_background_colour = colour("subscribe_cancel_button_background_colour");
        subscribe_cancel_button_border_colour = colour("subscribe_cancel_button_border_colour");
        subscribe_label_colour = colour("subscribe_label_colour");
        subscribe_label_fontstyle = fontStyle(theme, "subscribe_label_fontstyle");
        subscribe_sign_in_button_background_colour = colour("subscribe_sign_in_button_background_colour");
        subscribe_sign_in_button_tint_colour = colour("subscribe_sign_in_button_tint_colour");
        subscribe_subtitle_colour = colour("subscribe_subtitle_colour");
        subscribe_subtitle_fontstyle = fontStyle(theme, "subscribe_subtitle_fontstyle");
        subscribe_title_colour = colour("subscribe_title_colour");
        subscribe_title_fontstyle = fontStyle(theme, "subscribe_title_fontstyle");
        // Each set must cover every active subscription SKU; colorSet and fontStyleSet enforce
        // this and name the first missing SKU they find.
        subscribe_subscribe_background_colours = colorSet("subscribe_subscribe_background_colours");
        subscribe_subscribe_title_colours = colorSet("subscribe_subscribe_title_colours");
        subscribe_subscribe_title_fontstyles = fontStyleSet("subscribe_subscribe_title_fontstyles");
        subscribe_subscribe_description_colours = colorSet("subscribe_subscribe_description_colours");
        subscribe_subscribe_description_fontstyles = fontStyleSet("subscribe_subscribe_description_fontstyles");
        subscribe_subscribe_small_print_colours = colorSet("subscribe_subscribe_small_print_colours");
        subscribe_subscribe_small_print_fontstyles = fontStyleSet("subscribe_subscribe_small_print_fontstyles");
        subscribe_subscribe_button_background_colours = colorSet("subscribe_subscribe_button_background_colours");
        subscribe_subscribe_button_tint_colours = colorSet("subscribe_subscribe_button_tint_colours");

        content_image_backgroundColour = colour("content_image_backgroundColour");
        content_image_caption_font_colour = colour("content_image_caption_font_colour");
        content_image_copyright_font_colour = colour("content_image_copyright_font_colour");

        navigator_background_colour = colour("navigator_background_colour");
        navigator_selected_tint_colour = colour("navigator_selected_tint_colour");
        // optBoolean yields false when the key is missing, which gives an untiled navigator
        // background scaled with CENTER_CROP.
        navigator_background_tiled = theme.optBoolean("navigator_background_tiled");
        navigator_title_text_colour = colour("navigator_title_text_colour");
        navigator_title_fontstyle = fontStyle(theme, "navigator_title_fontstyle");

        content_backgroundTiled = theme.optBoolean("content_backgroundTiled");
        timeline_backgroundTiled = theme.optBoolean("timeline_backgroundTiled");
        saved_backgroundTiled = theme.optBoolean("saved_backgroundTiled");

        //Check images are present:

        loadImagePath("navigator_background_image", true);
        // The placeholder is the only navigator image that must exist; the images after it are
        // optional.
        loadImagePath("navigator_placeholder_image", false);
        loadImagePath("content_toolbar_logo", true);
        loadImagePath("content_backgroundImage", true);
        loadImagePath("timeline_toolbar_logo", true);
        loadImagePath("timeline_backgroundImage", true);
        loadImagePath("saved_backgroundImage", true);

        // The content toolbar icons are required and must exist in the bundle.
        loadIconPath(theme,"content_unsave_iconImage");
        loadIconPath(theme,"content_save_iconImage");
        loadIconPath(theme,"content_share_iconImage");
        loadIconPath(theme,"content_navigate_iconImage");

        // The whole 'menu_iconImages' object is required here, and each entry must point at an
        // existing file. Entries go into drawablePaths under their own names. The same object is
        // read again near the end into menu_iconImages.
        loadIconSetPaths("menu_iconImages");

        final JSONObject interstitialAdObject = theme.optJSONObject("interstitial_ad");
        // An ad is only set up for type 'lottie'; any other or missing type keeps none.
        if ((interstitialAdObject != null) && interstitialAdObject.optString("type", "").equals("lottie")) {

            interstitial_ad_type = InterstitialAdTypes.lottie;

            interstitial_ad_background_colour = ColourUtils.colourFromString("interstitial_ad/backgroundColour", JSONUtils.string(interstitialAdObject, "backgroundColour"));
            interstitial_ad_animation_url = JSONUtils.string(interstitialAdObject, "animation_url");

            // The type falls back to none when the animation path is empty or the bundle gives no
            // content for it. A caller that sees lottie can therefore expect the animation file to
            // have been readable at construction.
            if (TextUtils.isEmpty(interstitial_ad_animation_url) ||
                TextUtils.isEmpty(bundle.getFileAsString(interstitial_ad_animation_url))) {

                interstitial_ad_type = InterstitialAdTypes.none;
            }
        }

        // Needs config.helpScreens, which is why config is assigned at the start of the
        // constructor.
        loadHelpScreenTheme();
        help_screen_page_indicator_selected_colour = colour("help_screen_page_indicator_selected_colour");
        help_screen_page_indicator_tint_colour = colour("help_screen_page_indicator_tint_colour");
        // These image and colour sets are optional objects; loadImageSetPaths and loadColourSet
        // apply the per-entry rules.
        loadImageSetPaths("help_screenImages", this.help_screenImages);
        loadImageSetPaths("help_screenBackgroundImages", this.help_screenBackgroundImages);
        loadImageSetPaths("menu_iconImages", this.menu_iconImages);
        loadImageSetPaths("selected_menu_iconImages", this.selected_menu_iconImages);
        loadColourSet("menu_iconColours", this.menu_iconColours);
        loadColourSet("selected_menu_iconColours", this.selected_menu_iconColours);
        loadColourSet("menu_textColours", this.menu_textColours);
        loadColourSet("selected_menu_textColours", this.selected_menu_textColours);
        loadImageSetPaths("toolbar_buttonIcons", this.toolbar_buttonIcons);

        // Storefronts are parsed last; any of their required colours or fonts can still abort
        // construction.
        loadStorefront();
    }

    /**
     * Icons are never tiled; the call just forwards the path with tiling off.
     */
    public Drawable getIcon(String path) {
        return getImageDrawable(path, false);
    }

    public Drawable getContent_unsave_iconImage() {
        return getIcon(this.drawablePaths.get("content_unsave_iconImage"));
    }

    public Drawable getContent_save_iconImage() {
        return getIcon(this.drawablePaths.get("content_save_iconImage"));
    }

    public Drawable getContent_share_iconImage() {
        return getIcon(this.drawablePaths.get("content_share_iconImage"));
    }

    public Drawable getContent_navigate_iconImage() {
        return getIcon(this.drawablePaths.get("content_navigate_iconImage"));
    }

    /**
     * Tiling follows navigator_background_tiled; the placeholder below is never tiled.
     */
    public Drawable getNavigator_background_image() {
        return getImageDrawable(this.drawablePaths.get("navigator_background_image"), this.navigator_background_tiled);
    }

    public Drawable getNavigator_placeholder_image() {
        return getImageDrawable(this.drawablePaths.get("navigator_placeholder_image"), false);
    }

    /**
     * Toolbar logos are optional, so these two can pass a null path to the bundle when the theme
     * omits them.
     */
    public Drawable getContent_toolbarImage() {
        return getImageDrawable(this.drawablePaths.get("content_toolbar_logo"), false);
    }

    public Drawable getTimeline_toolbarImage() {
        return getImageDrawable(this.drawablePaths.get("timeline_toolbar_logo"), false);
    }

    /*
     * Audioplayer colour configuration
     */

    public int getAudioplayer_toolbar_backgroundColour() {
        // Audio player colours are returned exactly as parsed; unlike the per-SKU colour getters,
        // no value is swapped for a fallback.
        return this.audioplayer_toolbar_backgroundColour;
    }

    public int getAudioplayer_toolbar_tintColour() {
        return this.audioplayer_toolbar_tintColour;
    }

    public int getAudioplayer_backgroundcolor() {
        return this.audioplayer_backgroundcolor;
    }

    public int getAudioplayer_control_backgroundcolor() {
        return this.audioplayer_control_backgroundcolor;
    }

    public int getAudioplayer_control_buttons_tintcolor() {
        return this.audioplayer_control_buttons_tintcolor;
    }

    public int getAudioplayer_control_nexttrackbutton_tintcolor() {
        return this.audioplayer_control_nexttrackbutton_tintcolor;
    }

    public int getAudioplayer_control_sharebutton_tintcolor() {
        return this.audioplayer_control_sharebutton_tintcolor;
    }

    public int getAudioplayer_control_pausebutton_tintcolor() {
        return this.audioplayer_control_pausebutton_tintcolor;
    }

    public int getAudioplayer_control_playbackrate_outlinecolor() {
        return this.audioplayer_control_playbackrate_outlinecolor;
    }

    public int getAudioplayer_control_playbackrate_textcolor() {
        return this.audioplayer_control_playbackrate_textcolor;
    }

    public int getAudioplayer_control_playbutton_tintcolor() {
        return this.audioplayer_control_playbutton_tintcolor;
    }

    public int getAudioplayer_control_downloadbutton_tintcolor() {
        return this.audioplayer_control_downloadbutton_tintcolor;
    }

    public int getAudioplayer_control_check_tintcolor() {
        return this.audioplayer_control_check_tintcolor;
    }

    public int getAudioplayer_control_previoustrack_tintcolor() {
        return this.audioplayer_control_previoustrack_tintcolor;
    }

    public int getAudioplayer_control_skipaheadbutton_tintcolor() {
        return this.audioplayer_control_skipaheadbutton_tintcolor;
    }

    public int getAudioplayer_control_skipbehindbutton_tintcolor() {
        return this.audioplayer_control_skipbehindbutton_tintcolor;
    }

    public int getAudioplayer_control_slider_imagetintcolor() {
        return this.audioplayer_control_slider_imagetintcolor;
    }

    public int getAudioplayer_control_slider_maximumtracktintcolor() {
        return this.audioplayer_control_slider_maximumtracktintcolor;
    }

    public int getAudioplayer_control_slider_minimumtracktintcolor() {
        return this.audioplayer_control_slider_minimumtracktintcolor;
    }

    public int getAudioplayer_control_slider_thumbtintcolor() {
        return this.audioplayer_control_slider_thumbtintcolor;
    }

    public int getAudioplayer_control_slider_tintcolor() {
        return this.audioplayer_control_slider_tintcolor;
    }

    public int getAudioplayer_control_timeelapsed_textcolor() {
        return this.audioplayer_control_timeelapsed_textcolor;
    }

    public int getAudioplayer_control_tracklength_textcolor() {
        return this.audioplayer_control_tracklength_textcolor;
    }

    public int getAudioplayer_headerview_backgroundcolor() {
        return this.audioplayer_headerview_backgroundcolor;
    }

    public int getAudioplayer_headerview_controls_backgroundcolor() {
        return this.audioplayer_headerview_controls_backgroundcolor;
    }

    public int getAudioplayer_headerview_controls_clearallbutton_textcolor() {
        return this.audioplayer_headerview_controls_clearallbutton_textcolor;
    }

    public int getAudioplayer_headerview_nowplaying_title_textcolor() {
        return this.audioplayer_headerview_nowplaying_title_textcolor;
    }

    public int getAudioplayer_headerview_nowplaying_track_subtitle_textcolor() {
        return this.audioplayer_headerview_nowplaying_track_subtitle_textcolor;
    }

    public int getAudioplayer_headerview_nowplaying_track_title_textcolor() {
        return this.audioplayer_headerview_nowplaying_track_title_textcolor;
    }

    public int getAudioplayer_headerview_nowplaying_track_url_textcolor() {
        return this.audioplayer_headerview_nowplaying_track_url_textcolor;
    }

    public int getAudioplayer_headerview_separatorbottom_backgroundcolor() {
        return this.audioplayer_headerview_separatorbottom_backgroundcolor;
    }

    public int getAudioplayer_headerview_separatorcolor() {
        return this.audioplayer_headerview_separatorcolor;
    }

    public int getAudioplayer_section_textcolor() {
        return this.audioplayer_section_textcolor;
    }

    public int getAudioplayer_separatorcolor() {
        return this.audioplayer_separatorcolor;
    }

    public int getAudioplayer_track_subtitle_textcolor() {
        return this.audioplayer_track_subtitle_textcolor;
    }

    public int getAudioplayer_track_title_textcolor() {
        return this.audioplayer_track_title_textcolor;
    }

    public int getAudioplayer_tracklist_backgroundcolor() {
        return this.audioplayer_tracklist_backgroundcolor;
    }

    public int getAudioplayer_tracklist_cell_backgroundcolor() {
        return this.audioplayer_tracklist_cell_backgroundcolor;
    }

    public int getAudioplayer_tracklist_cell_downloadbutton_tintcolor() {
        return this.audioplayer_tracklist_cell_downloadbutton_tintcolor;
    }

    public int getAudioplayer_tracklist_cell_dragbutton_tintcolor() {
        return this.audioplayer_tracklist_cell_dragbutton_tintcolor;
    }

    public int getAudioplayer_tracklist_cell_separatorcolor() {
        return this.audioplayer_tracklist_cell_separatorcolor;
    }

    public int getAudioplayer_tracklist_cell_subtitle_textcolor() {
        return this.audioplayer_tracklist_cell_subtitle_textcolor;
    }

    public int getAudioplayer_tracklist_cell_title_textcolor() {
        return this.audioplayer_tracklist_cell_title_textcolor;
    }

    public int getAudioplayer_tracklist_header_backgroundcolor() {
        return this.audioplayer_tracklist_header_backgroundcolor;
    }

    public int getAudioplayer_tracklist_header_title_textcolor() {
        return this.audioplayer_tracklist_header_title_textcolor;
    }

    public int getAudioplayer_tracklist_header_subtitle_textcolor() {
        return this.audioplayer_tracklist_header_subtitle_textcolor;
    }

    public int getAudioplayer_tracklist_header_downloadbutton_tintcolor() {
        return this.audioplayer_tracklist_header_downloadbutton_tintcolor;
    }

    public int getAudioplayer_tracklist_header_downloadbutton_ontintcolor() {
        return this.audioplayer_tracklist_header_downloadbutton_ontintcolor;
    }

    public int getAudioplayer_tracklist_notracks_title_textcolor() {
        return this.audioplayer_tracklist_notracks_title_textcolor;
    }

    public int getAudioplayer_actions_header_title_textcolor() {
        return this.audioplayer_actions_header_title_textcolor;
    }

    public int getAudioplayer_actions_header_subtitle_textcolor() {
        return this.audioplayer_actions_header_subtitle_textcolor;
    }

    public int getAudioplayer_actions_header_duration_textcolor() {
        return this.audioplayer_actions_header_duration_textcolor;
    }

    public int getAudioplayer_actions_backgroundcolor() {
        return this.audioplayer_actions_backgroundcolor;
    }

    public int getAudioplayer_actions_button_backgroundcolor() {
        return this.audioplayer_actions_button_backgroundcolor;
    }

    public int getAudioplayer_actions_button_textcolor() {
        return this.audioplayer_actions_button_textcolor;
    }

    /*
     * Audioplayer typography configuration
     */

    public float getAudioplayer_control_playbackrate_fontsize() {
        // NaN marks a size the theme did not give, as stored by fontSize(), and selects the
        // fallback.
        return (!Float.isNaN(this.audioplayer_control_playbackrate_fontsize) ? this.audioplayer_control_playbackrate_fontsize : android.R.style.TextAppearance_Small);
    }

    public float getAudioplayer_control_timeelapsed_fontsize() {
        return (!Float.isNaN(this.audioplayer_control_timeelapsed_fontsize) ? this.audioplayer_control_timeelapsed_fontsize : android.R.style.TextAppearance_Small);
    }

    public float getAudioplayer_control_tracklength_fontsize() {
        return (!Float.isNaN(this.audioplayer_control_tracklength_fontsize) ? this.audioplayer_control_tracklength_fontsize : android.R.style.TextAppearance_Small);
    }

    public float getAudioplayer_headerview_controls_clearallbutton_fontsize() {
        // The fallback is a TextAppearance style id, Small, Medium or Large, and differs between
        // these getters. Keep each one as written when editing.
        return (!Float.isNaN(this.audioplayer_headerview_controls_clearallbutton_fontsize) ? this.audioplayer_headerview_controls_clearallbutton_fontsize : android.R.style.TextAppearance_Medium);
    }

    public float getAudioplayer_headerview_nowplaying_track_subtitle_fontsize() {
        return (!Float.isNaN(this.audioplayer_headerview_nowplaying_track_subtitle_fontsize) ? this.audioplayer_headerview_nowplaying_track_subtitle_fontsize : android.R.style.TextAppearance_Medium);
    }

    public float getAudioplayer_headerview_nowplaying_track_title_fontsize() {
        return (!Float.isNaN(this.audioplayer_headerview_nowplaying_track_title_fontsize) ? this.audioplayer_headerview_nowplaying_track_title_fontsize : android.R.style.TextAppearance_Large);
    }

    public float getAudioplayer_headerview_nowplaying_track_url_fontsize() {
        return (!Float.isNaN(this.audioplayer_headerview_nowplaying_track_url_fontsize) ? this.audioplayer_headerview_nowplaying_track_url_fontsize : android.R.style.TextAppearance_Medium);
    }

    public float getAudioplayer_section_fontsize() {
        return (!Float.isNaN(this.audioplayer_section_fontsize) ? this.audioplayer_section_fontsize : android.R.style.TextAppearance_Large);
    }

    public float getAudioplayer_track_title_fontsize() {
        return (!Float.isNaN(this.audioplayer_track_title_fontsize) ? this.audioplayer_track_title_fontsize : android.R.style.TextAppearance_Medium);
    }

    public float getAudioplayer_tracklist_cell_subtitle_fontsize() {
        return (!Float.isNaN(this.audioplayer_tracklist_cell_subtitle_fontsize) ? this.audioplayer_tracklist_cell_subtitle_fontsize : android.R.style.TextAppearance_Small);
    }

    public float getAudioplayer_tracklist_cell_title_fontsize() {
        return (!Float.isNaN(this.audioplayer_tracklist_cell_title_fontsize) ? this.audioplayer_tracklist_cell_title_fontsize : android.R.style.TextAppearance_Small);
    }

    public float getAudioplayer_tracklist_header_subtitle_fontsize() {
        return (!Float.isNaN(this.audioplayer_tracklist_header_subtitle_fontsize) ? this.audioplayer_tracklist_header_subtitle_fontsize : android.R.style.TextAppearance_Medium);
    }

    public float getAudioplayer_tracklist_notracks_title_fontsize() {
        return (!Float.isNaN(this.audioplayer_tracklist_notracks_title_fontsize) ? this.audioplayer_tracklist_notracks_title_fontsize : android.R.style.TextAppearance_Medium);
    }

    public float getAudioplayer_actions_header_title_fontsize() {
        return (!Float.isNaN(this.audioplayer_actions_header_title_fontsize) ? this.audioplayer_actions_header_title_fontsize : android.R.style.TextAppearance_Medium);
    }

    public float getAudioplayer_actions_header_subtitle_fontsize() {
        return (!Float.isNaN(this.audioplayer_actions_header_subtitle_fontsize) ? this.audioplayer_actions_header_subtitle_fontsize : android.R.style.TextAppearance_Small);
    }

    public float getAudioplayer_actions_header_duration_fontsize() {
        return (!Float.isNaN(this.audioplayer_actions_header_duration_fontsize) ? this.audioplayer_actions_header_duration_fontsize : android.R.style.TextAppearance_Small);
    }

    /*
     * Audioplayer images
     */

    public Drawable getAudioplayer_control_nexttrackbutton_image() {
        // Image getters look up the stored path and decode through the bundle on each call;
        // nothing is cached here.
        return getIcon(this.drawablePaths.get("audioplayer_control_nexttrackbutton_image"));
    }

    public Drawable getAudioplayer_control_pausebutton_image() {
        return getIcon(this.drawablePaths.get("audioplayer_control_pausebutton_image"));
    }

    public Drawable getAudioplayer_control_playbutton_image() {
        return getIcon(this.drawablePaths.get("audioplayer_control_playbutton_image"));
    }

    public Drawable getAudioplayer_control_previoustrack_image() {
        return getIcon(this.drawablePaths.get("audioplayer_control_previoustrack_image"));
    }

    public Drawable getAudioplayer_control_skipaheadbutton_image() {
        return getIcon(this.drawablePaths.get("audioplayer_control_skipaheadbutton_image"));
    }

    public Drawable getAudioplayer_control_downloadbutton_image() {
        return getIcon(this.drawablePaths.get("audioplayer_control_downloadbutton_image"));
    }

    public Drawable getAudioplayer_control_check_image() {
        return getIcon(this.drawablePaths.get("audioplayer_control_check_image"));
    }

    public Drawable getAudioplayer_control_skipbehindbutton_image() {
        return getIcon(this.drawablePaths.get("audioplayer_control_skipbehindbutton_image"));
    }

    public Drawable getAudioplayer_control_sharebutton_image() {
        return getIcon(this.drawablePaths.get("audioplayer_control_sharebutton_image"));
    }

    public Drawable getAudioplayer_headerview_nowplaying_default_image() {
        return getIcon(this.drawablePaths.get("audioplayer_headerview_nowplaying_default_image"));
    }

    public Drawable getAudioplayer_tracklist_header_downloadbutton_image() {
        return getIcon(this.drawablePaths.get("audioplayer_tracklist_header_downloadbutton_image"));
    }

    public Drawable getAudioplayer_tracklist_header_downloadbutton_onimage() {
        return getIcon(this.drawablePaths.get("audioplayer_tracklist_header_downloadbutton_onimage"));
    }

    public Drawable getAudioplayer_tracklist_cell_default_image() {
        return getIcon(this.drawablePaths.get("audioplayer_tracklist_cell_default_image"));
    }

    public Drawable getAudioplayer_tracklist_cell_downloadbutton_image() {
        return getIcon(this.drawablePaths.get("audioplayer_tracklist_cell_downloadbutton_image"));
    }

    public Drawable getAudioplayer_tracklist_cell_dragbutton_image() {
        return getIcon(this.drawablePaths.get("audioplayer_tracklist_cell_dragbutton_image"));
    }

    public Drawable getAudioplayer_actions_header_icon() {
        return getIcon(this.drawablePaths.get("audioplayer_actions_header_icon"));
    }

    /*
     * Audioplayer action images
     */

    public Drawable getAudioplayer_actions_playnow_icon() {
        return getIcon(this.drawablePaths.get("audioplayer_actions_playnow_icon"));
    }

    public Drawable getAudioplayer_actions_playnext_icon() {
        return getIcon(this.drawablePaths.get("audioplayer_actions_playnext_icon"));
    }

    public Drawable getAudioplayer_actions_addtoqueue_icon() {
        return getIcon(this.drawablePaths.get("audioplayer_actions_addtoqueue_icon"));
    }

    public Drawable getAudioplayer_actions_gotoparent_icon() {
        return getIcon(this.drawablePaths.get("audioplayer_actions_gotoparent_icon"));
    }

    public Drawable getAudioplayer_actions_shareurl_icon() {
        return getIcon(this.drawablePaths.get("audioplayer_actions_shareurl_icon"));
    }

    public Drawable getAudioplayer_actions_gotoqueue_icon() {
        return getIcon(this.drawablePaths.get("audioplayer_actions_gotoqueue_icon"));
    }

    /*
     * Miniplayer colour configuration
     */

    // Public Properties
    public int getMiniplayer_backgroundColor() { return this.miniplayer_backgroundColor; }
    /**
     * Miniplayer colours are read unconditionally in the constructor, so these getters just return
     * the parsed ints.
     */
    public int getMiniplayer_progress_indicator_color() { return this.miniplayer_progress_indicator_color; }
    public int getMiniplayer_progress_indicator_backgroundcolor() { return this.miniplayer_progress_indicator_backgroundcolor; }
    public int getMiniplayer_track_title_textColor() { return this.miniplayer_track_title_textColor; }
    public int getMiniplayer_iconColor() { return this.miniplayer_iconColor; }

    /*
     * Timeline set screen colour configuration
     */

    // Public Properties
    public int getTimeline_set_backgroundColour() { return this.timeline_set_backgroundColour; }
    public int getTimeline_set_title_font_colour() { return this.timeline_set_title_font_colour; }
    public int getTimeline_set_body_font_colour() { return this.timeline_set_body_font_colour; }

    public int getTimeline_set_confirm_button_font_colour() { return this.timeline_set_confirm_button_font_colour; }
    public int getTimeline_set_confirm_button_backgroundColour() { return this.timeline_set_confirm_button_backgroundColour; }
    public int getTimeline_set_confirm_button_border_colour() { return this.timeline_set_confirm_button_border_colour; }

    public int getTimeline_set_option_button_font_colour() { return this.timeline_set_option_button_font_colour; }
    public int getTimeline_set_option_button_backgroundColour() { return this.timeline_set_option_button_backgroundColour; }
    public int getTimeline_set_option_button_border_colour() { return this.timeline_set_option_button_border_colour; }

    public int getTimeline_set_option_button_selected_font_colour() { return this.timeline_set_option_button_selected_font_colour; }
    public int getTimeline_set_option_button_selected_backgroundColour() { return this.timeline_set_option_button_selected_backgroundColour; }
    public int getTimeline_set_option_button_selected_border_colour() { return this.timeline_set_option_button_selected_border_colour; }

    /*
     * Miniplayer image configuration
     */

    public Drawable getMiniplayer_default_image() {
        // Decoded untiled, through the same path as icons.
        return getImageDrawable(this.drawablePaths.get("miniplayer_default_image"), false);
    }

    public Drawable getMiniplayer_skipbehind_icon() {
        return getIcon(this.drawablePaths.get("miniplayer_skipbehind_icon"));
    }

    public Drawable getMiniplayer_play_icon() {
        return getIcon(this.drawablePaths.get("miniplayer_play_icon"));
    }

    public Drawable getMiniplayer_pause_icon() {
        return getIcon(this.drawablePaths.get("miniplayer_pause_icon"));
    }

    /*
     * Analytics Consent screen configuration
     */

    public int getAnalytics_consent_background_colour() { return this.analytics_consent_background_colour; }
    public int getAnalytics_consent_title_font_colour() { return this.analytics_consent_title_font_colour; }
    public int getAnalytics_consent_body_font_colour() { return this.analytics_consent_body_font_colour; }
    public int getAnalytics_consent_switch_label_font_colour() { return this.analytics_consent_switch_label_font_colour; }
    public int getAnalytics_consent_close_button_tint_colour() { return this.analytics_consent_close_button_tint_colour; }
    public int getAnalytics_consent_close_button_background_colour() { return this.analytics_consent_close_button_background_colour; }
    public int getAnalytics_consent_toggle_onTint() { return this.analytics_consent_toggle_onTint; }

    /**
     * Optional image; returns whatever the bundle gives for a missing path when the theme omits
     * it.
     */
    public Drawable getAnalytics_consent_header_image() {
        return getImageDrawable(this.drawablePaths.get("analytics_consent_header_image"), false);
    }

    /*
     * Saved screen and Timeline screen configuration
     */

    public int getTimeline_backgroundColour() {
        return this.timeline_backgroundColour;
    }

    public Drawable getTimeline_backgroundImage() {
        // Tiling follows timeline_backgroundTiled, which also picks the scale type below.
        return getImageDrawable(this.drawablePaths.get("timeline_backgroundImage"), this.timeline_backgroundTiled);
    }

    public ImageView.ScaleType getTimeline_backgroundImageScaleType() {
        // FIT_XY hands a tiled drawable the view's full bounds to repeat across. CENTER_CROP
        // scales an untiled image to cover the view and crops the overflow.
        return (this.timeline_backgroundTiled ? ImageView.ScaleType.FIT_XY : ImageView.ScaleType.CENTER_CROP);
    }

    public int getTimeline_backgroundImageVisible() {
        // Decodes the background image just to test it for null, so each call costs a bundle
        // lookup.
        return (this.getTimeline_backgroundImage() != null ? View.VISIBLE : View.GONE);
    }

    public int getSaved_backgroundColour() {
        return this.saved_backgroundColour;
    }

    public Drawable getSaved_backgroundImage() {
        // Tiling follows saved_backgroundTiled, the same way as the timeline background.
        return getImageDrawable(this.drawablePaths.get("saved_backgroundImage"), this.saved_backgroundTiled);
    }

    public ImageView.ScaleType getSaved_backgroundImageScaleType() {
        return (this.saved_backgroundTiled ? ImageView.ScaleType.FIT_XY : ImageView.ScaleType.CENTER_CROP);
    }

    public int getSaved_backgroundImageVisible() {
        return (this.getSaved_backgroundImage() != null ? View.VISIBLE : View.GONE);
    }

    public int getTimelinepicker_backgroundColour() {
        return this.timelinepicker_backgroundColour;
    }

    public int getTimelinepicker_font_colour() {
        return this.timelinepicker_font_colour;
    }

    public int getTimelinepicker_selected_font_colour() {
        return this.timelinepicker_selected_font_colour;
    }

    public int getTimelinepicker_tintColour() {
        return this.timelinepicker_tintColour;
    }

    public int getTimelinepicker_selected_lineheight() {
        // Stored in dp; converted with Display.dpToPixels each time it is read.
        return Display.dpToPixels(this.timelinepicker_selected_lineheight);
    }

    public int getTimeline_error_intro_text_colour() {
        return this.timeline_error_intro_text_colour;
    }

    public int getTimeline_error_description_text_colour() {
        return timeline_error_description_text_colour;
    }

    public int getTimeline_error_retry_button_background_colour() {
        return timeline_error_retry_button_background_colour;
    }

    public int getTimeline_error_retry_button_tint_colour() {
        return timeline_error_retry_button_tint_colour;
    }

    public int getTimeline_pull_to_refresh_icon_colour() {
        return timeline_pull_to_refresh_icon_colour;
    }

    public int getTimeline_pull_to_refresh_background_colour() {
        return timeline_pull_to_refresh_background_colour;
    }

    /*
     * Content (article) screen configuration
     */

    public int getContent_pdf_selection_colour() {
        return this.content_pdf_selection_colour;
    }

    public int getContent_backgroundColour() {
        return this.content_backgroundColour;
    }

    public Drawable getContent_backgroundImage() {
        // Tiling follows content_backgroundTiled; getContent_backgroundImageVisible decodes it
        // again to test for null.
        return getImageDrawable(this.drawablePaths.get("content_backgroundImage"), this.content_backgroundTiled);
    }

    public ImageView.ScaleType getContent_backgroundImageScaleType() {
        return (this.content_backgroundTiled ? ImageView.ScaleType.FIT_XY : ImageView.ScaleType.CENTER_CROP);
    }

    public int getContent_backgroundImageVisible() {
        return (this.getContent_backgroundImage() != null ? View.VISIBLE : View.GONE);
    }

    /*
     * Common Toolbar configuration for most screens
     */

    public int getSaved_toolbar_backgroundColour() {
        return this.saved_toolbar_backgroundColour;
    }

    public int getSaved_toolbar_tintColour() {
        return this.saved_toolbar_tintColour;
    }

    public int getTimeline_toolbar_backgroundColour() {
        return this.timeline_toolbar_backgroundColour;
    }

    public int getTimeline_toolbar_tintColour() {
        return this.timeline_toolbar_tintColour;
    }

    public int getContent_toolbar_backgroundColour() {
        return this.content_toolbar_backgroundColour;
    }

    public int getContent_toolbar_tintColour() {
        return this.content_toolbar_tintColour;
    }

    public int getCustom_web_toolbar_backgroundColour() {
        return this.custom_web_toolbar_backgroundColour;
    }

    public int getCustom_web_toolbar_tintColour() {
        return this.custom_web_toolbar_tintColour;
    }

    /*
     * Markdown screen configuration
     */

    public int getMarkdown_link_textColour() {
        return this.markdown_link_textColour;
    }

    /*
     * Tab Bar colours
     */

    public int getTimeline_tabbar_backgroundColour() {
        return this.timeline_tabbar_backgroundColour;
    }

    public int getTimeline_tabbar_selectedTintColour() {
        return this.timeline_tabbar_selectedTintColour;
    }

    public int getTimeline_tabbar_tintColour() {
        return this.timeline_tabbar_tintColour;
    }

    /*
     * Settings screen configuration
     */

    public int getSettings_auto_archive_textColour() {
        return settings_auto_archive_textColour;
    }

    public int getSettings_auto_archive_selected_textColour() {
        return settings_auto_archive_selected_textColour;
    }

    public int getSettings_auto_archive_backgroundColour() {
        return settings_auto_archive_backgroundColour;
    }

    public int getSettings_auto_archive_selected_backgroundColour() {
        return settings_auto_archive_selected_backgroundColour;
    }

    public int getSettings_backgroundColour() {
        return this.settings_backgroundColour;
    }

    public int getSettings_toolbar_backgroundColour() {
        return this.settings_toolbar_backgroundColour;
    }

    public int getSettings_toolbar_textColour() {
        // Not read from the theme: derived from the toolbar background colour by
        // ColourUtils.textColorForBackgroundColor.
        return ColourUtils.textColorForBackgroundColor(this.settings_toolbar_backgroundColour);
    }

    public int getSettings_toolbar_tintColour() {
        return this.settings_toolbar_tintColour;
    }

    public int getSettings_list_row_backgroundColour() {
        return this.settings_list_row_backgroundColour;
    }

    public int getSettings_list_row_tint_colour() {
        return this.settings_list_row_tint_colour;
    }

    public int getSettings_list_row_font_colour() {
        return this.settings_list_row_font_colour;
    }

    public int getSettings_list_sectionHeader_font_colour() {
        return this.settings_list_sectionHeader_font_colour;
    }

    public int getSettings_list_separator_colour() {
        return this.settings_list_separator_colour;
    }

    public int getSettings_custom_banner_backgroundColour() {
        return this.settings_custom_banner_backgroundColour;
    }

    public int getSettings_custom_banner_title_font_colour() {
        return this.settings_custom_banner_title_font_colour;
    }

    public int getSettings_custom_banner_subtitle_font_colour() {
        return this.settings_custom_banner_subtitle_font_colour;
    }

    public int getSettings_custom_banner_body_font_color() {
        return this.settings_custom_banner_body_font_color;
    }

    public int getSettings_custom_banner_action_button_tint_color() {
        return this.settings_custom_banner_action_button_tint_color;
    }

    public int getSettings_custom_banner_action_button_background_color() {
        return this.settings_custom_banner_action_button_background_color;
    }

    public int getSettings_textresize_title_font_colour() {
        return this.settings_textresize_title_font_colour;
    }

    public int getSettings_textresize_slider_tint_colour() {
        return this.settings_textresize_slider_tint_colour;
    }

    public int getSettings_textresize_slider_thumb_colour() {
        return this.settings_textresize_slider_thumb_colour;
    }

    public int getSettings_textresize_image_tint_colour() {
        return this.settings_textresize_image_tint_colour;
    }

    public Drawable getSettings_textresize_smaller_image() {
        // Both text resize icons were required at construction, so their paths are present in
        // drawablePaths.
        return getIcon(this.drawablePaths.get("settings_textresize_smaller_image"));
    }

    public Drawable getSettings_textresize_larger_image() {
        return getIcon(this.drawablePaths.get("settings_textresize_larger_image"));
    }

    /*
     * Notification configuration
     */

    public int getNotification_font_colour() {
        return this.notification_font_colour;
    }

    public int getNotification_icon_colour() {
        return this.notification_icon_colour;
    }

    public int getNotification_backgroundColour() {
        return this.notification_backgroundColour;
    }

    /*
     * Sign In modal screen colour configuration
     */

    // Public Properties
    public Drawable getSign_in_logo() {
        // sign_in_logo was required and checked in the bundle at construction, so its path is
        // present here.
        return getImageDrawable(this.drawablePaths.get("sign_in_logo"), false);
    }

    public int getSign_in_background_colour() { return this.sign_in_background_colour; }
    public int getSign_in_cancel_button_text_colour() { return this.sign_in_cancel_button_text_colour; }
    public int getSign_in_cancel_button_background_colour() { return this.sign_in_cancel_button_background_colour; }
    public int getSign_in_cancel_button_border_colour() { return this.sign_in_cancel_button_border_colour; }
    public int getSign_in_explanation_label_text_colour() { return this.sign_in_explanation_label_text_colour; }
    public int getSign_in_forgotten_password_button_text_colour() { return this.sign_in_forgotten_password_button_text_colour; }
    public int getSign_in_need_help_heading_text_colour() { return this.sign_in_need_help_heading_text_colour; }
    public int getSign_in_need_help_button_text_colour() { return this.sign_in_need_help_button_text_colour; }
    public int getSign_in_prompt_label_text_colour() { return this.sign_in_prompt_label_text_colour; }
    public int getSign_in_server_message_label_text_colour() { return this.sign_in_server_message_label_text_colour; }
    public int getSign_in_sign_in_button_background_colour() { return this.sign_in_sign_in_button_background_colour; }
    public int getSign_in_sign_in_button_text_colour() { return this.sign_in_sign_in_button_text_colour; }
    public int getSign_in_field_text_colour() { return this.sign_in_field_text_colour; }
    public int getSign_in_field_background_colour() { return this.sign_in_field_background_colour; }

    /*
     * Voucher Code modal screen colour configuration
     */

    // Public Properties
    public Drawable getVoucher_code_logo() {
        // voucher_code_logo was required and checked in the bundle at construction.
        return getImageDrawable(this.drawablePaths.get("voucher_code_logo"), false);
    }

    public int getVoucher_code_background_colour() { return this.voucher_code_background_colour; }
    public int getVoucher_code_prompt_label_text_colour() { return this.voucher_code_prompt_label_text_colour; }
    public int getVoucher_code_subtitle_label_text_colour() { return this.voucher_code_subtitle_label_text_colour; }
    public int getVoucher_code_server_message_label_text_colour() { return this.voucher_code_server_message_label_text_colour; }
    public int getVoucher_code_submit_button_text_colour() { return this.voucher_code_submit_button_text_colour; }
    public int getVoucher_code_submit_button_background_colour() { return this.voucher_code_submit_button_background_colour; }
    public int getVoucher_code_cancel_button_text_colour() { return this.voucher_code_cancel_button_text_colour; }
    public int getVoucher_code_cancel_button_background_colour() { return this.voucher_code_cancel_button_background_colour; }
    public int getVoucher_code_need_help_heading_text_colour() { return this.voucher_code_need_help_heading_text_colour; }
    public int getVoucher_code_need_help_button_text_colour() { return this.voucher_code_need_help_button_text_colour; }
    public int getVoucher_code_forgotten_password_button_text_colour() { return this.voucher_code_forgotten_password_button_text_colour; }
    public int getVoucher_code_field_text_colour() { return this.voucher_code_field_text_colour; }
    public int getVoucher_code_field_background_colour() { return this.voucher_code_field_background_colour; }

    /*
     * Paywall modal screen colour configuration
     */

    // Public Properties
    public int getPaywall_background_colour() { return this.paywall_background_colour; }
    public int getPaywall_cancel_button_tint_colour() { return this.paywall_cancel_button_tint_colour; }
    public int getPaywall_sign_in_button_background_colour() { return this.paywall_sign_in_button_background_colour; }
    public int getPaywall_sign_in_button_tint_colour() { return this.paywall_sign_in_button_tint_colour; }
    public int getPaywall_subscribe_button_background_colour() { return this.paywall_subscribe_button_background_colour; }
    public int getPaywall_subscribe_button_tint_colour() { return this.paywall_subscribe_button_tint_colour; }
    public int getPaywall_purchase_button_tint_colour() { return this.paywall_purchase_button_tint_colour; }
    public int getPaywall_purchase_button_background_colour() { return this.paywall_purchase_button_background_colour; }
    public int getPaywall_text_colour() { return this.paywall_text_colour; }
    public int getPaywall_banner_background_colour() { return this.paywall_banner_background_colour; }
    public int getPaywall_banner_description_text_colour() { return this.paywall_banner_description_text_colour; }
    public int getPaywall_banner_cta_text_colour() { return this.paywall_banner_cta_text_colour; }

    /*
     * Paywall modal screen image configuration
     */

    public Drawable getPaywall_logo() {
        // paywall_logo was required and checked in the bundle at construction.
        return getImageDrawable(this.drawablePaths.get("paywall_logo"), false);
    }

    /*
     * Subscription modal screen colour configuration
     */

    // Public Properties
    public int getSubscribe_background_colour() { return this.subscribe_background_colour; }
    public int getSubscribe_cancel_button_background_colour() { return this.subscribe_cancel_button_background_colour; }
    public int getSubscribe_cancel_button_border_colour() { return this.subscribe_cancel_button_border_colour; }
    public int getSubscribe_cancel_button_tint_colour() { return this.subscribe_cancel_button_tint_colour; }
    public int getSubscribe_label_colour() { return this.subscribe_label_colour; }
    public int getSubscribe_sign_in_button_background_colour() { return this.subscribe_sign_in_button_background_colour; }
    public int getSubscribe_sign_in_button_tint_colour() { return this.subscribe_sign_in_button_tint_colour; }
    public int getSubscribe_subtitle_colour() { return this.subscribe_subtitle_colour; }
    public int getSubscribe_title_colour() { return this.subscribe_title_colour; }

    /**
     * An unlisted SKU and a stored 65793 both fall back to 0. A map entry of 65793 for a SKU
     * therefore returns 0, the same as a SKU that is not in the map.
     */
    public int getSubscribe_subscribe_background_colour(String sku) {

        final Integer color = this.subscribe_subscribe_background_colours.get(sku);
        return (color != null && color != 65793 ? color : 0);
    }

    public int getSubscribe_subscribe_title_colour(String sku) {

        final Integer color = this.subscribe_subscribe_title_colours.get(sku);
        // Same lookup as the background colour, but the fallback is 16777215.
        return (color != null && color != 65793 ? color : 16777215);
    }

    /**
     * Builds the whole font set on first call if fullInit did not. That first call can throw if
     * any SKU's font cannot be resolved or an active SKU is missing. A failed lookup and
     * Typeface.DEFAULT both yield Typeface.DEFAULT, so the result is never null.
     */
    public Typeface getSubscribe_subscribe_title_font(String sku) {
        if (subscribe_subscribe_title_fonts == null) {
            subscribe_subscribe_title_fonts = fontSet("subscribe_subscribe_title_fonts");
        }

        final Typeface font = this.subscribe_subscribe_title_fonts.get(sku);
        return (font == null || font == Typeface.DEFAULT ? Typeface.DEFAULT : font);
    }

    /**
     * Returns null for a SKU not in the set; fontStyleSet only guarantees entries for the SKUs
     * active at construction.
     */
    public FontStyle getSubscribe_subcribe_title_fontstyle(String sku) {
        return this.subscribe_subscribe_title_fontstyles.get(sku);
    }


    public int getSubscribe_subscribe_description_colour(String sku) {

        final Integer color = this.subscribe_subscribe_description_colours.get(sku);
        return (color != null && color != 65793 ? color : 16777215);
    }

    /**
     * Same lazy build and Typeface.DEFAULT fallback as the title font, using the description set.
     */
    public Typeface getSubscribe_subscribe_description_font(String sku) {
        if (subscribe_subscribe_description_fonts == null) {
            subscribe_subscribe_description_fonts = fontSet("subscribe_subscribe_description_fonts");
        }

        final Typeface font = this.subscribe_subscribe_description_fonts.get(sku);
        return (font == null || font == Typeface.DEFAULT ? Typeface.DEFAULT : font);
    }

    public FontStyle getSubscribe_subcribe_description_fontstyle(String sku) {
        return this.subscribe_subscribe_description_fontstyles.get(sku);
    }


    public int getSubscribe_subscribe_small_print_colour(String sku) {

        final Integer color = this.subscribe_subscribe_small_print_colours.get(sku);
        return (color != null && color != 65793 ? color : 16777215);
    }

    /**
     * Same lazy build and fallback as the title font, using the small print set.
     */
    public Typeface getSubscribe_subscribe_small_print_font(String sku) {
        if (subscribe_subscribe_small_print_fonts == null) {
            subscribe_subscribe_small_print_fonts = fontSet("subscribe_subscribe_small_print_fonts");
        }

        final Typeface font = this.subscribe_subscribe_small_print_fonts.get(sku);
        return (font == null || font == Typeface.DEFAULT ? Typeface.DEFAULT : font);
    }

    public FontStyle getSubscribe_subcribe_small_print_fontstyle(String sku) {
        return this.subscribe_subscribe_small_print_fontstyles.get(sku);
    }


    public int getSubscribe_subscribe_button_background_colour(String sku) {

        final Integer color = this.subscribe_subscribe_button_background_colours.get(sku);
        // Same 65793 check as the other SKU colours, but the fallback is 21196 instead of
        // 16777215.
        return (color != null && color != 65793 ? color : 21196);
    }

    public int getSubscribe_subscribe_button_tint_colour(String sku) {

        final Integer color = this.subscribe_subscribe_button_tint_colours.get(sku);
        return (color != null && color != 65793 ? color : 16777215);
    }

    /**
     * Same lazy build and Typeface.DEFAULT fallback as the other per-SKU fonts, using the button
     * set.
     */
    public Typeface getSubscribe_subscribe_button_font(String sku) {
        if (subscribe_subscribe_button_fonts == null) {
            subscribe_subscribe_button_fonts = fontSet("subscribe_subscribe_button_fonts");
        }

        final Typeface font = this.subscribe_subscribe_button_fonts.get(sku);
        return (font == null || font == Typeface.DEFAULT ? Typeface.DEFAULT : font);
    }

    /*
     * Content Image screen configuration
     */

    public int getContent_image_backgroundColour() {
        return this.content_image_backgroundColour;
    }

    public int getContent_image_caption_font_colour() {
        return this.content_image_caption_font_colour;
    }

    public int getContent_image_copyright_font_colour() {
        return this.content_image_copyright_font_colour;
    }

    /*
     * Navigator screen configuration
     */

    public int getNavigator_background_colour() {
        return this.navigator_background_colour;
    }

    public int getNavigator_selected_tint_colour() {
        return this.navigator_selected_tint_colour;
    }

    public int getNavigator_title_text_colour() {
        return this.navigator_title_text_colour;
    }

    public FontStyle getNavigator_title_fontstyle() {
        return navigator_title_fontstyle;
    }

    public ImageView.ScaleType getNavigator_backgroundImageScaleType() {
        return (this.navigator_background_tiled ? ImageView.ScaleType.FIT_XY : ImageView.ScaleType.CENTER_CROP);
    }

    /**
     * none unless the constructor accepted a lottie ad with a readable animation file.
     */
    public InterstitialAdTypes get_interstitial_ad_type() {
        return interstitial_ad_type;
    }

    /**
     * 0 unless the interstitial type was lottie at parse time.
     */
    public int getInterstitial_ad_background_colour() {
        return interstitial_ad_background_colour;
    }

    /**
     * Bundle path of the animation, or null unless the type was lottie at parse time.
     */
    public String getInterstitial_ad_animation_url() {
        return interstitial_ad_animation_url;
    }

    public int getHelp_screen_page_indicator_selected_colour() {
        return help_screen_page_indicator_selected_colour;
    }

    public int getHelp_screen_page_indicator_tint_colour() {
        return help_screen_page_indicator_tint_colour;
    }

    /*
     * Fonts, loaded on first use unless the theme was fully initialised
     */

    public Typeface getAnalytics_consent_body_font() {
        // Each font getter follows this pattern: null means not loaded yet, and font() either
        // returns a typeface or throws. The cached field is therefore never null after a
        // successful call.
        if (analytics_consent_body_font == null) {
            analytics_consent_body_font = font("analytics_consent_body_font");
        }
        return analytics_consent_body_font;
    }

    public Typeface getAnalytics_consent_close_button_font() {
        if (analytics_consent_close_button_font == null) {
            analytics_consent_close_button_font = font("analytics_consent_close_button_font");
        }
        return analytics_consent_close_button_font;
    }

    public Typeface getAnalytics_consent_switch_label_font() {
        if (analytics_consent_switch_label_font == null) {
            analytics_consent_switch_label_font = font("analytics_consent_switch_label_font");
        }
        return analytics_consent_switch_label_font;
    }

    public Typeface getAnalytics_consent_title_font() {
        if (analytics_consent_title_font == null) {
            analytics_consent_title_font = font("analytics_consent_title_font");
        }
        return analytics_consent_title_font;
    }

    public Typeface getAudioplayer_actions_button_font() {
        if (audioplayer_actions_button_font == null) {
            audioplayer_actions_button_font = font("audioplayer_actions_button_font");
        }
        return audioplayer_actions_button_font;
    }

    public Typeface getAudioplayer_actions_header_duration_font() {
        if (audioplayer_actions_header_duration_font == null) {
            audioplayer_actions_header_duration_font = font("audioplayer_actions_header_duration_font");
        }
        return audioplayer_actions_header_duration_font;
    }

    public Typeface getAudioplayer_actions_header_subtitle_font() {
        if (audioplayer_actions_header_subtitle_font == null) {
            audioplayer_actions_header_subtitle_font = font("audioplayer_actions_header_subtitle_font");
        }
        return audioplayer_actions_header_subtitle_font;
    }

    public Typeface getAudioplayer_actions_header_title_font() {
        if (audioplayer_actions_header_title_font == null) {
            audioplayer_actions_header_title_font = font("audioplayer_actions_header_title_font");
        }
        return audioplayer_actions_header_title_font;
    }

    public Typeface getAudioplayer_control_playbackrate_font() {
        if (audioplayer_control_playbackrate_font == null) {
            audioplayer_control_playbackrate_font = font("audioplayer_control_playbackrate_font");
        }
        return audioplayer_control_playbackrate_font;
    }

    public Typeface getAudioplayer_control_timeelapsed_font() {
        if (audioplayer_control_timeelapsed_font == null) {
            audioplayer_control_timeelapsed_font = font("audioplayer_control_timeelapsed_font");
        }
        return audioplayer_control_timeelapsed_font;
    }

    public Typeface getAudioplayer_control_tracklength_font() {
        if (audioplayer_control_tracklength_font == null) {
            audioplayer_control_tracklength_font = font("audioplayer_control_tracklength_font");
        }
        return audioplayer_control_tracklength_font;
    }

    public Typeface getAudioplayer_headerview_controls_clearallbutton_font() {
        if (audioplayer_headerview_controls_clearallbutton_font == null) {
            audioplayer_headerview_controls_clearallbutton_font = font("audioplayer_headerview_controls_clearallbutton_font");
        }
        return audioplayer_headerview_controls_clearallbutton_font;
    }

    public Typeface getAudioplayer_headerview_nowplaying_title_font() {
        if (audioplayer_headerview_nowplaying_title_font == null) {
            audioplayer_headerview_nowplaying_title_font = font("audioplayer_headerview_nowplaying_title_font");
        }
        return audioplayer_headerview_nowplaying_title_font;
    }

    public Typeface getAudioplayer_headerview_nowplaying_track_subtitle_font() {
        if (audioplayer_headerview_nowplaying_track_subtitle_font == null) {
            audioplayer_headerview_nowplaying_track_subtitle_font = font("audioplayer_headerview_nowplaying_track_subtitle_font");
        }
        return audioplayer_headerview_nowplaying_track_subtitle_font;
    }

    public Typeface getAudioplayer_headerview_nowplaying_track_title_font() {
        if (audioplayer_headerview_nowplaying_track_title_font == null) {
            audioplayer_headerview_nowplaying_track_title_font = font("audioplayer_headerview_nowplaying_track_title_font");
        }
        return audioplayer_headerview_nowplaying_track_title_font;
    }

    public Typeface getAudioplayer_headerview_nowplaying_track_url_font() {
        if (audioplayer_headerview_nowplaying_track_url_font == null) {
            audioplayer_headerview_nowplaying_track_url_font = font("audioplayer_headerview_nowplaying_track_url_font");
        }
        return audioplayer_headerview_nowplaying_track_url_font;
    }

    public Typeface getAudioplayer_section_font() {
        if (audioplayer_section_font == null) {
            audioplayer_section_font = font("audioplayer_section_font");
        }
        return audioplayer_section_font;
    }

    public Typeface getAudioplayer_toolbar_titleFont() {
        if (audioplayer_toolbar_titleFont == null) {
            audioplayer_toolbar_titleFont = font("audioplayer_toolbar_titleFont");
        }
        return audioplayer_toolbar_titleFont;
    }

    public Typeface getAudioplayer_track_title_font() {
        if (audioplayer_track_title_font == null) {
            audioplayer_track_title_font = font("audioplayer_track_title_font");
        }
        return audioplayer_track_title_font;
    }

    public Typeface getAudioplayer_tracklist_cell_subtitle_font() {
        if (audioplayer_tracklist_cell_subtitle_font == null) {
            audioplayer_tracklist_cell_subtitle_font = font("audioplayer_tracklist_cell_subtitle_font");
        }
        return audioplayer_tracklist_cell_subtitle_font;
    }

    public Typeface getAudioplayer_tracklist_cell_title_font() {
        if (audioplayer_tracklist_cell_title_font == null) {
            audioplayer_tracklist_cell_title_font = font("audioplayer_tracklist_cell_title_font");
        }
        return audioplayer_tracklist_cell_title_font;
    }

    public Typeface getAudioplayer_tracklist_header_subtitle_font() {
        if (audioplayer_tracklist_header_subtitle_font == null) {
            audioplayer_tracklist_header_subtitle_font = font("audioplayer_tracklist_header_subtitle_font");
        }
        return audioplayer_tracklist_header_subtitle_font;
    }

    public Typeface getAudioplayer_tracklist_header_title_font() {
        if (audioplayer_tracklist_header_title_font == null) {
            audioplayer_tracklist_header_title_font = font("audioplayer_tracklist_header_title_font");
        }
        return audioplayer_tracklist_header_title_font;
    }

    public Typeface getAudioplayer_tracklist_notracks_title_font() {
        if (audioplayer_tracklist_notracks_title_font == null) {
            audioplayer_tracklist_notracks_title_font = font("audioplayer_tracklist_notracks_title_font");
        }
        return audioplayer_tracklist_notracks_title_font;
    }

    public Typeface getContent_image_caption_font() {
        if (content_image_caption_font == null) {
            content_image_caption_font = font("content_image_caption_font");
        }
        return content_image_caption_font;
    }

    public Typeface getContent_image_copyright_font() {
        if (content_image_copyright_font == null) {
            content_image_copyright_font = font("content_image_copyright_font");
        }
        return content_image_copyright_font;
    }

    public Typeface getContent_toolbar_titleFont() {
        if (content_toolbar_titleFont == null) {
            content_toolbar_titleFont = font("content_toolbar_titleFont");
        }
        return content_toolbar_titleFont;
    }

    public Typeface getCustom_web_toolbar_titleFont() {
        if (custom_web_toolbar_titleFont == null) {
            custom_web_toolbar_titleFont = font("custom_web_toolbar_titleFont");
        }
        return custom_web_toolbar_titleFont;
    }

    public Typeface getMiniplayer_track_title_font() {
        if (miniplayer_track_title_font == null) {
            miniplayer_track_title_font = font("miniplayer_track_title_font");
        }
        return miniplayer_track_title_font;
    }

    public Typeface getNavigator_title_font() {
        if (navigator_title_font == null) {
            navigator_title_font = font("navigator_title_font");
        }
        return navigator_title_font;
    }

    public Typeface getNotification_font() {
        if (notification_font == null) {
            notification_font = font("notification_font");
        }
        return notification_font;
    }

    public Typeface getPaywall_banner_cta_font() {
        if (paywall_banner_cta_font == null) {
            paywall_banner_cta_font = font("paywall_banner_cta_font");
        }
        return paywall_banner_cta_font;
    }

    public Typeface getPaywall_banner_description_font() {
        if (paywall_banner_description_font == null) {
            paywall_banner_description_font = font("paywall_banner_description_font");
        }
        return paywall_banner_description_font;
    }

    public Typeface getPaywall_cancel_button_font() {
        if (paywall_cancel_button_font == null) {
            paywall_cancel_button_font = font("paywall_cancel_button_font");
        }
        return paywall_cancel_button_font;
    }

    public Typeface getPaywall_purchase_button_font() {
        if (paywall_purchase_button_font == null) {
            paywall_purchase_button_font = font("paywall_purchase_button_font");
        }
        return paywall_purchase_button_font;
    }

    public Typeface getPaywall_sign_in_button_font() {
        if (paywall_sign_in_button_font == null) {
            paywall_sign_in_button_font = font("paywall_sign_in_button_font");
        }
        return paywall_sign_in_button_font;
    }

    public Typeface getPaywall_subscribe_button_font() {
        if (paywall_subscribe_button_font == null) {
            paywall_subscribe_button_font = font("paywall_subscribe_button_font");
        }
        return paywall_subscribe_button_font;
    }

    public Typeface getPaywall_text_font() {
        if (paywall_text_font == null) {
            paywall_text_font = font("paywall_text_font");
        }
        return paywall_text_font;
    }

    public Typeface getSaved_toolbar_titleFont() {
        if (saved_toolbar_titleFont == null) {
            saved_toolbar_titleFont = font("saved_toolbar_titleFont");
        }
        return saved_toolbar_titleFont;
    }

    public Typeface getSettings_auto_archive_font() {
        if (settings_auto_archive_font == null) {
            settings_auto_archive_font = font("settings_auto_archive_font");
        }
        return settings_auto_archive_font;
    }

    public Typeface getSettings_custom_banner_action_button_font() {
        if (settings_custom_banner_action_button_font == null) {
            settings_custom_banner_action_button_font = font("settings_custom_banner_action_button_font");
        }
        return settings_custom_banner_action_button_font;
    }

    public Typeface getSettings_custom_banner_body_font() {
        if (settings_custom_banner_body_font == null) {
            settings_custom_banner_body_font = font("settings_custom_banner_body_font");
        }
        return settings_custom_banner_body_font;
    }

    public Typeface getSettings_custom_banner_subtitle_font() {
        if (settings_custom_banner_subtitle_font == null) {
            settings_custom_banner_subtitle_font = font("settings_custom_banner_subtitle_font");
        }
        return settings_custom_banner_subtitle_font;
    }

    public Typeface getSettings_custom_banner_title_font() {
        if (settings_custom_banner_title_font == null) {
            settings_custom_banner_title_font = font("settings_custom_banner_title_font");
        }
        return settings_custom_banner_title_font;
    }

    public Typeface getSettings_list_row_font() {
        if (settings_list_row_font == null) {
            settings_list_row_font = font("settings_list_row_font");
        }
        return settings_list_row_font;
    }

    public Typeface getSettings_list_sectionHeader_font() {
        if (settings_list_sectionHeader_font == null) {
            settings_list_sectionHeader_font = font("settings_list_sectionHeader_font");
        }
        return settings_list_sectionHeader_font;
    }

    public Typeface getSettings_textresize_title_font() {
        if (settings_textresize_title_font == null) {
            settings_textresize_title_font = font("settings_textresize_title_font");
        }
        return settings_textresize_title_font;
    }

    public Typeface getSettings_toolbar_titleFont() {
        if (settings_toolbar_titleFont == null) {
            settings_toolbar_titleFont = font("settings_toolbar_titleFont");
        }
        return settings_toolbar_titleFont;
    }

    public Typeface getSign_in_cancel_button_font() {
        if (sign_in_cancel_button_font == null) {
            sign_in_cancel_button_font = font("sign_in_cancel_button_font");
        }
        return sign_in_cancel_button_font;
    }

    public Typeface getSign_in_field_font() {
        if (sign_in_field_font == null) {
            sign_in_field_font = font("sign_in_field_font");
        }
        return sign_in_field_font;
    }

    public Typeface getSign_in_forgotten_password_button_font() {
        if (sign_in_forgotten_password_button_font == null) {
            sign_in_forgotten_password_button_font = font("sign_in_forgotten_password_button_font");
        }
        return sign_in_forgotten_password_button_font;
    }

    public Typeface getSign_in_need_help_heading_font() {
        if (sign_in_need_help_heading_font == null) {
            sign_in_need_help_heading_font = font("sign_in_need_help_heading_font");
        }
        return sign_in_need_help_heading_font;
    }

    public Typeface getSign_in_prompt_label_font() {
        if (sign_in_prompt_label_font == null) {
            sign_in_prompt_label_font = font("sign_in_prompt_label_font");
        }
        return sign_in_prompt_label_font;
    }

    public Typeface getSign_in_server_message_label_font() {
        if (sign_in_server_message_label_font == null) {
            sign_in_server_message_label_font = font("sign_in_server_message_label_font");
        }
        return sign_in_server_message_label_font;
    }

    public Typeface getSign_in_sign_in_button_font() {
        if (sign_in_sign_in_button_font == null) {
            sign_in_sign_in_button_font = font("sign_in_sign_in_button_font");
        }
        return sign_in_sign_in_button_font;
    }

    public Typeface getSubscribe_cancel_button_font() {
        if (subscribe_cancel_button_font == null) {
            subscribe_cancel_button_font = font("subscribe_cancel_button_font");
        }
        return subscribe_cancel_button_font;
    }

    public Typeface getSubscribe_label_font() {
        if (subscribe_label_font == null) {
            subscribe_label_font = font("subscribe_label_font");
        }
        return subscribe_label_font;
    }

    public Typeface getSubscribe_sign_in_button_font() {
        if (subscribe_sign_in_button_font == null) {
            subscribe_sign_in_button_font = font("subscribe_sign_in_button_font");
        }
        return subscribe_sign_in_button_font;
    }

    public Typeface getSubscribe_subtitle_font() {
        if (subscribe_subtitle_font == null) {
            subscribe_subtitle_font = font("subscribe_subtitle_font");
        }
        return subscribe_subtitle_font;
    }

    public Typeface getSubscribe_title_font() {
        if (subscribe_title_font == null) {
            subscribe_title_font = font("subscribe_title_font");
        }
        return subscribe_title_font;
    }

    public Typeface getTimeline_error_description_font() {
        if (timeline_error_description_font == null) {
            timeline_error_description_font = font("timeline_error_description_font");
        }
        return timeline_error_description_font;
    }

    public Typeface getTimeline_error_intro_font() {
        if (timeline_error_intro_font == null) {
            timeline_error_intro_font = font("timeline_error_intro_font");
        }
        return timeline_error_intro_font;
    }

    public Typeface getTimeline_error_retry_button_font() {
        if (timeline_error_retry_button_font == null) {
            timeline_error_retry_button_font = font("timeline_error_retry_button_font");
        }
        return timeline_error_retry_button_font;
    }

    public Typeface getTimeline_set_body_font() {
        if (timeline_set_body_font == null) {
            timeline_set_body_font = font("timeline_set_body_font");
        }
        return timeline_set_body_font;
    }

    public Typeface getTimeline_set_confirm_button_font() {
        if (timeline_set_confirm_button_font == null) {
            timeline_set_confirm_button_font = font("timeline_set_confirm_button_font");
        }
        return timeline_set_confirm_button_font;
    }

    public Typeface getTimeline_set_option_button_font() {
        if (timeline_set_option_button_font == null) {
            timeline_set_option_button_font = font("timeline_set_option_button_font");
        }
        return timeline_set_option_button_font;
    }

    public Typeface getTimeline_set_title_font() {
        if (timeline_set_title_font == null) {
            timeline_set_title_font = font("timeline_set_title_font");
        }
        return timeline_set_title_font;
    }

    public Typeface getTimelinepicker_font() {
        if (timelinepicker_font == null) {
            timelinepicker_font = font("timelinepicker_font");
        }
        return timelinepicker_font;
    }

    public Typeface getTimelinepicker_selected_font() {
        if (timelinepicker_selected_font == null) {
            timelinepicker_selected_font = font("timelinepicker_selected_font");
        }
        return timelinepicker_selected_font;
    }

    public Typeface getVoucher_code_cancel_button_font() {
        if (voucher_code_cancel_button_font == null) {
            voucher_code_cancel_button_font = font("voucher_code_cancel_button_font");
        }
        return voucher_code_cancel_button_font;
    }

    public Typeface getVoucher_code_field_font() {
        if (voucher_code_field_font == null) {
            voucher_code_field_font = font("voucher_code_field_font");
        }
        return voucher_code_field_font;
    }

    public Typeface getVoucher_code_forgotten_password_button_font() {
        if (voucher_code_forgotten_password_button_font == null) {
            voucher_code_forgotten_password_button_font = font("voucher_code_forgotten_password_button_font");
        }
        return voucher_code_forgotten_password_button_font;
    }

    public Typeface getVoucher_code_need_help_button_font() {
        if (voucher_code_need_help_button_font == null) {
            voucher_code_need_help_button_font = font("voucher_code_need_help_button_font");
        }
        return voucher_code_need_help_button_font;
    }

    public Typeface getVoucher_code_need_help_heading_font() {
        if (voucher_code_need_help_heading_font == null) {
            voucher_code_need_help_heading_font = font("voucher_code_need_help_heading_font");
        }
        return voucher_code_need_help_heading_font;
    }

    public Typeface getVoucher_code_prompt_label_font() {
        if (voucher_code_prompt_label_font == null) {
            voucher_code_prompt_label_font = font("voucher_code_prompt_label_font");
        }
        return voucher_code_prompt_label_font;
    }

    public Typeface getVoucher_code_server_message_label_font() {
        if (voucher_code_server_message_label_font == null) {
            voucher_code_server_message_label_font = font("voucher_code_server_message_label_font");
        }
        return voucher_code_server_message_label_font;
    }

    public Typeface getVoucher_code_submit_button_font() {
        if (voucher_code_submit_button_font == null) {
            voucher_code_submit_button_font = font("voucher_code_submit_button_font");
        }
        return voucher_code_submit_button_font;
    }

    public Typeface getVoucher_code_subtitle_label_font() {
        if (voucher_code_subtitle_label_font == null) {
            voucher_code_subtitle_label_font = font("voucher_code_subtitle_label_font");
        }
        return voucher_code_subtitle_label_font;
    }

    /**
     * Unlike the optional readers, this uses getInt, which throws for a missing key or a value
     * that is not a number. The JSONException is rethrown as IllegalArgumentException naming the
     * key. A numeric value like 12.7 is truncated by org.json to 12.
     */
    private int integer(final String key) throws IllegalArgumentException {
        try {
            return theme.getInt(key);
        } catch (JSONException e) {
            throw new IllegalArgumentException("Integer value " + key + " malformed");
        }
    }

    /**
     * Asks the bundle for a bitmap drawable at the path. When tiled is set and a drawable is
     * found, repeat mode is set on both axes so it fills its bounds by repetition instead of
     * stretching. A null drawable is returned as is.
     */
    private Drawable getImageDrawable(final String path, final boolean tiled)
    {
        BitmapDrawable drawable = this.bundle.getImageDrawable(path);

        if ((drawable != null) && tiled) {
            drawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        }

        return drawable;
    }

    /**
     * Reader for required icons. It takes the JSON object as a parameter so loadIconSetPaths can
     * pass a nested set. An empty or missing path throws, a path the bundle lacks throws, and
     * otherwise the key and path go into drawablePaths, replacing any earlier entry with that key.
     */
    private void loadIconPath(final JSONObject theme, final String key) throws IllegalArgumentException {

        final String iconPath = JSONUtils.string(theme, key);
        if (TextUtils.isEmpty(iconPath)) {
            throw new IllegalArgumentException("Icon " + iconPath + " from key " + key + " is invalid");
        }
        if (!this.bundle.fileExists(iconPath)) {
            throw new IllegalArgumentException("Icon " + iconPath + " from key " + key + " doesn't exist");
        }
        this.drawablePaths.put(key, iconPath);
    }

    /**
     * With optional true, an empty path returns quietly and a non-empty one is stored without a
     * file check. With optional false, both an empty path and a missing file throw.
     */
    private void loadImagePath(final String key, final boolean optional) throws IllegalArgumentException {
        final String imagePath = JSONUtils.string(theme, key);
        if (TextUtils.isEmpty(imagePath)) {
            if (optional) {
                return; //OK
            }
            throw new IllegalArgumentException("Image from key " + key + " is invalid");
        }
        if (!optional && !bundle.fileExists(imagePath)) {
            throw new IllegalArgumentException("Image " + imagePath + " from key " + key + " doesn't exist");
        }
        drawablePaths.put(key, imagePath);
    }

    /**
     * Fills the caller's map from an optional object of name to path. A missing object or an empty
     * entry is skipped, but a non-empty path must exist in the bundle. Map entries already present
     * stay unless the same name appears again.
     */
    private void loadImageSetPaths(final String key, final HashMap<String, String> paths) {
        final JSONObject imageSet = theme.optJSONObject(key);
        if (imageSet != null) {
            final Iterator<String> icons = imageSet.keys();
            while(icons.hasNext()) {
                final String name = icons.next();
                final String iconPath = imageSet.optString(name);
                if (!TextUtils.isEmpty(iconPath)) {
                    if (!bundle.fileExists(iconPath)) {
                        throw new IllegalArgumentException("Image " + iconPath + " from key " + key + " doesn't exist");
                    }
                    paths.put(name, iconPath);
                }
            }
        }
    }

    /**
     * Works like loadImageSetPaths but for colours, and is stricter per entry: inside a present
     * object, an empty value throws. Each colour is parsed with its entry name as the key
     * argument.
     */
    private void loadColourSet(final String key, final HashMap<String, Integer> colours) {
        final JSONObject colourSet = theme.optJSONObject(key);
        if (colourSet != null) {
            final Iterator<String> names = colourSet.keys();
            while(names.hasNext()) {
                final String name = names.next();
                final String colour = colourSet.optString(name);
                if (TextUtils.isEmpty(colour)) {
                    throw new IllegalArgumentException("Colour from key " + name + " is empty");
                }
                colours.put(name, ColourUtils.colourFromString(name, colour));
            }
        }
    }

    /**
     * Unlike loadImageSetPaths, the object is required, and each entry must be a non-empty path to
     * an existing file. The local variable named theme is the nested set, not the field.
     */
    private void loadIconSetPaths(final String key) throws IllegalArgumentException {
        final JSONObject theme = this.theme.optJSONObject(key);
        if (theme == null) {
            throw new IllegalArgumentException("Icon set " + key + " is missing");
        }
        final Iterator<String> icons = theme.keys();
        while(icons.hasNext()) {
            loadIconPath(theme, icons.next());
        }
    }

    /**
     * Loads a resource drawable through the application context and tints it with a single colour.
     */
    public Drawable getTintedIcon(@DrawableRes int drawableRes, @ColorInt int color) {
        return getTintedDrawable(ResourcesCompat.getDrawable(App.getContext().getResources(), drawableRes, null), color);
    }

    /**
     * useSelected gives a two-state tint: the enabled state gets color, and every other state gets
     * the same colour with alpha 0x80, about half opacity. For example, 0xFF336699 becomes
     * 0x80336699 when the view is disabled. ColorStateList takes the first state set that matches,
     * and the empty set matches anything, so it must stay last.
     */
    public Drawable getTintedDrawable(Drawable drawable, @ColorInt final int color, final boolean useSelected) {
        if (drawable != null) {
            // Wrapping through DrawableCompat lets tinting work on platform levels where Drawable
            // itself has no tint support. mutate first, so the tint stays on this drawable and
            // does not reach others sharing its resource's state.
            drawable = DrawableCompat.wrap(drawable.mutate());
            if (useSelected) {
                @ColorInt final int colorLight = Color.argb(0x80, Color.red(color), Color.green(color), Color.blue(color));
                DrawableCompat.setTintList(drawable, new ColorStateList(new int[][]{new int[]{android.R.attr.state_enabled}, new int[]{}}, new int[]{color, colorLight}));
            } else {
                DrawableCompat.setTint(drawable, color);
            }
        }
        return drawable;
    }

    /**
     * Single-colour form, with no disabled-state variant.
     */
    public Drawable getTintedDrawable(final Drawable drawable, @ColorInt final int color) {
        return getTintedDrawable(drawable, color, false);
    }

    /**
     * Wraps the whole string in a CustomTypefaceSpan; a null string becomes empty text. It is
     * static and needs no theme instance.
     */
    public static SpannableString styledStringWithFont(final String string, final Typeface typeface)
    {
        SpannableString spannable = new SpannableString((string != null ? string : ""));
        spannable.setSpan(new CustomTypefaceSpan(typeface), 0, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    /**
     * Two-step lookup: the key names a font in the given object, and the 'fonts' object maps that
     * name to the typeface name passed to bundle.createTypeface. With theme {'x_font': 'body'} and
     * fonts {'body': 'Serif.ttf'}, key 'x_font' resolves to createTypeface('Serif.ttf'). A null
     * result throws with all three names in the message.
     */
    private Typeface font(final JSONObject theme, final String key) throws IllegalArgumentException {
        final String font = JSONUtils.string(theme, key);
        final String typeface = JSONUtils.string(fonts, font);
        final Typeface foundTypeface = this.bundle.createTypeface(typeface);

        if (foundTypeface == null) {
            throw new IllegalArgumentException("Font " + font + " (typeface " + typeface + ") from key " + key + " is invalid");
        }

        return foundTypeface;
    }

    private Typeface font(final String key) throws IllegalArgumentException {
        return font(theme, key);
    }

    /**
     * optDouble returns NaN for a missing or non-numeric key, which passes through as Float.NaN.
     * Otherwise the double is converted to a float through BigDecimal.valueOf, which works from
     * its decimal string; 14.5 becomes 14.5f.
     */
    private float fontSize(final String key) throws IllegalArgumentException {
        final double size = theme.optDouble(key);
        return (!Double.isNaN(size) ? BigDecimal.valueOf(size).floatValue() : Float.NaN);
    }

    /**
     * Parses one font style from whichever JSON object is passed, so help screen themes and SKU
     * sets reuse it. The style object is required. A missing 'size' gives 0; a present but
     * non-numeric one gives -1 and, like any negative size, throws. Only '', 'leading', 'trailing'
     * and 'center' are accepted as alignments.
     */
    private FontStyle fontStyle(final JSONObject theme, final String key) throws IllegalArgumentException {
        final JSONObject style = theme.optJSONObject(key);
        if (style == null) {
            throw new IllegalArgumentException("Font style " + key + " unexpectedly missing");
        }

        final String alignment = JSONUtils.string(style, "alignment");
        final double size = (style.has("size") ? style.optDouble("size", -1.0) : 0.0);

        final FontStyle fontStyle = new FontStyle();

        switch (alignment) {
            case "":
                /* intentionally blank */
                break;
            case "leading":
                // START already contains the LEFT bits plus the relative-direction flag, so the
                // combined value equals START. Likewise RIGHT | END below equals END.
                fontStyle.alignment = Gravity.LEFT | Gravity.START;
                break;
            case "trailing":
                fontStyle.alignment = Gravity.RIGHT | Gravity.END;
                break;
            case "center":
                // Horizontal centring only, so apply() can keep the view's own vertical gravity
                // bits.
                fontStyle.alignment = Gravity.CENTER_HORIZONTAL;
                break;
            default:
                throw new IllegalArgumentException("Font style " + key + " unrecognized alignment " + alignment);
        }

        if (size >= 0.0) {
            fontStyle.size = size;
        } else {
            throw new IllegalArgumentException("Font style " + key + " invalid size");
        }

        // The arrays are read with optJSONArray and converted by JSONUtils.toStringArray, together
        // with a message naming the style.
        fontStyle.features = JSONUtils.toStringArray(style.optJSONArray("features"), "Font style " + key + "invalid features");
        fontStyle.transforms = JSONUtils.toStringArray(style.optJSONArray("transforms"), "Font style " + key + "invalid transforms");

        return fontStyle;
    }

    /**
     * Builds SKU to typeface from an object of SKU to font name, resolving each name through
     * 'fonts' as font() does. The object must exist and cover every active Google subscription SKU
     * and Amazon child SKU. With active SKUs {a, b} and set keys {a, c}, b is left over and the
     * method throws naming b.
     */
    private HashMap<String, Typeface> fontSet(final String key) throws IllegalArgumentException {
        final JSONObject set = theme.optJSONObject(key);
        if (set == null) {
            throw new IllegalArgumentException("Font set " + key + " unexpectedly missing");
        }

        final Set<String> valid = new HashSet<>();
        valid.addAll(config.activeGoogleSubscriptionSkus);
        valid.addAll(config.activeAmazonChildSubscriptionSkus);

        final HashMap<String, Typeface> fonts = new HashMap<>();

        final Iterator<String> i = set.keys();
        while(i.hasNext()) {
            final String sub = i.next();
            // Removing each key as it is seen leaves only the active SKUs the set lacks. Extra
            // keys for inactive SKUs are accepted and kept in the result.
            valid.remove(sub);

            final String font = set.optString(sub);
            final String typeface = JSONUtils.string(this.fonts, font);
            final Typeface foundTypeface = this.bundle.createTypeface(typeface);

            if (foundTypeface == null) {
                throw new IllegalArgumentException("Font " + font + " (typeface " + typeface + ") from key " + key + " is invalid");
            }

            fonts.put(sub, foundTypeface);
        }
        if (!valid.isEmpty()) {
            // Only one missing SKU is named: whichever the HashSet yields first.
            throw new IllegalArgumentException("Font set " + key + " missing subscription " + valid.iterator().next());
        }
        return fonts;
    }

    /**
     * Same SKU coverage rule as fontSet, with each entry parsed by fontStyle() using the SKU as
     * its key inside the set.
     */
    private HashMap<String, FontStyle> fontStyleSet(final String key) throws IllegalArgumentException {
        final JSONObject set = theme.optJSONObject(key);
        if (set == null) {
            throw new IllegalArgumentException("Fontstyle set " + key + " unexpectedly missing");
        }

        final Set<String> valid = new HashSet<>();
        valid.addAll(config.activeGoogleSubscriptionSkus);
        valid.addAll(config.activeAmazonChildSubscriptionSkus);

        final HashMap<String, FontStyle> styles = new HashMap<>();

        final Iterator<String> i = set.keys();
        while(i.hasNext()) {
            final String sub = i.next();
            valid.remove(sub);

            styles.put(sub, fontStyle(set, sub));
        }
        if (!valid.isEmpty()) {
            throw new IllegalArgumentException("Font style set " + key + " missing subscription " + valid.iterator().next());
        }
        return styles;
    }

    /**
     * Form that takes the object, used by loadStorefront and loadHelpScreenTheme for nested
     * objects. The key is both the lookup key and the name handed to ColourUtils.
     */
    private int colour(JSONObject theme, String key) throws IllegalArgumentException {
        return ColourUtils.colourFromString(key, JSONUtils.string(theme, key));
    }

    private int colour(String key) throws IllegalArgumentException {
        return colour(theme, key);
    }

    /**
     * Same coverage rule as fontSet. Each value passes through ColourUtils.colourFromString with
     * the SKU as the key; a stored 65793 is what the SKU colour getters later treat as absent.
     */
    private HashMap<String, Integer> colorSet(final String key) throws IllegalArgumentException {
        final JSONObject set = theme.optJSONObject(key);
        if (set == null) {
            throw new IllegalArgumentException("Colour set " + key + " unexpectedly missing");
        }

        final Set<String> valid = new HashSet<>();
        valid.addAll(config.activeGoogleSubscriptionSkus);
        valid.addAll(config.activeAmazonChildSubscriptionSkus);

        final HashMap<String, Integer> colours = new HashMap<>();

        final Iterator<String> i = set.keys();
        while(i.hasNext()) {
            final String sub = i.next();
            valid.remove(sub);

            colours.put(sub, ColourUtils.colourFromString(sub, set.optString(sub)));
        }
        if (!valid.isEmpty()) {
            throw new IllegalArgumentException("Colour set " + key + " missing subscription " + valid.iterator().next());
        }
        return colours;
    }

    /**
     * Parses the optional 'storefront' object: each key is a storefront id whose object needs
     * background, toolbar background and toolbar tint colours plus both picker fonts. The toolbar
     * divider colour, logo and filter groups are optional.
     */
    private void loadStorefront() throws IllegalArgumentException {

        final JSONObject storefront = this.theme.optJSONObject("storefront");

        // Cleared before parsing, so only storefronts in this theme remain, even when the theme
        // has no storefront object.
        this.storefront.clear();

        if (storefront != null) {

            Iterator<String> storefronts = storefront.keys();
            while (storefronts.hasNext()) {
                final String id = storefronts.next();

                final JSONObject theme = storefront.optJSONObject(id);

                BoltTheme.Storefront sf = new BoltTheme.Storefront();

                sf.background_colour = colour(theme, "background_colour");

                sf.toolbar_background_colour = colour(theme, "toolbar_background_colour");

                sf.toolbar_tint_colour = colour(theme, "toolbar_tint_colour");

                // Checked with has() so the 65793 field default survives when the key is absent.
                if (theme.has("toolbar_divider_colour")) {
                    sf.toolbar_divider_colour = colour(theme, "toolbar_divider_colour");
                }

                sf.toolbar_logo_image = theme.optString("toolbar_logo_image");

                sf.filterpicker_font = font(theme, "filterpicker_font");
                sf.filterpicker_selected_font = font(theme, "filterpicker_selected_font");

                // Filter groups are optional; a storefront without them gets an empty map.
                final JSONObject filtergroups = theme.optJSONObject("filtergroups");
                if (filtergroups != null) {

                    final Iterator<String> filtergroupsIterator = filtergroups.keys();
                    while (filtergroupsIterator.hasNext()) {
                        final String fgid = filtergroupsIterator.next();

                        final JSONObject fgtheme = filtergroups.optJSONObject(fgid);

                        BoltTheme.Storefront.FilterGroup fg = new BoltTheme.Storefront.FilterGroup();

                        fg.background_colour = colour(fgtheme, "background_colour");
                        fg.font_colour = colour(fgtheme, "font_colour");
                        fg.selected_font_colour = colour(fgtheme, "selected_font_colour");
                        fg.tint_colour = colour(fgtheme, "tint_colour");

                        // The parent value is copied before the has() check, so a group with no
                        // override inherits. If the storefront tint is A and a group omits
                        // 'toolbar_tint_colour', the group's tint is A; if the group gives its
                        // own, that value wins.
                        fg.toolbar_background_colour = sf.toolbar_background_colour;
                        if (fgtheme.has("toolbar_background_colour")) {
                            fg.toolbar_background_colour = colour(fgtheme, "toolbar_background_colour");
                        }

                        fg.toolbar_tint_colour = sf.toolbar_tint_colour;
                        if (fgtheme.has("toolbar_tint_colour")) {
                            fg.toolbar_tint_colour = colour(fgtheme, "toolbar_tint_colour");
                        }

                        fg.toolbar_divider_colour = sf.toolbar_divider_colour;
                        if (fgtheme.has("toolbar_divider_colour")) {
                            fg.toolbar_divider_colour = colour(fgtheme, "toolbar_divider_colour");
                        }

                        fg.toolbar_logo_image = sf.toolbar_logo_image;
                        if (fgtheme.has("toolbar_logo_image")) {
                            fg.toolbar_logo_image = fgtheme.optString("toolbar_logo_image");
                        }

                        sf.filtergroups.put(fgid, fg);
                    }
                }

                // A repeated id is not possible within one JSON object, so each storefront id maps
                // to exactly one parsed entry.
                this.storefront.put(id, sf);
            }
        }
    }

    /**
     * Parses the required 'help_screen_theme' object into one HelpScreenTheme per key, then checks
     * that every configured help screen of type help_screen has a theme. Any failure aborts
     * construction.
     */
    private void loadHelpScreenTheme() throws IllegalArgumentException {

        // Cleared before parsing, so only this theme's help screens remain.
        help_screen_theme.clear();

        final JSONObject hstGlobalConfig = theme.optJSONObject("help_screen_theme");
        if (hstGlobalConfig == null) {
            throw new IllegalArgumentException("missing 'help_screen_theme' object in theme.json");
        }

        final Iterator<String> helpScreenNameIterator = hstGlobalConfig.keys();
        while (helpScreenNameIterator.hasNext()) {

            final String key = helpScreenNameIterator.next();

            // Each entry's fonts and font styles must resolve, or font() and fontStyle() throw.
            final JSONObject unpackedConfig = hstGlobalConfig.optJSONObject(key);

            final HelpScreenTheme screenTheme = new HelpScreenTheme();

            screenTheme.help_screen_backgroundColour                   = colour(unpackedConfig, "help_screen_backgroundColour");
            screenTheme.help_screen_title_font_colour                  = colour(unpackedConfig, "help_screen_title_font_colour");
            screenTheme.help_screen_title_font                         = font(unpackedConfig, "help_screen_title_font");
            screenTheme.help_screen_title_fontstyle             = fontStyle(unpackedConfig, "help_screen_title_fontstyle");
            screenTheme.help_screen_body_font_colour                   = colour(unpackedConfig, "help_screen_body_font_colour");
            screenTheme.help_screen_body_font                          = font(unpackedConfig, "help_screen_body_font");
            screenTheme.help_screen_body_fontstyle              = fontStyle(unpackedConfig, "help_screen_body_fontstyle");
            screenTheme.help_screen_action_button_background_colour    = colour(unpackedConfig, "help_screen_action_button_background_colour");
            screenTheme.help_screen_action_button_border_colour        = colour(unpackedConfig, "help_screen_action_button_border_colour");
            screenTheme.help_screen_action_button_tint_colour          = colour(unpackedConfig, "help_screen_action_button_tint_colour");
            screenTheme.help_screen_action_button_font                 = font(unpackedConfig, "help_screen_action_button_font");
            screenTheme.help_screen_next_button_background_colour      = colour(unpackedConfig, "help_screen_next_button_background_colour");
            screenTheme.help_screen_next_button_border_colour          = colour(unpackedConfig, "help_screen_next_button_border_colour");
            screenTheme.help_screen_next_button_tint_colour            = colour(unpackedConfig, "help_screen_next_button_tint_colour");
            screenTheme.help_screen_next_button_font                   = font(unpackedConfig, "help_screen_next_button_font");
            screenTheme.help_screen_skip_button_background_colour      = colour(unpackedConfig, "help_screen_skip_button_background_colour");
            screenTheme.help_screen_skip_button_tint_colour            = colour(unpackedConfig, "help_screen_skip_button_tint_colour");
            screenTheme.help_screen_skip_button_font                   = font(unpackedConfig, "help_screen_skip_button_font");

            help_screen_theme.put(key, screenTheme);
        }

        // Cross-check against the app configuration. If config lists a help_screen named 'intro'
        // and the theme has no 'intro' key, construction fails with that name in the message.
        final ArrayList<BoltConfig.HelpScreen> configuredHelpScreens = config.helpScreens;

        for (int i = 0; i < configuredHelpScreens.size(); i++) {
            final BoltConfig.HelpScreen helpScreen = configuredHelpScreens.get(i);
            // Help screens of other types need no entry in help_screen_theme and are skipped.
            if (helpScreen.type == BoltConfig.HelpScreen.Type.help_screen) {
                final HelpScreenTheme screenTheme = help_screen_theme.get(helpScreen.name);
                if (screenTheme == null) {
                    throw new IllegalArgumentException("missing help screen name key '" + helpScreen.name + "' in 'help_screen_theme' object");
                }
            }
        }
    }
}
