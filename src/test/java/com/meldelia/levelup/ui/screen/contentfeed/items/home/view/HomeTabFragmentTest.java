/*
 * Opens the app's home tab against canned API responses and checks the order of its text and where
 * each tap leads. open starts a NavigationHost and waits for a given text; texts lists the text of
 * every shown TextView in window order; tap finds a text, climbs to the nearest ancestor with a
 * click listener, clicks it and returns the activity intent that click started, or null when it
 * started none. The stored user id, config values and a saved recent order decide which cards
 * appear.
 */
package com.meldelia.levelup.ui.screen.contentfeed.items.home.view;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.*;
import android.widget.TextView;

import com.meldelia.levelup.core.model.ixletra.OrderConveyance;
import com.meldelia.levelup.core.model.ixletra.RecentlyCompletedOrder;
import com.meldelia.levelup.ui.activity.WebViewActivity;
import com.meldelia.levelup.ui.screen.customprogresscampaign.view.CustomProgressCampaignFragment;
import com.meldelia.levelup.ui.screen.rewards.hub.view.RewardsStoreTabFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.nio.file.Paths;
import java.util.*;
import java.util.stream.Collectors;

import app.navigation.NavigationHost;
import app.ui.screen.menu.MenuFragment;
import data.repository.RecentlyCompletedOrderLocalRepository;
import platform.android.core.config.CampaignIdConfigKey;
import platform.android.core.config.ConfigKey;
import platform.android.core.config.ConfigValues;
import sdk.client.lib.ui.loader.CurrentUserLoader;
import server.ApiStandIn;

/** The home tab the app opens on, loaded from the platform API stand-in, and where its taps lead. */
@RunWith(RobolectricTestRunner.class)
public final class HomeTabFragmentTest {
    @Rule
    public final ApiStandIn api = new ApiStandIn();
    private NavigationHost host;

    private List<String> open(String shownOnceLoaded) throws Exception {
        host = Robolectric.buildActivity(NavigationHost.class).setup().get();
        // The feed loads asynchronously, so a text known to come late marks it as loaded.
        ApiStandIn.await(() -> texts().contains(shownOnceLoaded));
        return texts();
    }

    private List<String> texts() {
        return ApiStandIn.shown(host.getWindow().getDecorView()).stream().map(view -> view.getText().toString()).collect(Collectors.toList());
    }

    private Intent tap(String text) {
        // indexOf takes the first shown view with that text; a later duplicate needs the int
        // overload with lastIndexOf.
        return tap(texts().indexOf(text));
    }

    /** Taps the shown text at the index as a finger would, through the nearest view that takes taps; gives the activity it starts. */
    private Intent tap(int index) {
        View target = ApiStandIn.shown(host.getWindow().getDecorView()).get(index);
        // Text views inside a card usually have no listener of their own, so the click goes to the
        // first ancestor that has one.
        while (!target.hasOnClickListeners()) {
            target = (View) target.getParent();
        }
        target.performClick();
        ShadowLooper.idleMainLooper();
        // Pops the next started activity, so each intent is returned once and a tap that starts
        // none gives null.
        return shadowOf(host).getNextStartedActivity();
    }

    @Test
    public void showsTheSignedInFeedInTheConfiguredOrderAndTapsOpenTheirScreens() throws Exception {
        api.serveFile(Paths.get("docs/api-example.json"));
        // A stored user id makes the feed the signed-in one, which is why the join prompt is
        // absent.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putLong(CurrentUserLoader.USER_ID_KEY, 42).commit();
        ConfigValues.putString(RuntimeEnvironment.getApplication(), CampaignIdConfigKey.CUSTOM_PROGRESS, "9");
        // The saved order feeds the "Pick up at Rittenhouse" card and the URL that card opens.
        new RecentlyCompletedOrderLocalRepository(RuntimeEnvironment.getApplication()).save(new RecentlyCompletedOrder("A-1042",
                "https://order.example.com/1042", System.currentTimeMillis(), null, "Rittenhouse", null, false, null, OrderConveyance.FulfillmentType.PICKUP, null));
        List<String> shown = open("Summer sipper");
        assertTrue(shown.get(0).endsWith(", Ann"));
        String[] inOrder = {"Member status", "Bronze", "Your Member status", "Order", "Pay in store", "Locations",
                "Spend $18.00 more to reach Silver", "Pick up at Rittenhouse", "$7.50 to your next reward", "Spend $10.00, earn $5.00", "Summer sipper", "Free pastry", "0 of 2 goals", "Details"};
        // Compares each consecutive pair, so every listed text must appear after its predecessor.
        for (int index = 1; index < inOrder.length; index++) {
            assertTrue(inOrder[index], shown.indexOf(inOrder[index - 1]) < shown.indexOf(inOrder[index]));
        }
        assertFalse(shown.contains("Join to earn rewards with every order"));

        Intent rewards = tap("$7.50 to your next reward");
        assertEquals("com.example.levelup.whitelabel.app.ui.activity.SaxbysModularRewardsActivity", rewards.getComponent().getClassName());
        // The rewards screen is opened for loyalty 7 and level 8, the ids in the served example.
        assertEquals(7L, rewards.getLongExtra("loyalty_id", 0));
        assertEquals(8L, rewards.getLongExtra("level_id", 0));
        assertEquals(rewards.getComponent(), tap("Spend $18.00 more to reach Silver").getComponent());
        assertEquals("https://order.example.com/1042", tap("Pick up at Rittenhouse").getStringExtra(WebViewActivity.EXTRA_URL));
        assertEquals(7L, tap("Rewards").getLongExtra("loyalty_id", 0));
        // The rewards hub's rewards item opens the rewards screen too, unless rewards launch from the hub.
        assertEquals(rewards.getComponent(), tap(texts().lastIndexOf("Rewards")).getComponent());
        assertEquals("com.meldelia.levelup.ui.activity.ScanActivity", tap("Pay in store").getComponent().getClassName());
        assertEquals("com.meldelia.levelup.ui.screen.map.view.MapActivity", tap("Locations").getComponent().getClassName());
        tap("Details");
        // Details replaces the content fragment in place rather than starting an activity,
        // carrying campaign id 9 from the config set above.
        assertEquals(9, ((CustomProgressCampaignFragment) host.getSupportFragmentManager().findFragmentById(android.R.id.content)).getCampaignId());
        // The campaign screen now fills the host, so open builds a fresh host showing the home tab
        // again.
        open("Summer sipper");
        tap("Order");
        assertTrue(host.getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof MenuFragment);
    }

    @Test
    public void theHubsRewardsItemShowsTheRewardsHubWhenRewardsLaunchFromThere() throws Exception {
        api.serveFile(Paths.get("docs/api-example.json"));
        // An anonymous ConfigKey subclass supplies the rewards_launch_source key for this test.
        ConfigValues.putString(RuntimeEnvironment.getApplication(), new ConfigKey("rewards_launch_source", 0) { }, "rewards_hub");
        open("Locations");
        // With that value the hub's rewards item starts no activity and swaps in the rewards store
        // tab instead.
        assertNull(tap(texts().lastIndexOf("Rewards")));
        assertTrue(host.getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof RewardsStoreTabFragment);
    }

    @Test
    public void anApiErrorShowsTheBannerAndTheSnackbar() throws Exception {
        // No routes are defined, so the feed's requests get no canned answer and the error texts
        // are expected.
        api.serve("{}");
        List<String> shown = open("Your rewards could not be loaded.");
        // The failure shows both a banner text and a snackbar text.
        assertTrue(shown.contains("Your rewards can't be shown right now."));
    }
}
