/*
 * Opens a campaign from its home-tab card and checks the campaign screen's content and its Order
 * button. The test serves the example API responses plus a campaign 9 route, signs in user 42 and
 * configures campaign 9 for the home tab. texts reads the shown text views in window order, and
 * tapLast clicks the last view with a given text through its nearest clickable ancestor, then runs
 * the main looper.
 */
package com.meldelia.levelup.ui.screen.customprogresscampaign.view;

import static org.junit.Assert.*;

import android.preference.PreferenceManager;
import android.view.*;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.nio.file.*;
import java.util.*;

import app.navigation.NavigationHost;
import app.ui.screen.menu.MenuFragment;
import platform.android.core.config.CampaignIdConfigKey;
import platform.android.core.config.ConfigValues;
import sdk.client.lib.ui.loader.CurrentUserLoader;
import server.ApiStandIn;

/** The campaign screen a home-tab campaign card opens, loaded from the platform API stand-in. */
@RunWith(RobolectricTestRunner.class)
public final class CustomProgressCampaignFragmentTest {
    @Rule
    public final ApiStandIn api = new ApiStandIn();
    private NavigationHost host;

    private List<String> texts() {
        List<String> texts = new ArrayList<>();
        ApiStandIn.shown(host.getWindow().getDecorView()).forEach(view -> texts.add(view.getText().toString()));
        return texts;
    }

    private void tapLast(String text) {
        List<TextView> views = ApiStandIn.shown(host.getWindow().getDecorView());
        // The last occurrence is taken because the same text can appear more than once on screen.
        View target = views.get(texts().lastIndexOf(text));
        while (!target.hasOnClickListeners()) {
            target = (View) target.getParent();
        }
        target.performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void theCardsDetailsShowTheCampaignAndItsPrimaryButtonOpensTheMenu() throws Exception {
        JSONObject data = new JSONObject(new String(Files.readAllBytes(Paths.get("docs/api-example.json"))));
        // Routes are keyed "METHOD path" and hold the response body; put adds or replaces the
        // campaign 9 route on top of the example file.
        data.put("GET /v15/campaigns/9/custom_progress_v1", new JSONObject().put("body", new JSONObject("{\"id\": 9, \"title\": \"Ten visits\","
                + " \"description\": \"Visit ten times\", \"opted_in\": true, \"current_progress\": 4, \"goals\": [{\"title\": \"Free drink\","
                + " \"progress_required\": 10}, {\"title\": \"Free pastry\", \"progress_required\": 5, \"accomplished\": true}]}")));
        api.serve(data.toString());
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putLong(CurrentUserLoader.USER_ID_KEY, 42).commit();
        ConfigValues.putString(RuntimeEnvironment.getApplication(), CampaignIdConfigKey.CUSTOM_PROGRESS, "9");
        host = Robolectric.buildActivity(NavigationHost.class).setup().get();
        ApiStandIn.await(() -> texts().contains("Ten visits"));
        tapLast("Details");
        // Waiting for both texts lets the campaign screen finish loading before its text is read.
        ApiStandIn.await(() -> texts().contains("1 of 2 goals") && texts().contains("Order"));
        List<String> shown = texts();
        assertTrue(host.getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof CustomProgressCampaignFragment);
        // the summary card: its earned goal, then the next; then the whole goal list, the earned goal first
        String[] inOrder = {"Ten visits", "Earned", "Free pastry", "100% complete", "Up next", "Free drink", "40% complete",
                "1 of 2 goals", "Free pastry", "Free drink", "Order", "Rewards"};
        // Checks a subsequence: each search starts after the previous match, so "Free pastry",
        // listed twice, must appear twice in that order, with other text allowed between.
        int from = 0;
        for (String text : inOrder) {
            int index = shown.subList(from, shown.size()).indexOf(text);
            assertTrue(text, index >= 0);
            from += index + 1;
        }
        // The campaign screen's primary button swaps the menu into the content container.
        tapLast("Order");
        assertTrue(host.getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof MenuFragment);
    }
}
