/*
 * Checks the rewards-status screen from navigation to rendering. A JSON access token is stored in
 * default preferences, NavigationHost navigates to RewardsStatusDestination, and the started
 * intent is followed into RewardsStatusActivity. Its RewardsStatusFragment then fills from the
 * served status file. The test checks the status label, progress bar and header text, that the
 * status request carried the stored token, and that the first level row names the status.
 */
package com.meldelia.levelup.ui.activity;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.meldelia.levelup.ui.fragment.rewards.RewardsStatusFragment;
import com.saxbyscoffee.android.app.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.client.mobile.network.request.AccessTokenProvider;
import app.navigation.NavigationHost;
import app.navigation.destination.RewardsStatusDestination;
import server.ApiStandIn;
import server.PlatformApiServer;

import java.nio.file.Paths;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RewardsStatusActivityTest {
    @Rule
    public final ApiStandIn api = new ApiStandIn();

    @Test
    public void showsTheHeaderOfTheSignedInUsersStatusAboveItsLevels() throws Exception {
        api.serveFile(Paths.get("docs/rewards-status-example.json"));
        NavigationHost host = Robolectric.buildActivity(NavigationHost.class).setup().get();
        // The token is stored as a JSON object under the provider's key before navigating; the
        // request check below expects its token value in the Authorization header as "token
        // user-token".
        PreferenceManager.getDefaultSharedPreferences(host).edit()
                .putString(AccessTokenProvider.ACCESS_TOKEN_KEY, "{\"token\": \"user-token\"}").commit();
        // navigate starts an activity rather than showing the screen here, so the recorded intent
        // is read back, its target class checked, and the activity built from it by hand.
        host.navigate(new RewardsStatusDestination());
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(RewardsStatusActivity.class.getName(), intent.getComponent().getClassName());
        RewardsStatusActivity activity = Robolectric.buildActivity(RewardsStatusActivity.class, intent).setup().get();
        RewardsStatusFragment status = (RewardsStatusFragment) activity.getSupportFragmentManager()
                .findFragmentById(android.R.id.content);
        // An item count of 2 marks the adapter as filled from the response, so the label, bar and
        // header are read only after the data has arrived.
        ApiStandIn.await(() -> status.adapter.getItemCount() == 2);

        TextView label = activity.findViewById(R.id.levelup_rewards_current_status_label);
        ProgressBar bar = activity.findViewById(R.id.levelup_status_progress_bar_view_progress);
        assertEquals("Your status: Familiar Face", label.getText().toString());
        // The bar reads 1 out of a maximum of 2 for the served status, alongside the label naming
        // the current status.
        assertEquals(1, bar.getProgress());
        assertEquals(2, bar.getMax());
        assertEquals("Visit 3 times by 03/31/30, spending at least $5 each time, to keep your status.",
                status.header.getText().toString());
        // received holds the requests the server saw, so the status request is picked out by its
        // path and the order of any others does not matter.
        PlatformApiServer.Request request = api.server.received.stream()
                .filter(r -> r.path.equals("/v15/users/rewards_status")).findFirst().get();
        assertEquals("token user-token", request.authorization);
        // The fragment's root is read as a ViewGroup whose third child is the level list; its
        // first row's body text names the first level.
        ViewGroup list = (ViewGroup) ((ViewGroup) status.getView()).getChildAt(2);
        TextView firstLevel = list.getChildAt(0).findViewById(R.id.body_text);
        assertEquals("Familiar Face", firstLevel.getText().toString());
    }
}
