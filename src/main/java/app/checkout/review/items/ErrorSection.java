/*
 * Turns checkout errors into a group of icon-and-message rows framed by margin spacers, or into
 * nothing when the list is empty.
 */
package app.checkout.review.items;

import com.saxbyscoffee.android.app.R;

import app.checkout.review.errors.CheckoutError;
import app.ui.feed.IconTextItem;
import app.ui.feed.ItemGroup;
import app.ui.feed.ListItem;
import app.ui.feed.ReviewSection;
import app.ui.feed.SpacerItem;
import app.ui.icon.IconSpec;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shows a list of [errors].
 *
 * @property errors a list of errors
 */
public final class ErrorSection implements ReviewSection {

    public final List<CheckoutError> errors;

    public ErrorSection(List<? extends CheckoutError> errors) {
        Intrinsics.checkNotNullParameter(errors, "errors");
        this.errors = (List<CheckoutError>) errors;
    }

    @Override // app.ui.feed.ReviewSection
    public List<ListItem> buildItems() {
        // An empty list yields no rows at all, not even the framing spacers.
        if (!this.errors.isEmpty()) {
            ArrayList rows = new ArrayList();
            // Null entries are skipped, and each remaining error becomes a row with an information
            // icon.
            for (CheckoutError error : CollectionsKt.filterNotNull(this.errors)) {
                rows.add(new IconTextItem(error.getMessage(), new IconSpec(null, Integer.valueOf(R.drawable.levelup_information_16), null, null, 13)));
                // A spacer separates rows, except after an error equal to the last element of the
                // unfiltered list; if that element is null, every row is followed by a spacer.
                if (!Intrinsics.areEqual(error, CollectionsKt.lastOrNull(this.errors))) {
                    rows.add(new SpacerItem(R.dimen.margin_2));
                }
            }
            return CollectionsKt.listOf(new SpacerItem(R.dimen.margin_1), new ItemGroup(rows, R.dimen.padding_2, R.dimen.padding_1, "ErrorGroup"), new SpacerItem(R.dimen.margin_1));
        }
        return CollectionsKt.emptyList();
    }
}
