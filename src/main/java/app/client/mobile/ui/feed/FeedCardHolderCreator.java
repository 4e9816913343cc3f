/*
 * Builds the feed card's view holder for a parent view group. The holder gets adapterData, cast to
 * an action listener, and the options of target, cast to a feed section. Kinds 0 and 1 build the
 * same holder.
 */
package app.client.mobile.ui.feed;

import android.view.ViewGroup;

import app.client.mobile.ui.blocks.model.FeedSectionData;
import app.ui.feed.ActionListener;
import app.ui.feed.BaseViewHolder;
import app.ui.feed.ListItem;
import app.ui.feed.ViewHolderCreator;
import kotlin.jvm.internal.Intrinsics;

public final class FeedCardHolderCreator<T extends ListItem> implements ViewHolderCreator<FeedCardItem> {
    public final int kind;
    public final Object target;
    public final Object adapterData;

    public FeedCardHolderCreator(int kind, Object target, Object adapterData) {
        this.kind = kind;
        this.target = target;
        this.adapterData = adapterData;
    }

    @Override
    public final BaseViewHolder<FeedCardItem, ?> createViewHolder(ViewGroup viewGroup) {
        int kind = this.kind;
        // Any kind other than 0 and 1 reaches throw null, which throws a NullPointerException. If
        // target is not a FeedSectionData or adapterData is not an ActionListener, a cast throws
        // instead.
        if (kind != 0) {
            if (kind == 1) {
                Intrinsics.checkNotNullParameter(viewGroup, "it");
                return new FeedCardViewHolder(viewGroup, (ActionListener) this.adapterData, ((FeedSectionData) this.target).options);
            }
            throw null;
        }
        Intrinsics.checkNotNullParameter(viewGroup, "it");
        return new FeedCardViewHolder(viewGroup, (ActionListener) this.adapterData, ((FeedSectionData) this.target).options);
    }
}
