/*
 * Produces a one-row review section describing how the order reaches the customer: a fixed
 * delivery or pickup label paired with an address summary taken from the cart's configuration. The
 * cart is stored at construction and read again on each call to buildItems, so the row reflects
 * the configuration at call time.
 */
package app.checkout.review.items;

import com.saxbyscoffee.android.app.R;
import com.meldelia.levelup.core.model.ixletra.Cart;
import com.meldelia.levelup.core.model.ixletra.OrderConveyance;

import app.core.text.ArgumentMapper;
import app.core.text.EmptyResource;
import app.core.text.ResourceText;
import app.ui.feed.ListItem;
import app.ui.feed.ReviewSection;
import app.ui.feed.TextRowItem;
import app.ui.text.TextField;

import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the conveyance section.
 *
 * @property cart The current cart.
 */
public final class ConveyanceSection implements ReviewSection {

    public final Cart cart;

    public ConveyanceSection(Cart cart) {
        Intrinsics.checkNotNullParameter(cart, "cart");
        this.cart = cart;
    }

    @Override // app.ui.feed.ReviewSection
    public List<ListItem> buildItems() {

        final TextRowItem conveyanceItem;
        // Only the DELIVERY fulfillment type takes this branch; every other value, null included,
        // is treated as pickup.
        if (cart.getConfiguration().getFulfillmentType() == OrderConveyance.FulfillmentType.DELIVERY) {
            TextField textField = new TextField(new ResourceText(null, null, R.string.levelup_review_order_v2_conveyance_delivery,
                    ArraysKt.asList(new Object[0]), ArgumentMapper.INSTANCE, 3), true);
            // Delivery shows the summary of the cart's delivery address.
            TextField conveyanceText = new TextField(EmptyResource.of(cart.getConfiguration().getCartDeliveryAddress().getAddressSummary()),
                    true);
            // Both branches build the row the same way, differing only in the label resource and
            // the address text.
            conveyanceItem = new TextRowItem(null, null, null,
                    null, false, false,
                    textField, 0.0f, null, null,
                    null, false, false, conveyanceText, false,
                    24511);

        } else {
            TextField textField = new TextField(new ResourceText(null, null, R.string.levelup_review_order_v2_conveyance_pickup,
                    ArraysKt.asList(new Object[0]), ArgumentMapper.INSTANCE, 3), true);
            // Pickup shows the summary of the cart's store location instead of a delivery address.
            TextField conveyanceText = new TextField(EmptyResource.of(cart.getConfiguration().getCartLocation().getAddressSummary()), true);
            conveyanceItem = new TextRowItem(null, null, null,
                    null, false, false,
                    textField, 0.0f, null, null,
                    null, false, false, conveyanceText, false,
                    24511);
        }
        // The section always yields exactly one row.
        return CollectionsKt.listOf(conveyanceItem);
    }
}
