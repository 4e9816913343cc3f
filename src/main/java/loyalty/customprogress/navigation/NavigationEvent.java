/*
 * Defines the closed set of navigation requests for the custom-progress screen. Subtypes that
 * carry data hold final fields set once in their constructors, and their equals, hashCode and
 * toString are built from those same fields, so two events with equal fields compare equal. The
 * menu, rewards-home and rewards-list cases carry no data and are each exposed as a shared
 * INSTANCE. Every subtype passes null to the marker constructor of the abstract base. The handler
 * in this package dispatches on these types, and the domain-state mapper produces ShowSnackbar.
 */
package loyalty.customprogress.navigation;

import com.meldelia.levelup.core.model.campaign.CampaignRepresentation;
import com.meldelia.levelup.core.model.ixletra.OrderConveyance;

import app.design.snackbar.SnackbarEvent;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class NavigationEvent {

    /**
     * Requests the custom-progress campaign screen for one campaign id; any int is accepted,
     * including zero and negatives.
     */
    public static final class ShowCustomProgress extends NavigationEvent {
        public final int campaignId;

        public ShowCustomProgress(int campaignId) {
            super(null);
            this.campaignId = campaignId;
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof ShowCustomProgress) && this.campaignId == ((ShowCustomProgress) obj).campaignId;
            }
            return true;
        }

        @Override // java.lang.Object
        public int hashCode() {
            // The hash is derived only from campaignId, which matches equals, since equals
            // compares only that field.
            return Integer.hashCode(this.campaignId);
        }

        @Override
        public String toString() {
            // The text label is "CustomProgressCampaign", not the class name; for example, id 42
            // prints CustomProgressCampaign(campaignId=42).
            return new StringBuilder("CustomProgressCampaign(campaignId=").append(this.campaignId).append(")").toString();
        }
    }

    /**
     * Requests the loyalty-reward screen for a campaign representation, which must not be null at
     * construction.
     */
    public static final class ShowLoyaltyReward extends NavigationEvent {
        public final CampaignRepresentation loyalty;

        public ShowLoyaltyReward(CampaignRepresentation campaignRepresentation) {
            super(null);
            Intrinsics.checkNotNullParameter(campaignRepresentation, "loyalty");
            this.loyalty = campaignRepresentation;
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof ShowLoyaltyReward) && Intrinsics.areEqual(this.loyalty, ((ShowLoyaltyReward) obj).loyalty);
            }
            return true;
        }

        @Override // java.lang.Object
        public int hashCode() {
            // The null branch yields 0, although the constructor has already rejected a null
            // campaign.
            CampaignRepresentation campaignRepresentation = this.loyalty;
            if (campaignRepresentation != null) {
                return campaignRepresentation.hashCode();
            }
            return 0;
        }

        public String toString() {
            StringBuilder builder = new StringBuilder("LoyaltyReward(loyalty=");
            builder.append(this.loyalty);
            builder.append(")");
            return builder.toString();
        }
    }

    /**
     * Carries no data and does not override equals, so equality is by reference. The handler
     * matches this case by comparing with INSTANCE, and a separately constructed ShowMenu would
     * not match that check.
     */
    public static final class ShowMenu extends NavigationEvent {
        public static final ShowMenu INSTANCE = new ShowMenu();

        public ShowMenu() {
            super(null);
        }
    }

    /**
     * Requests the recent-order screen for an order url and fulfillment type; the constructor
     * rejects null for either one.
     */
    public static final class ShowRecentOrder extends NavigationEvent {
        public final OrderConveyance.FulfillmentType fulfillmentType;
        public final String url;

        public ShowRecentOrder(String url, OrderConveyance.FulfillmentType fulfillmentType) {
            super(null);
            Intrinsics.checkNotNullParameter(url, "url");
            Intrinsics.checkNotNullParameter(fulfillmentType, "fulfillmentType");
            this.url = url;
            this.fulfillmentType = fulfillmentType;
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof ShowRecentOrder) {
                    ShowRecentOrder showRecentOrder = (ShowRecentOrder) obj;
                    if (Intrinsics.areEqual(this.url, showRecentOrder.url) && Intrinsics.areEqual(this.fulfillmentType, showRecentOrder.fulfillmentType)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override // java.lang.Object
        public int hashCode() {
            String url = this.url;
            int fulfillmentTypeHash = 0;
            // The url hash is multiplied by 31 before the type hash is added. For example, a url
            // hash of 2 and a type hash of 5 give 2*31+5 = 67. A null field would count as 0.
            int hashCode = (url != null ? url.hashCode() : 0) * 31;
            OrderConveyance.FulfillmentType fulfillmentType = this.fulfillmentType;
            if (fulfillmentType != null) {
                fulfillmentTypeHash = fulfillmentType.hashCode();
            }
            return hashCode + fulfillmentTypeHash;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder("RecentOrder(url=");
            builder.append(this.url);
            builder.append(", fulfillmentType=");
            builder.append(this.fulfillmentType);
            builder.append(")");
            return builder.toString();
        }
    }

    /**
     * Like ShowMenu, equality is by reference, so the handler only recognizes INSTANCE.
     */
    public static final class ShowRewardsHome extends NavigationEvent {
        public static final ShowRewardsHome INSTANCE = new ShowRewardsHome();

        public ShowRewardsHome() {
            super(null);
        }
    }

    /**
     * Equality is by reference, so the handler's comparison with INSTANCE is what identifies this
     * case.
     */
    public static final class ShowRewardsList extends NavigationEvent {
        public static final ShowRewardsList INSTANCE = new ShowRewardsList();

        public ShowRewardsList() {
            super(null);
        }
    }

    /**
     * Wraps a snackbar event to be rendered in place rather than navigated to; this is the only
     * type the domain-state mapper emits.
     */
    public static final class ShowSnackbar extends NavigationEvent {
        public final SnackbarEvent snackbarEvent;

        public ShowSnackbar(SnackbarEvent snackbarEvent) {
            super(null);
            Intrinsics.checkNotNullParameter(snackbarEvent, "snackbarEvent");
            this.snackbarEvent = snackbarEvent;
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this != obj) {
                // Two snackbar requests are equal when their wrapped SnackbarEvent objects are
                // equal under SnackbarEvent's own equals.
                return (obj instanceof ShowSnackbar) && Intrinsics.areEqual(this.snackbarEvent, ((ShowSnackbar) obj).snackbarEvent);
            }
            return true;
        }

        @Override // java.lang.Object
        public int hashCode() {
            SnackbarEvent snackbarEvent = this.snackbarEvent;
            if (snackbarEvent != null) {
                return snackbarEvent.hashCode();
            }
            return 0;
        }

        public String toString() {
            StringBuilder builder = new StringBuilder("ShowSnackbar(snackbarEvent=");
            builder.append(this.snackbarEvent);
            builder.append(")");
            return builder.toString();
        }
    }

    /**
     * Requests the status-reward screen. It carries the campaign representation, a display title
     * and whether this is the final status; the constructor rejects a null status or title.
     */
    public static final class ShowStatusReward extends NavigationEvent {
        public final boolean isFinalStatus;
        public final CampaignRepresentation status;
        public final String title;

        public ShowStatusReward(boolean isFinalStatus, CampaignRepresentation status, String title) {
            super(null);
            Intrinsics.checkNotNullParameter(status, "status");
            Intrinsics.checkNotNullParameter(title, "title");
            this.isFinalStatus = isFinalStatus;
            this.status = status;
            this.title = title;
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof ShowStatusReward) {
                    ShowStatusReward showStatusReward = (ShowStatusReward) obj;
                    // All three fields must match; the boolean is compared with == and the two
                    // objects with null-aware equality.
                    if (this.isFinalStatus == showStatusReward.isFinalStatus && Intrinsics.areEqual(this.status, showStatusReward.status) && Intrinsics.areEqual(this.title, showStatusReward.title)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override // java.lang.Object
        public int hashCode() {
            boolean finalStatus = this.isFinalStatus;
            int finalStatusHash = 0;
            if (finalStatus) {
                finalStatusHash = 1;
            }
            // The boolean counts as 1 or 0 and is folded in with 31-based steps. For example,
            // isFinalStatus true, status hash 2 and title hash 3 give ((1*31)+2)*31+3 = 1026.
            int result = finalStatusHash * 31;
            CampaignRepresentation campaignRepresentation = this.status;
            int titleHash = 0;
            int hashCode = (result + (campaignRepresentation != null ? campaignRepresentation.hashCode() : 0)) * 31;
            String title = this.title;
            if (title != null) {
                titleHash = title.hashCode();
            }
            return hashCode + titleHash;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder("StatusReward(isFinalStatus=");
            builder.append(this.isFinalStatus);
            builder.append(", status=");
            builder.append(this.status);
            builder.append(", title=");
            return builder.append(this.title).append(")").toString();
        }
    }

    /**
     * Subtypes never call this constructor; they all use the marker constructor below.
     */
    public NavigationEvent() {
    }

    /**
     * Receives null from every subtype and does the same as the no-argument constructor.
     */
    public /* synthetic */ NavigationEvent(DefaultConstructorMarker marker) {
    }
}
