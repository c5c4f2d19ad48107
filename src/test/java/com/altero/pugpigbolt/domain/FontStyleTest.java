/*
 * Checks under Robolectric how a theme font style changes a TextView. apply must leave alone what
 * the style does not set and scale a base size into whole sp. transform must run the listed text
 * transforms in order, on strings and on views.
 */
package com.altero.pugpigbolt.domain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.altero.pugpigbolt.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FontStyleTest {

    /**
     * JUnit makes a new instance for each test, so each test starts with a fresh view.
     */
    private final TextView view = new TextView(App.getContext());

    /**
     * Divides the pixel size by scaledDensity so the asserts compare in sp, the unit setTextSize
     * was given.
     */
    private float textSizeInSp() {
        return view.getTextSize() / view.getResources().getDisplayMetrics().scaledDensity;
    }

    @Test
    public void applyChangesOnlyWhatTheStyleSets() {
        view.setGravity(Gravity.CENTER);
        view.setFontFeatureSettings("liga");
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);

        final BoltTheme.FontStyle style = new BoltTheme.FontStyle();
        style.features = new String[]{"swash"};
        style.size = 1.5;
        // With a base size of 0, the view must keep its gravity, features and 11sp, even though
        // the style sets features and a size factor.
        style.apply(view, 0);
        assertEquals(Gravity.CENTER, view.getGravity());
        assertEquals("liga", view.getFontFeatureSettings());
        assertEquals(11f, textSizeInSp(), 0.01f);

        // 16 x 1.1 = 17.6 is rounded to whole sp.
        style.size = 1.1;
        style.alignment = Gravity.RIGHT | Gravity.END;
        style.apply(view, 16);
        assertEquals(18f, textSizeInSp(), 0.01f);
        // CENTER_VERTICAL survives from the earlier CENTER, so only the horizontal part of gravity
        // is replaced.
        assertEquals(Gravity.RIGHT | Gravity.END | Gravity.CENTER_VERTICAL, view.getGravity());
    }

    @Test
    public void transformsApplyInOrder() {
        final BoltTheme.FontStyle style = new BoltTheme.FontStyle();
        assertEquals("Mixed", style.transform("Mixed"));

        style.transforms = new String[]{"uppercase", "reverse", "lowercase"};
        assertEquals("mixed case", style.transform("Mixed Case"));
        // A null string comes back as null rather than throwing.
        assertNull(style.transform((String) null));

        view.setAllCaps(true);
        view.setText("Mixed");
        style.transform(view);
        assertEquals("mixed", view.getText().toString());
        // Transforming the view must also clear allCaps, or the view would still show capitals.
        assertFalse(view.isAllCaps());
    }
}
