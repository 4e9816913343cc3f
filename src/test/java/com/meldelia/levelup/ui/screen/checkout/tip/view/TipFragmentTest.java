/*
 * Checks that the tip screen builds one radio button per configured tip percentage and keeps a
 * single highlighted choice. The config value is a space-separated list of percentages; showing a
 * TipScreen on the navigation host puts TipFragment in the content container, whose root's first
 * child holds the options.
 */
package com.meldelia.levelup.ui.screen.checkout.tip.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.RadioButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.navigation.NavigationHost;
import app.navigation.screen.TipScreen;
import platform.android.core.config.ConfigValues;
import platform.android.core.config.TipOptionsConfigKey;

@RunWith(RobolectricTestRunner.class)
public final class TipFragmentTest {
    @Test
    public void showsTheConfiguredTipsAndMovesTheHighlightToTheOneTapped() {
        ConfigValues.putString(RuntimeEnvironment.getApplication(), new TipOptionsConfigKey(), "10 15 20");
        NavigationHost host = Robolectric.buildActivity(NavigationHost.class).setup().get();
        host.showScreen(new TipScreen());
        // showScreen's fragment transaction is posted, so the looper runs before the fragment is
        // looked up.
        ShadowLooper.idleMainLooper();
        TipFragment tip = (TipFragment) host.getSupportFragmentManager().findFragmentById(android.R.id.content);
        ViewGroup options = (ViewGroup) ((ViewGroup) tip.requireView()).getChildAt(0);
        assertEquals(3, options.getChildCount());
        RadioButton fifteen = (RadioButton) options.getChildAt(1);
        RadioButton twenty = (RadioButton) options.getChildAt(2);
        assertEquals("15%", fifteen.getText().toString());

        fifteen.performClick();
        assertTrue(fifteen.isSelected());
        // selectedTip holds the percentage tapped, not the button's index.
        assertEquals(Integer.valueOf(15), tip.selectedTip);
        twenty.performClick();
        // Tapping another option clears both the selected and the checked state of the previous
        // one.
        assertFalse(fifteen.isSelected());
        assertTrue(twenty.isSelected());
        assertFalse(fifteen.isChecked());
        assertTrue(twenty.isChecked());
        assertEquals(Integer.valueOf(20), tip.selectedTip);
    }
}
