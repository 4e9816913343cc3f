/*
 * Opens the rewards screen with loyalty and level ids plus a rewards-info description and
 * destination. It then checks that the info link shows that description with its icon, and that
 * clicking it starts WebViewActivity, which loads the destination. The served API file matters
 * only so the progress text can fill. The test waits on that text before it touches the link.
 */
package com.meldelia.levelup.ui.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.saxbyscoffee.android.app.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import server.ApiStandIn;

import java.nio.file.Paths;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ModularRewardsActivityTest {
    @Rule
    public final ApiStandIn api = new ApiStandIn();

    @Test
    public void infoLinkOpensItsDestinationInTheWebView() throws Exception {
        api.serveFile(Paths.get("docs/api-example.json"));
        // The description extra becomes the link's text, and the destination extra is what the web
        // page finally loads; both are asserted further down.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ModularRewardsActivity.class)
                .putExtra(ModularRewardsActivity.EXTRA_LOYALTY_ID, 7L)
                .putExtra(ModularRewardsActivity.EXTRA_LEVEL_ID, 8L)
                .putExtra(ModularRewardsActivity.EXTRA_REWARDS_INFO_DESCRIPTION, "How rewards work")
                .putExtra(ModularRewardsActivity.EXTRA_REWARDS_INFO_DESTINATION, "http://127.0.0.1/rewards");
        ModularRewardsActivity activity = Robolectric.buildActivity(ModularRewardsActivity.class, intent).setup().get();
        TextView progress = activity.findViewById(R.id.levelup_modular_loyalty_progress);
        // Waiting for non-empty progress text makes sure the screen's first data load has reached
        // the views before the link and icon are read.
        ApiStandIn.await(() -> progress.getText().length() > 0);

        TextView link = activity.findViewById(R.id.levelup_rewards_info);
        assertEquals("How rewards work", link.getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.levelup_rewards_info_icon).getVisibility());
        link.performClick();

        // The click does not open a page in place; it records an intent that the test reads back
        // and then uses to build WebViewActivity itself.
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("127.0.0.1", opened.getStringExtra(WebViewActivity.EXTRA_HOST));
        // The host extra matches the destination's host, and the title is the fixed "Rewards", not
        // the description text passed in the intent.
        assertEquals("Rewards", opened.getStringExtra(WebViewActivity.EXTRA_TITLE));
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, opened).setup().get();
        // The WebView is taken as the first child of the page's content view, and its shadow
        // reports the last URL handed to it.
        WebView webView = (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("http://127.0.0.1/rewards", shadowOf(webView).getLastLoadedUrl());
    }
}
