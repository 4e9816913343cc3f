package app.client.mobile.ui.feed;

import android.view.ViewGroup;

import app.client.mobile.ui.blocks.model.FeedSectionData;
import app.ui.feed.ActionListener;
import app.ui.feed.BaseViewHolder;
import app.ui.feed.ListItem;
import app.ui.feed.ViewHolderCreator;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kinds 0 and 1 build the same FeedCardViewHolder from the FeedSectionData options in target and
 * the ActionListener in adapterData.
 */
public final class ViewHolderFactory<T extends ListItem> implements ViewHolderCreator<FeedCardItem> {
    public final int kind;
    public final Object target;
    public final Object adapterData;

    public ViewHolderFactory(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.adapterData = obj2;
    }

    @Override
    public final BaseViewHolder<FeedCardItem, ?> createViewHolder(ViewGroup viewGroup) {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                Intrinsics.checkNotNullParameter(viewGroup, "it");
                return new FeedCardViewHolder(viewGroup, (ActionListener) this.adapterData, ((FeedSectionData) this.target).options);
            }
            // Any other kind throws a NullPointerException when a view holder is requested.
            throw null;
        }
        Intrinsics.checkNotNullParameter(viewGroup, "it");
        return new FeedCardViewHolder(viewGroup, (ActionListener) this.adapterData, ((FeedSectionData) this.target).options);
    }
}
