/*
 * Carries out the navigation events of this package by dispatching on their type. It holds a
 * Navigator for screen changes and a SnackbarRenderer for in-place messages. Data-carrying events
 * are matched by instanceof, while the three data-less events are matched by equality with their
 * shared INSTANCE. Apart from ShowSnackbar, which only renders, each recognized event leads to
 * exactly one navigator call.
 */
package loyalty.customprogress.navigation;

import com.meldelia.levelup.ui.screen.customprogresscampaign.view.CustomProgressCampaignFragment;

import app.design.navigation.NavigatorExtensions;
import app.design.snackbar.SnackbarRenderer;
import app.navigation.core.Navigator;
import app.navigation.destination.CustomProgressDestination;
import app.navigation.destination.LoyaltyRewardDestination;
import app.navigation.destination.MenuDestination;
import app.navigation.destination.MenuEntryPoint;
import app.navigation.destination.OrderDestination;
import app.navigation.destination.RewardsHomeDestination;
import app.navigation.destination.RewardsListDestination;
import app.navigation.destination.StatusRewardDestination;
import app.core.mvp.router.Router;
import app.ui.screen.menu.MenuFragment;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class NavigationEventHandler implements Router {
    public final Navigator navigator;
    public final SnackbarRenderer snackbarRenderer;

    /**
     * Both collaborators are required and are fixed for the lifetime of the handler.
     */
    public NavigationEventHandler(Navigator navigator, SnackbarRenderer snackbarRenderer) {
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        Intrinsics.checkNotNullParameter(snackbarRenderer, "snackbarRenderer");
        this.navigator = navigator;
        this.snackbarRenderer = snackbarRenderer;
    }

    @Override
    public void navigate(Object event) {
        NavigationEvent navigationEvent = (NavigationEvent) event;
        Intrinsics.checkNotNullParameter(navigationEvent, "navigationEvent");
        if (navigationEvent instanceof NavigationEvent.ShowCustomProgress) {
            Navigator navigator = this.navigator;
            CustomProgressDestination destination = new CustomProgressDestination(((NavigationEvent.ShowCustomProgress) navigationEvent).campaignId);
            // The custom-progress and menu cases call the navigator directly with the target
            // fragment's TAG, unlike the other cases, which go through navigateDefault.
            navigator.navigate(destination, CustomProgressCampaignFragment.TAG);
        } else if (Intrinsics.areEqual(navigationEvent, NavigationEvent.ShowMenu.INSTANCE)) {
            // The menu is opened with the OnMenuSelected entry point.
            MenuDestination menuDestination = new MenuDestination(MenuEntryPoint.OnMenuSelected);
            this.navigator.navigate(menuDestination, MenuFragment.TAG);
        } else if (navigationEvent instanceof NavigationEvent.ShowLoyaltyReward) {
            // The loyalty campaign representation from the event becomes the destination's
            // argument.
            NavigatorExtensions.navigateDefault(this.navigator, new LoyaltyRewardDestination(((NavigationEvent.ShowLoyaltyReward) navigationEvent).loyalty), null, 2, null);
        } else if (navigationEvent instanceof NavigationEvent.ShowRecentOrder) {
            NavigationEvent.ShowRecentOrder showRecentOrder = (NavigationEvent.ShowRecentOrder) navigationEvent;
            // The url and fulfillment type are passed to the recent-order destination in the same
            // pairing as in the event.
            NavigatorExtensions.navigateDefault(this.navigator, new OrderDestination.RecentOrder(showRecentOrder.url, showRecentOrder.fulfillmentType), null, 2, null);
        } else if (Intrinsics.areEqual(navigationEvent, NavigationEvent.ShowRewardsHome.INSTANCE)) {
            NavigatorExtensions.navigateDefault(this.navigator, RewardsHomeDestination.INSTANCE, null, 2, null);
        } else if (Intrinsics.areEqual(navigationEvent, NavigationEvent.ShowRewardsList.INSTANCE)) {
            NavigatorExtensions.navigateDefault(this.navigator, RewardsListDestination.INSTANCE, null, 2, null);
        } else if (navigationEvent instanceof NavigationEvent.ShowSnackbar) {
            // A snackbar event is rendered and no navigation takes place.
            this.snackbarRenderer.render(((NavigationEvent.ShowSnackbar) navigationEvent).snackbarEvent);
        } else if (navigationEvent instanceof NavigationEvent.ShowStatusReward) {
            NavigationEvent.ShowStatusReward showStatusReward = (NavigationEvent.ShowStatusReward) navigationEvent;
            NavigatorExtensions.navigateDefault(this.navigator, new StatusRewardDestination(showStatusReward.isFinalStatus, showStatusReward.status, showStatusReward.title), null, 2, null);
        } else {
            // This is reached by an event type not listed above, or by a new instance of a
            // data-less event that is not the shared INSTANCE.
            throw new NoWhenBranchMatchedException();
        }
    }
}
