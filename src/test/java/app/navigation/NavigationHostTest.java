/*
 * Tests the navigation host activity: the fragment it opens on, showScreen swapping the fragment
 * in android.R.id.content, and navigate starting one intent per destination. open() navigates and
 * takes the single started intent from the Robolectric shadow. configure() replaces host.settings
 * with settings built from a one-key map, so each table row sees only its own key. The table tests
 * compare the started component's class name with a class name stored in string resources.
 */
package app.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.meldelia.levelup.core.model.Interstitial;
import com.meldelia.levelup.ui.activity.InterstitialActivity;
import com.meldelia.levelup.ui.screen.contentfeed.items.home.view.HomeTabFragment;
import com.meldelia.levelup.ui.screen.map.view.MapActivity;
import com.meldelia.levelup.ui.screen.menuitem.view.MenuItemActivity;
import com.meldelia.levelup.ui.screen.wallet.views.WalletFragment;
import com.saxbyscoffee.android.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;
import java.util.Map;

import app.configuration.Configuration;
import app.feature.config.keys.ConfigurationKeys;
import app.feature.map.launch.DirectLaunchSource;
import app.feature.map.launch.GeneralLaunchSource;
import app.navigation.destination.InterstitialDestination;
import app.navigation.destination.MapDestination;
import app.navigation.destination.MapLaunchMode;
import app.navigation.destination.MenuItemDestination;
import app.navigation.destination.MenuItemIdType;
import app.navigation.destination.RewardsDestination;
import app.navigation.screen.WalletScreen;

@RunWith(RobolectricTestRunner.class)
public final class NavigationHostTest {
    /**
     * JUnit makes a new test instance per test method, so each test gets a freshly set-up host.
     */
    private final NavigationHost host = Robolectric.buildActivity(NavigationHost.class).setup().get();

    @Test
    public void opensOnTheHomeTabAndShowsAScreenAsItsFactorysFragment() {
        // Fragment transactions run on the main looper, so it is idled before and after
        // showScreen.
        ShadowLooper.idleMainLooper();
        assertTrue(host.getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof HomeTabFragment);
        host.showScreen(new WalletScreen());
        ShadowLooper.idleMainLooper();
        assertTrue(host.getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof WalletFragment);
        // The home fragment is replaced, not kept underneath the wallet fragment.
        assertTrue(host.getSupportFragmentManager().getFragments().stream().noneMatch(HomeTabFragment.class::isInstance));
    }

    @Test
    public void startsTheIntentOfTheDestinationsMapper() {
        // With the settings the host starts with, the rewards destination opens this activity
        // class.
        assertEquals("com.example.levelup.whitelabel.app.ui.activity.SaxbysModularRewardsActivity",
                open(new RewardsDestination()).getComponent().getClassName());
    }

    @Test
    public void theRewardsModePicksTheRewardsActivity() {
        // Rows pair a rewards mode with the string resource naming the expected activity. The
        // match is case sensitive: "Rewards_V1" and a missing value both fall back to the v2
        // activity.
        Object[][] cases = {
                {"rewards_store_v1", R.string.levelup_activity_rewards_store},
                {"modular_rewards", R.string.levelup_activity_modular_rewards},
                {"rewards_hub", R.string.levelup_activity_rewards_hub},
                {"rewards_v1", R.string.levelup_activity_rewards},
                {"rewards_v2", R.string.levelup_activity_rewards_v2},
                {"Rewards_V1", R.string.levelup_activity_rewards_v2},
                {null, R.string.levelup_activity_rewards_v2},
        };
        // Settings are replaced on every row, so no earlier row's key carries over.
        for (Object[] row : cases) {
            configure(ConfigurationKeys.REWARDS_MODE_KEY, (String) row[0]);
            // The row's mode is the assert message, so a failure names the row.
            assertEquals((String) row[0], host.getString((Integer) row[1]),
                    open(new RewardsDestination()).getComponent().getClassName());
        }
    }

    @Test
    public void theMapVersionPicksTheLegacyMapWithItsLaunchSourceOrMapV2() {
        // Rows hold the map version, the launch mode, and the launch source extra expected on the
        // intent. Only "legacy" carries a source: Direct gives the direct source, General gives a
        // general source with true, and no mode gives one with false.
        Object[][] cases = {
                {"legacy", MapLaunchMode.Direct, DirectLaunchSource.INSTANCE},
                {"legacy", MapLaunchMode.General, new GeneralLaunchSource(true)},
                {"legacy", null, new GeneralLaunchSource(false)},
                {"v2", MapLaunchMode.Direct, null},
                {null, MapLaunchMode.Direct, null},
        };
        for (Object[] row : cases) {
            configure(ConfigurationKeys.MAP_VERSION_KEY, (String) row[0]);
            Intent intent = open(new MapDestination((MapLaunchMode) row[1]));
            // Any version other than exactly "legacy", including null, expects map v2.
            int activity = row[0] == null || !row[0].equals("legacy") ? R.string.levelup_activity_map_v2 : R.string.levelup_activity_map;
            assertEquals(host.getString(activity), intent.getComponent().getClassName());
            // A null expectation means the intent carries no launch source extra.
            assertEquals(row[2], intent.getSerializableExtra(MapActivity.EXTRA_LAUNCH_SOURCE));
        }
    }

    @Test
    public void aMenuItemCarriesItsAvailabilityAndItsIdByType() {
        // Availability true and id 7 typed as a menu item id.
        Intent menuItem = open(new MenuItemDestination(true, 7L, MenuItemIdType.MenuItem));
        assertEquals(MenuItemActivity.class.getName(), menuItem.getComponent().getClassName());
        assertTrue(menuItem.getBooleanExtra(MenuItemActivity.EXTRA_MENU_ITEM_AVAILABILITY, false));
        assertEquals(7L, menuItem.getLongExtra(MenuItemActivity.EXTRA_MENU_ITEM_ID, 0));
        // Only the extra matching the id's type is set; the other id extra is absent.
        assertFalse(menuItem.hasExtra(MenuItemActivity.EXTRA_CART_ITEM_ID));

        // Typed as a cart item, the id goes into the cart item extra instead.
        Intent cartItem = open(new MenuItemDestination(false, 9L, MenuItemIdType.CartItem));
        assertFalse(cartItem.getBooleanExtra(MenuItemActivity.EXTRA_MENU_ITEM_AVAILABILITY, true));
        assertEquals(9L, cartItem.getLongExtra(MenuItemActivity.EXTRA_CART_ITEM_ID, 0));
        assertFalse(cartItem.hasExtra(MenuItemActivity.EXTRA_MENU_ITEM_ID));
    }

    @Test
    public void anInterstitialCarriesItselfAndItsTitle() {
        Interstitial interstitial = new Interstitial();
        Intent intent = open(new InterstitialDestination(interstitial, "Welcome"));
        assertEquals(InterstitialActivity.class.getName(), intent.getComponent().getClassName());
        // The extra is expected to be the same instance that was passed in.
        assertSame(interstitial, intent.getSerializableExtra(InterstitialActivity.EXTRA_INTERSTITIAL));
        assertEquals("Welcome", intent.getStringExtra(InterstitialActivity.EXTRA_TITLE));
    }

    /**
     * A HashMap accepts a null value, which the tables use for an unset key.
     */
    private void configure(String key, String value) {
        Map<String, String> values = new HashMap<>();
        values.put(key, value);
        host.settings = new NavigationSettings(new Configuration(values));
    }

    /**
     * getNextStartedActivity removes each intent it returns, so a second null proves navigate
     * started exactly one activity.
     */
    private Intent open(Object destination) {
        host.navigate(destination);
        Intent started = shadowOf(host).getNextStartedActivity();
        assertNull(shadowOf(host).getNextStartedActivity());
        return started;
    }
}
