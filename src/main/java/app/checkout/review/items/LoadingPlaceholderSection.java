/*
 * Emits three shimmer cards while an order is loading and none has arrived yet, otherwise an empty
 * list.
 */
package app.checkout.review.items;

import com.saxbyscoffee.android.app.R;
import com.meldelia.levelup.core.model.ixletra.ViewableOrder;

import app.ui.feed.CardShimmerItem;
import app.ui.feed.ListItem;
import app.ui.feed.ReviewSection;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Shows placeholders if [isLoading] is `true` and there is no order yet.
 *
 * @param isLoading the loading flag.
 */
public final class LoadingPlaceholderSection implements ReviewSection {

    public final boolean showPlaceholder;
    public LoadingPlaceholderSection(boolean isLoading, ViewableOrder order) {
        // Fixed at construction: loading with an order already present shows no placeholder.
        this.showPlaceholder = isLoading && order == null;
    }

    @Override // app.ui.feed.ReviewSection
    public List<ListItem> buildItems() {
        if (this.showPlaceholder) {
            CardShimmerItem placeholder = new CardShimmerItem(R.color.neutral_background_2);
            ArrayList items = new ArrayList(3);
            // The same placeholder instance is added three times rather than three separate
            // objects.
            for (int i = 0; i < 3; i++) {
                items.add(placeholder);
            }
            return items;
        }
        // If either condition fails, the section is empty.
        return CollectionsKt.emptyList();
    }
}
