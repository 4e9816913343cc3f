/*
 * Covers three small client rules: the background gate, which reduces networking only once the app
 * has been off screen for more than ten seconds and only when the fetched configuration allows it,
 * the account id list keyed by wire name, and the typed reads in PreferenceStore. The local server
 * is started once for the class with a configuration that turns the reduction on.
 */
package com.forter.mobile.fortersdk.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.forter.mobile.fortersdk.api.ForterClient;
import com.forter.mobile.fortersdk.models.ForterAccountIDType;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import server.ForterServer;

/** Background gate, account ids and typed settings, under a configuration that reduces background networking. */
@RunWith(RobolectricTestRunner.class)
public final class BackgroundNetworkingGateTest {
    private static ForterServer server;

    @BeforeClass
    public static void startStandIn() throws Exception {
        // The flag is sent as the text "true", so the configuration has to accept a string form
        // for the boolean.
        server = StandIn.start("{\"reduceBackgroundNetworking\":\"true\"}");
    }

    @AfterClass
    public static void stopStandIn() {
        StandIn.stop(server);
    }

    @Test
    public void networkingIsReducedTenSecondsAfterTheAppLeavesTheScreen() throws Exception {
        // The gate depends on this configuration value, so its checks only mean something after
        // the fetch has been applied.
        StandIn.await(() -> ForterClient.getInstance().getCurrentConfiguration().shouldReduceBackgroundNetworking());
        BackgroundNetworkingGate gate = BackgroundNetworkingGate.getInstance();
        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
        assertFalse(gate.shouldReduceNetworking());
        // Pausing and stopping the only screen marks the app as in the background, but the delay
        // has not passed yet.
        screen.pause().stop();
        assertFalse(gate.shouldReduceNetworking());
        // Moving the recorded time back 11,000 ms puts it more than ten seconds in the past
        // without the test sleeping.
        gate.backgroundTimestamp -= 11_000;
        assertTrue(gate.shouldReduceNetworking());
        // Restarting the screen brings the app back to the foreground, so the gate stops reducing
        // again.
        screen.start();
        assertFalse(gate.shouldReduceNetworking());
    }

    @Test
    public void accountIdsAreListedUnderTheirWireNames() {
        ForterClient.getInstance().setAccountId(ForterAccountIDType.MERCHANT_ACCOUNT_ID, "user-1");
        assertEquals("[{\"merchantAccountId\":\"user-1\"}]", AccountIdStore.getAllAccountIds().toString());
    }

    @Test
    public void onlyTrueOrFalseTextIsABooleanAndAMissingNumberIsMinusOne() {
        PreferenceStore store = new PreferenceStore();
        // "TRUE" is read as true whatever its case, while any other text such as "yes" is read as
        // false instead of failing.
        store.values.put(ConfigKey.CACHE_EVENTS, "TRUE");
        store.values.put(ConfigKey.COMPRESS_EVENTS, "yes");
        assertTrue(store.getBoolean(ConfigKey.CACHE_EVENTS));
        assertFalse(store.getBoolean(ConfigKey.COMPRESS_EVENTS));
        // BUFFER_MAX_EVENTS is never stored, so getInt falls back to -1.
        assertEquals(-1, store.getInt(ConfigKey.BUFFER_MAX_EVENTS));
    }
}
