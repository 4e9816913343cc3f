/*
 * Checks, without a device, the list items each review-order section builds from plain model
 * objects. These are the conveyance row's title and address for each fulfillment type, the error
 * group and its spacers, and the shimmer placeholders while loading. It also checks the
 * special-instructions field with its margins.
 */
package app.checkout.review.items;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.meldelia.levelup.core.model.User;
import com.meldelia.levelup.core.model.ixletra.Cart;
import com.meldelia.levelup.core.model.ixletra.CartAddress;
import com.meldelia.levelup.core.model.ixletra.CartConfiguration;
import com.meldelia.levelup.core.model.ixletra.OrderConveyance.FulfillmentType;
import com.meldelia.levelup.core.model.ixletra.ViewableOrder;
import com.saxbyscoffee.android.app.R;

import org.junit.Test;

import java.util.List;

import app.checkout.config.CheckoutConfiguration;
import app.checkout.review.errors.CheckoutError;
import app.checkout.review.fields.CheckoutFields;
import app.checkout.review.fields.Field;
import app.core.text.EmptyResource;
import app.core.text.ResourceText;
import app.ui.feed.CardShimmerItem;
import app.ui.feed.IconTextItem;
import app.ui.feed.InputFieldItem;
import app.ui.feed.ItemGroup;
import app.ui.feed.ListItem;
import app.ui.feed.SpacerItem;
import app.ui.feed.TextRowItem;
import app.ui.icon.IconSpec;

public final class ReviewSectionsTest {
    /**
     * An order whose last flag is true accepts special instructions; the same order with that flag
     * false yields no instructions items below.
     */
    private static final ViewableOrder INSTRUCTIONS = new ViewableOrder(true, null, null, true);

    private static TextRowItem conveyance(FulfillmentType type) {
        // The cart holds two different addresses, the location's first and the delivery one
        // second, so the test can see which one the section picks.
        CartConfiguration configuration = new CartConfiguration(type, new CartAddress("1 Market St"), new CartAddress("2 Elm St"));
        // Only the first item the section builds, the conveyance row, is checked.
        return (TextRowItem) new ConveyanceSection(new Cart(3, configuration, null, null)).buildItems().get(0);
    }

    @Test
    public void aDeliveryShowsTheDeliveryAddressAndAnyOtherTheLocation() {
        // Delivery takes the delivery title and the second address; pickup takes the pickup title
        // and the first.
        assertEquals(new ResourceText(R.string.levelup_review_order_v2_conveyance_delivery), conveyance(FulfillmentType.DELIVERY).title.text);
        assertEquals(EmptyResource.of("2 Elm St"), conveyance(FulfillmentType.DELIVERY).detail.text);
        assertEquals(new ResourceText(R.string.levelup_review_order_v2_conveyance_pickup), conveyance(FulfillmentType.PICKUP).title.text);
        assertEquals(EmptyResource.of("1 Market St"), conveyance(FulfillmentType.PICKUP).detail.text);
    }

    @Test
    public void errorsAreGroupedBetweenMarginsWithSpacesBetweenThem() {
        // No errors give no items at all, not even the outer margins.
        assertEquals(List.of(), new ErrorSection(List.of()).buildItems());
        IconSpec icon = new IconSpec(R.drawable.levelup_information_16, null);
        // Two errors expect one group padded with padding_2 and padding_1, with a margin_2 spacer
        // only between the errors, and margin_1 spacers above and below the group.
        ItemGroup group = new ItemGroup(List.of(new IconTextItem("Sold out", icon), new SpacerItem(R.dimen.margin_2),
                new IconTextItem("Too late", icon)), R.dimen.padding_2, R.dimen.padding_1, "ErrorGroup");
        assertEquals(List.of(new SpacerItem(R.dimen.margin_1), group, new SpacerItem(R.dimen.margin_1)),
                new ErrorSection(List.of(new CheckoutError("Sold out"), new CheckoutError("Too late"))).buildItems());
    }

    @Test
    public void placeholdersShowOnlyWhileLoadingWithNoOrderYet() {
        CardShimmerItem shimmer = new CardShimmerItem(R.color.neutral_background_2);
        // Three shimmer cards show only while loading with no order yet; an order or a finished
        // load gives none.
        assertEquals(List.of(shimmer, shimmer, shimmer), new LoadingPlaceholderSection(true, null).buildItems());
        assertEquals(List.of(), new LoadingPlaceholderSection(true, INSTRUCTIONS).buildItems());
        assertEquals(List.of(), new LoadingPlaceholderSection(false, null).buildItems());
    }

    @Test
    public void instructionsShowTheirLabelAndEnabledStateWithAMarginWhenNotEligible() {
        CheckoutFields fields = new CheckoutFields(new Field(null, "Extra hot", false));
        CheckoutConfiguration tips = new CheckoutConfiguration(true);
        // No order, or an order whose last flag is false, gives no instructions field.
        assertEquals(List.of(), new SpecialInstructionsSection(tips, fields, null, null).buildItems());
        assertEquals(List.of(), new SpecialInstructionsSection(tips, fields, null, new ViewableOrder(true, null, null, false)).buildItems());

        // With a user the field shows the instructions label and the text "Extra hot", with no
        // error and not enabled, followed by a one-unit spacer.
        List<ListItem> eligible = new SpecialInstructionsSection(tips, fields, new User(1, null, null), INSTRUCTIONS).buildItems();
        InputFieldItem field = (InputFieldItem) eligible.get(0);
        assertEquals(new ResourceText(R.string.levelup_review_order_v2_instructions_label), field.label);
        assertEquals(EmptyResource.of("Extra hot"), field.text);
        assertFalse(field.showError);
        assertFalse(field.enabled);
        assertEquals(List.of(field, new SpacerItem(0, 1)), eligible);
        // Without a user, a margin_2 spacer comes before the field, which is the margin the test
        // name ties to not being eligible.
        assertEquals(List.of(new SpacerItem(R.dimen.margin_2), field, new SpacerItem(0, 1)),
                new SpecialInstructionsSection(tips, fields, null, INSTRUCTIONS).buildItems());
    }
}
