/*
 * Value item for a loyalty card in the feed, holding the campaign, a progress value, title and
 * subtitle texts and the logged-in flag. equals, hashCode and toString cover all five fields. The
 * list-diff checks go through the shared item comparator, and the item gives no sameness key.
 */
package app.ui.feed;

import com.meldelia.levelup.core.model.campaign.CampaignRepresentation;

import java.util.Objects;

import app.core.text.ResourceText;
import app.ui.ItemComparator;

/**
 * A ListItem for card content feed loyalty items
 *
 * property loyalty [CampaignRepresentation] loyalty model representation
 * property progress [Float] loyalty progress value
 */
public final class LoyaltyCardItem implements ListItem {
    public final CampaignRepresentation loyalty;
    public final float progress;
    public final ResourceText subtitle;
    public final ResourceText title;
    public final boolean loggedIn;

    public LoyaltyCardItem(CampaignRepresentation loyalty, float progress, ResourceText subtitle, ResourceText title,
            boolean loggedIn) {
        this.loyalty = loyalty;
        this.progress = progress;
        this.subtitle = subtitle;
        this.title = title;
        this.loggedIn = loggedIn;
    }

    @Override
    public boolean hasSameContents(ListItem otherItem) {
        return ItemComparator.hasSameContents(this, otherItem);
    }

    @Override
    public boolean isSameItem(ListItem otherItem) {
        return ItemComparator.isSameItem(this, otherItem);
    }

    @Override
    public Object getSamenessKey() {
        // Returns no sameness key, unlike items such as the input field that carry one.
        return null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof LoyaltyCardItem) {
            LoyaltyCardItem other = (LoyaltyCardItem) o;
            // Float.compare is used so equality matches Float.hashCode: two NaN progress values
            // count as equal, while 0.0 and -0.0 do not.
            return Objects.equals(loyalty, other.loyalty)
                    && Float.compare(progress, other.progress) == 0
                    && Objects.equals(subtitle, other.subtitle)
                    && Objects.equals(title, other.title)
                    && loggedIn == other.loggedIn;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Fields are combined in declaration order, with each total multiplied by 31 before the
        // next is added; null objects and a false flag add 0.
        int result = (loyalty != null ? loyalty.hashCode() : 0) * 31;
        result = (Float.hashCode(progress) + result) * 31;
        result = (result + (subtitle != null ? subtitle.hashCode() : 0)) * 31;
        result = (result + (title != null ? title.hashCode() : 0)) * 31;
        return result + (loggedIn ? 1 : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder("CardContentFeedLoyaltyItem(loyalty=").append(loyalty).append(", progress=")
                .append(progress).append(", subtitle=").append(subtitle).append(", title=").append(title)
                .append(", loggedIn=").append(loggedIn).append(")").toString();
    }
}
