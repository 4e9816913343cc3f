/*
 * Assembles a rewards-hub home screen state. createState rebuilds two stock items through
 * applyDefaults and builds a reward item that knows whether the configured launch source is
 * "rewards_hub". It then lists the three in a fixed order inside a new HomeScreenState, reading
 * the configuration afresh on each call.
 */
package app.minetec.state;

import app.base.config.UiConfiguration;
import levelup.home.items.HomeScreenItem;
import levelup.home.items.HomeScreenItems;
import levelup.home.items.HomeScreenRewardItem;
import app.base.home.navigation.NavigationEvent;
import app.base.home.state.HomeScreenState;
import app.base.home.state.HomeScreenStateFactory;
import app.core.text.ResourceText;
import app.ui.feed.ListItem;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

/**
 * Builds the rewards hub state based on the configuration.
 */
public final class MineTecStateMapper implements HomeScreenStateFactory {

    public final UiConfiguration configuration;

    public MineTecStateMapper(UiConfiguration configuration) {
        this.configuration = configuration;
    }

    @Override
    public HomeScreenState createState() {
        ListItem payForOrderItem = applyDefaults(HomeScreenItems.payInStoreItem());
        // Intrinsics.areEqual is null-safe, so a null launch source gives false rather than
        // throwing.
        HomeScreenRewardItem rewards = HomeScreenItems.rewardItem(Intrinsics.areEqual(configuration.launchSource(), "rewards_hub"));
        ListItem orderItem = applyDefaults(HomeScreenItems.locationsItem());

        // List order is pay, reward, locations; the reward item goes in as a copy of rewards with
        // several of its fields replaced.
        List<ListItem> items = CollectionsKt.listOf(new ListItem[]{payForOrderItem, HomeScreenRewardItem.copy$default(rewards, null, 0, false, null, true, true, true, true, false, false, false, false, 3855), orderItem});

        int visibilityFlags = 0;

        return new HomeScreenState(visibilityFlags, items, 1);
    }

    /**
     * Copies the label, icon, navigation event and the four trailing flags from the input, but
     * always sets the four arguments between them to true, whatever the input held.
     */
    public final HomeScreenItem applyDefaults(HomeScreenItem item) {
        ResourceText label = item.label;
        int iconResId = item.iconResId;
        NavigationEvent navigationEvent = item.navigationEvent;
        boolean isEnabled = item.isEnabled;
        boolean isVisible = item.isVisible;
        boolean isClickable = item.isClickable;
        boolean isSelected = item.isSelected;
        return new HomeScreenItem(label, iconResId, navigationEvent, true, true, true, true, isEnabled, isVisible, isClickable, isSelected);
    }
}
