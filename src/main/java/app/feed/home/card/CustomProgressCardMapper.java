/*
 * Contract for turning a custom progress campaign and a boolean flag into one feed list item.
 */
package app.feed.home.card;

import com.meldelia.levelup.core.model.campaign.CustomProgressCampaign;

import app.ui.feed.ListItem;

public interface CustomProgressCardMapper {
    public ListItem map(CustomProgressCampaign progressCampaign, boolean enabled);
}
