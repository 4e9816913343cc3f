/*
 * Shows RewardsStoreTabScreen in NavigationHost while the app constants name campaign "9". It
 * waits until the tab fragment fills the content area and has exactly one child fragment, then
 * checks that this child is a CustomProgressCampaignFragment for campaign 9.
 */
package com.meldelia.levelup.ui.screen.rewards.hub.view;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;

import com.meldelia.levelup.ui.screen.customprogresscampaign.view.CustomProgressCampaignFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.navigation.NavigationHost;
import app.navigation.screen.RewardsStoreTabScreen;
import server.ApiStandIn;

/** The rewards store tab shows the campaign that the app's constants name, loaded from the platform API stand-in. */
@RunWith(RobolectricTestRunner.class)
public final class RewardsStoreTabFragmentTest {
    @Rule
    public final ApiStandIn api = new ApiStandIn();

    @Test
    public void showsTheCampaignTheConstantsName() throws Exception {
        // The id arrives as the string "9" and must come out as the int 9.
        api.serve("{\"GET /v15/apps/constants\": {\"body\": {\"custom_attributes\": {\"loyalty_rewards_store_campaign_id\": \"9\"}}}}");
        NavigationHost host = Robolectric.buildActivity(NavigationHost.class).setup().get();
        host.showScreen(new RewardsStoreTabScreen());
        // The tab and its child fragment both appear only after the constants request answers, so
        // the check polls for them.
        ApiStandIn.await(() -> host.getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof RewardsStoreTabFragment
                && storeTab(host).getChildFragmentManager().getFragments().size() == 1);
        Fragment shown = storeTab(host).getChildFragmentManager().getFragments().get(0);
        assertEquals(9, ((CustomProgressCampaignFragment) shown).getCampaignId());
    }

    /**
     * The tab is the fragment in the activity's content container; the cast fails if another
     * screen sits there.
     */
    private static RewardsStoreTabFragment storeTab(NavigationHost host) {
        return (RewardsStoreTabFragment) host.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }
}
