package app.minetec.state;

import static org.junit.Assert.assertEquals;

import com.meldelia.levelup.ui.screen.home.di.HomeScreenModuleList;
import com.saxbyscoffee.android.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.base.home.navigation.NavigationEvent;
import app.base.home.state.HomeScreenState;
import app.core.feature.rewards.hub.presenter.RewardsHubPresenter;
import levelup.home.items.HomeScreenItem;
import levelup.home.items.HomeScreenRewardItem;
import o4.t.c.w;
import platform.android.core.config.ConfigKey;
import platform.android.core.config.ConfigValues;

@RunWith(RobolectricTestRunner.class)
public final class MineTecStateMapperTest {
    @Test
    public void theRewardsHubPresenterFromKoinGivesPayRewardsAndLocationsTheRewardsItemOpeningTheConfiguredHub() {
        ConfigValues.putString(RuntimeEnvironment.getApplication(), new ConfigKey("rewards_launch_source", 0) { }, "rewards_hub");
        RewardsHubPresenter presenter = (RewardsHubPresenter) v4.a.c.e.a.a.a()
                .a(w.a(RewardsHubPresenter.class), HomeScreenModuleList.presenterQualifier, null);
        HomeScreenState state = presenter.createState();

        assertEquals(0, state.visibilityFlags);
        assertEquals(3, state.items.size());
        HomeScreenItem pay = (HomeScreenItem) state.items.get(0);
        HomeScreenRewardItem rewards = (HomeScreenRewardItem) state.items.get(1);
        assertEquals(NavigationEvent.PayInStore, pay.navigationEvent);
        assertEquals(NavigationEvent.Locations, ((HomeScreenItem) state.items.get(2)).navigationEvent);
        assertEquals(R.string.levelup_home_rewards, (int) rewards.label.stringRes);
        assertEquals(NavigationEvent.RewardsHub, rewards.navigationEvent);
        assertEquals(true, rewards.opensRewardsHub && rewards.showBackground && rewards.showDivider && pay.showDivider);
        assertEquals(true, rewards.isEnabled && rewards.isClickable && !rewards.isSelected);
    }
}
