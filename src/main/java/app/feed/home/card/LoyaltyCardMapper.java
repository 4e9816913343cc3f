/*
 * Contract for turning an item-based loyalty campaign and a layout flag into a feed list item.
 */
package app.feed.home.card;

import com.meldelia.levelup.core.model.campaign.CampaignRepresentationItemBasedLoyaltyV1;

import app.ui.feed.ListItem;

public interface LoyaltyCardMapper {

    ListItem map(CampaignRepresentationItemBasedLoyaltyV1 itemLoyalty, boolean useCampaignLayout);
}
