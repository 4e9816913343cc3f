/*
 * A click listener that reports a tap on one of a feed item's three options to its FeedViewHolder
 * through onOptionClick. The kind fixed at construction decides which option field is passed along
 * with the item.
 */
package app.ui.feed;

import android.view.View;

public final class SelectionClickListener implements android.view.View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object item;

    public SelectionClickListener(int kind, final Object owner, final Object item) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(final View it) {
        switch(this.kind)
		{
        // Kind 0 passes primaryOption, kind 1 passes secondaryOption and kind 2 passes
        // tertiaryOption, each alongside the same CampaignFeedItem.
        case 0:
			((FeedViewHolder) this.owner).onOptionClick((CampaignFeedItem) this.item, ((CampaignFeedItem) this.item).primaryOption);
			return;
		case 1:
			((FeedViewHolder) this.owner).onOptionClick((CampaignFeedItem) this.item, ((CampaignFeedItem) this.item).secondaryOption);
			return;
		case 2:
			((FeedViewHolder) this.owner).onOptionClick((CampaignFeedItem) this.item, ((CampaignFeedItem) this.item).tertiaryOption);
			return;
		// Unknown kinds throw a NullPointerException.
		default:
			throw null;
		}
    }
}
