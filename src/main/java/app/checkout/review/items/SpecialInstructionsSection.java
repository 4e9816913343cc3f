package app.checkout.review.items;

import com.saxbyscoffee.android.app.R;
import com.meldelia.levelup.core.model.User;
import com.meldelia.levelup.core.model.ixletra.ViewableOrder;

import app.checkout.config.CheckoutConfiguration;
import app.checkout.review.fields.CheckoutFields;
import app.checkout.review.input.InstructionsFieldType;
import app.core.ViewBindingInflater;
import app.core.text.ArgumentMapper;
import app.core.text.EmptyResource;
import app.core.text.ResourceText;
import app.ui.feed.InputFieldItem;
import app.ui.feed.ListItem;
import app.ui.feed.ReviewSection;
import app.ui.feed.SpacerItem;

import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * A [ReviewSection] that shows an input field for entering special instructions.
 *
 * @property checkoutConfiguration The checkout configuration.
 * @property fields A wrapper for configurable checkout fields.
 * @property user The user.
 * @property order The current [ViewableOrder].
 */
public final class SpecialInstructionsSection implements ReviewSection {

    public final CheckoutConfiguration checkoutConfiguration;
    public final CheckoutFields fields;
    public final User user;
    public final ViewableOrder order;

    /**
     * User and order are stored as given; a null order makes the section empty.
     */
    public SpecialInstructionsSection(CheckoutConfiguration checkoutConfiguration, CheckoutFields fields, User user, ViewableOrder order) {
        Intrinsics.checkNotNullParameter(checkoutConfiguration, "checkoutConfiguration");
        Intrinsics.checkNotNullParameter(fields, "fields");
        this.checkoutConfiguration = checkoutConfiguration;
        this.fields = fields;
        this.user = user;
        this.order = order;
    }


    @Override // app.ui.feed.ReviewSection
    public List<ListItem> buildItems() {
        // This default is returned untouched when the order is missing or disallows instructions;
        // the insert below only runs on the list built from the input item.
        List<ListItem> listItems = CollectionsKt.emptyList();

        ViewableOrder order = this.order;
        if (order != null && order.allowsSpecialInstructions()) {
            // The label, prefilled text and enabled state come from fields.instructions, while the
            // hint string, and the label where the fields give none, are fixed resources.
            InputFieldItem inputFieldItem = new InputFieldItem(
                    InstructionsFieldType.INSTANCE, null, null,
                    0, this.fields.instructions.label != null ? this.fields.instructions.label
                            : new ResourceText(null, null, R.string.levelup_review_order_v2_instructions_label,
                            ArraysKt.asList(new Object[0]), ArgumentMapper.INSTANCE, 3),
                    new ResourceText(null, null, R.string.levelup_review_order_v2_instructions_hint,
                            ArraysKt.asList(new Object[0]), ArgumentMapper.INSTANCE, 3),
                    EmptyResource.of(this.fields.instructions.text), "instructionsField",
                    true, false, 10);
            inputFieldItem.enabled = this.fields.instructions.enabled;
            listItems = CollectionsKt.mutableListOf(inputFieldItem, new SpacerItem(0, 1));

            // A leading margin is added only when the configuration and user are not eligible.
            if (!ViewBindingInflater.isEligible(checkoutConfiguration, user)) {
                // Inserting at index 0 requires the list from CollectionsKt.mutableListOf to accept additions; the
                // margin then sits above the input field and its trailing spacer.
                listItems.add(0, new SpacerItem(R.dimen.margin_2));
            }
        }
        return listItems;
    }
}
