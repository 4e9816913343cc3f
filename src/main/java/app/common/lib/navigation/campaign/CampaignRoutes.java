package app.common.lib.navigation.campaign;

import app.navigation.core.Navigator;
import app.navigation.destination.MenuDestination;
import app.navigation.destination.MenuEntryPoint;
import app.navigation.destination.RewardsListDestination;
import app.design.navigation.NavigatorExtensions;
import app.ui.screen.menu.MenuFragment;

/**
 * Where a campaign screen's buttons lead: the primary one to the menu, to order and make progress,
 * the secondary one to the rewards list. The screen attaches its navigator while it is shown.
 */
public final class CampaignRoutes {
    public Navigator navigator;

    public void send(Request request) {
        if (request instanceof Request.Primary) {
            navigator.navigate(new MenuDestination(MenuEntryPoint.OnMenuSelected), MenuFragment.TAG);
        } else {
            NavigatorExtensions.navigateDefault(navigator, RewardsListDestination.INSTANCE, null, 2, null);
        }
    }

    public abstract static class Request {
        public final int campaignId;

        Request(int campaignId) {
            this.campaignId = campaignId;
        }

        public static final class Primary extends Request {
            public Primary(int campaignId) {
                super(campaignId);
            }
        }

        public static final class Secondary extends Request {
            public Secondary(int campaignId) {
                super(campaignId);
            }
        }
    }
}
