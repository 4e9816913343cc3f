/*
 * Checks that opening ExternalOnlineOrderingActivity with a stored user id makes the app load that
 * user from the API and write them to the Crashlytics log. FirebaseCrashlytics.lines is expected
 * to hold the user's email and an "uid:42" line.
 */
package com.meldelia.levelup.ui.fragment;

import android.preference.PreferenceManager;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.meldelia.levelup.ui.activity.ExternalOnlineOrderingActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sdk.client.lib.ui.loader.CurrentUserLoader;
import server.ApiStandIn;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CrashlyticsUserInfoSetupFragmentTest {
    @Rule
    public final ApiStandIn api = new ApiStandIn();

    @Test
    public void aScreenNamesTheSignedInUserInTheCrashLog() throws Exception {
        api.serve("{\"GET /v15/users/42\": {\"body\": {\"id\": 42, \"email\": \"ann@example.com\"}}}");
        // User id 42 is stored under CurrentUserLoader's key so the lookup matches the single
        // answer served above, for /v15/users/42.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putLong(CurrentUserLoader.USER_ID_KEY, 42L).commit();
        FirebaseCrashlytics crashes = FirebaseCrashlytics.getInstance();
        // getInstance returns one shared instance, so its lines are cleared before the screen
        // opens to keep earlier output out of the checks.
        crashes.lines.clear();
        Robolectric.buildActivity(ExternalOnlineOrderingActivity.class).setup();
        ApiStandIn.await(() -> crashes.lines.contains("ann@example.com"));
        // The uid line is checked only after the wait on the email line, without a wait of its
        // own.
        assertTrue(crashes.lines.contains("uid:42"));
    }
}
