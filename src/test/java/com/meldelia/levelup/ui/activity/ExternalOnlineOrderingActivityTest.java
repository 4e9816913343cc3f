/*
 * Tests the external ordering screen: the order button shows and opens a browser view intent for
 * the URL stored under ExternalOrderingUrlConfigKey, and stays hidden when no URL is stored. The
 * URL has to be stored before the activity is set up, since the first test stores it at that
 * point.
 */
package com.meldelia.levelup.ui.activity;

import android.content.Intent;
import android.view.View;

import com.saxbyscoffee.android.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import platform.android.core.config.ConfigValues;
import platform.android.core.config.ExternalOrderingUrlConfigKey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ExternalOnlineOrderingActivityTest {
    @Test
    public void orderButtonOpensTheConfiguredUrl() {
        ConfigValues.putString(RuntimeEnvironment.getApplication(), new ExternalOrderingUrlConfigKey(),
                "https://order.example.com/cafe");
        ExternalOnlineOrderingActivity activity = Robolectric.buildActivity(ExternalOnlineOrderingActivity.class).setup().get();
        View button = activity.findViewById(R.id.levelup_order_button);
        assertTrue(button.isShown());
        // Robolectric records the started intent instead of launching it, so it can be read back
        // as the next started activity.
        button.performClick();

        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://order.example.com/cafe", opened.getDataString());
    }

    @Test
    public void withoutAUrlTheButtonStaysHidden() {
        ExternalOnlineOrderingActivity activity = Robolectric.buildActivity(ExternalOnlineOrderingActivity.class).setup().get();
        assertFalse(activity.findViewById(R.id.levelup_order_button).isShown());
    }
}
