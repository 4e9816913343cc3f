/*
 * Drives WalletStateMapper directly with hand-built domain states and checks the WalletState it
 * produces. The wallet helper builds a Loaded state around one PaymentOptionsSummary. The map
 * helper builds a fresh mapper per call from a WalletConfiguration whose first flag turns the
 * payment summary on, with the preload flag passed separately. A table test covers loading,
 * failure and loaded wallets across card lists, payment types and reload values. Two focused tests
 * check the auto-reload arguments, the preload button and item, and the item order when the
 * payment summary is shown.
 */
package app.wallet.state;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.meldelia.levelup.core.model.CreditCard;
import com.meldelia.levelup.core.model.MonetaryValue;
import com.meldelia.levelup.core.model.PaymentOptionsSummary;
import com.meldelia.levelup.core.model.PaymentPreferenceType;
import com.saxbyscoffee.android.app.R;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import app.base.wallet.action.AddCardAction;
import app.base.wallet.config.WalletConfiguration;
import app.base.wallet.domain.WalletDomainState;
import app.base.wallet.domain.WalletDomainState.Loaded;
import app.core.feature.wallet.state.WalletState;
import app.core.text.ResourceText;
import app.ui.feed.SummaryItem;
import kotlin.Pair;

public final class WalletStateMapperTest {
    private static final CreditCard VISA = new CreditCard("4242", null, "Visa", true);
    private static final CreditCard WORK = new CreditCard("1881", "Work", "Amex", false);
    private static final List<CreditCard> CARDS = List.of(VISA, WORK);
    private static final PaymentPreferenceType PRELOAD = PaymentPreferenceType.PRELOAD;
    private static final PaymentPreferenceType CARD = PaymentPreferenceType.CREDIT_CARD;
    private static final String COPY = "optional_wallet_registration_copy";

    /**
     * Builds a loaded wallet whose summary carries the payment type, an optional value (null stays
     * null) and a fixed threshold of 500. The summary's payment method is also passed as the
     * loaded state's own payment method, so the two always match.
     */
    private static Loaded wallet(CreditCard selected, List<CreditCard> cards, PaymentPreferenceType type, Long value,
                                 Map<String, String> copy, Boolean showAddCard) {
        PaymentOptionsSummary summary = new PaymentOptionsSummary(type, null,
                value == null ? null : new MonetaryValue(value), new MonetaryValue(500));
        return new Loaded(selected, cards, summary, summary.getPaymentMethod(), copy, showAddCard);
    }

    /**
     * A new mapper is built on each call, so nothing carries over between table rows; the
     * configuration's second flag is false throughout.
     */
    private static WalletState map(boolean preload, boolean summary, WalletDomainState domain) {
        return (WalletState) new WalletStateMapper(new WalletConfiguration(summary, false), preload).map(domain);
    }

    @Test
    public void mapsLoadingFailedAndLoadedWallets() {
        // When WORK is selected, the expected pending navigation pairs its last four digits with
        // VISA's, or with an empty string when the card list is empty. A PRELOAD wallet shows auto
        // reload on unless its value is 0, and a null value still counts as on; a CREDIT_CARD
        // wallet shows it off. With preload on and no cards, copy under COPY wins over the default
        // optional-step string, and an empty map falls back to that string. Only the last row
        // shows the button.
        Object[][] rows = {
                // preload, wallet, pending navigation, loading, error, description, rows, button
                {false, WalletDomainState.Loading.INSTANCE, null, true, false, null, 0, false},
                {false, WalletDomainState.Failure.INSTANCE, null, false, true, null, 0, false},
                {false, wallet(WORK, CARDS, CARD, null, null, null), new Pair<>("1881", "4242"), false, false, null, 4, false},
                {false, wallet(WORK, List.of(), CARD, null, null, null), new Pair<>("1881", ""), false, false, null, 2, false},
                {false, wallet(null, CARDS, PRELOAD, 2000L, null, null), null, false, false, R.string.wl_auto_reload_on, 4, false},
                {false, wallet(null, CARDS, PRELOAD, null, null, null), null, false, false, R.string.wl_auto_reload_on, 4, false},
                {false, wallet(null, CARDS, PRELOAD, 0L, null, null), null, false, false, R.string.wl_auto_reload_off, 4, false},
                {false, wallet(null, CARDS, CARD, 2000L, null, null), null, false, false, R.string.wl_auto_reload_off, 4, false},
                {false, wallet(null, List.of(), CARD, 2000L, null, null), null, false, false, null, 2, false},
                {true, wallet(null, List.of(), CARD, null, Map.of(COPY, "Later"), null), null, false, false, "Later", 1, false},
                {true, wallet(null, List.of(), CARD, null, Map.of(), null), null, false, false, R.string.levelup_wallet_optional_step, 1, false},
                {true, wallet(null, CARDS, PRELOAD, null, null, null), null, false, false, null, 2, true},
        };
        for (Object[] row : rows) {
            // Column 0 is the mapper's preload flag; the summary flag stays off for the whole
            // table.
            WalletState state = map((Boolean) row[0], false, (WalletDomainState) row[1]);
            // The whole row becomes the assertion message, so a failure names the case that broke.
            String name = Arrays.toString(row);
            assertEquals(name, row[2], state.pendingNavigation);
            assertEquals(name, row[3], state.isLoading);
            assertEquals(name, row[4], state.isError);
            ResourceText text = state.optionalStepText;
            // Resource text is compared by its string resource when it has one, else by its raw
            // text, so one column can hold either kind.
            assertEquals(name, row[5], text == null ? null : text.stringRes != null ? text.stringRes : text.rawText);
            // Without preload, two cards give four items and no cards give two; with preload, no
            // cards give one item and two cards give two.
            assertEquals(name, row[6], state.items.size());
            assertEquals(name, row[7], state.isButtonVisible);
        }
    }

    @Test
    public void autoReloadShowsThresholdThenValueAndPreloadCardsCannotBeEditedOverAZeroBalance() {
        // With a PRELOAD value of 2000 and the fixed 500 threshold, the auto-reload text's
        // arguments come out as 500 then 2000.
        WalletState reload = map(false, false, wallet(null, CARDS, PRELOAD, 2000L, null, null));
        assertEquals(Arrays.asList(new MonetaryValue(500), new MonetaryValue(2000)), Arrays.asList(reload.optionalStepText.args));

        // In preload mode the button leads to a zero balance, and the first item, a SummaryItem,
        // carries no action.
        WalletState preload = map(true, false, wallet(null, CARDS, PRELOAD, null, null, null));
        assertEquals(new MonetaryValue(0), preload.buttonDestination);
        assertNull(((SummaryItem) preload.items.get(0)).action);
    }

    @Test
    public void cardsEndWithManageWhenAddingIsOffThenThePaymentSummary() {
        // Summary on and adding off: the card rows end, at index 3, with a manage-cards row that
        // still dispatches AddCardAction. The payment summary rows follow, for six items in all.
        WalletState state = map(false, true, wallet(null, CARDS, CARD, 0L, null, false));
        assertEquals(6, state.items.size());
        assertEquals(AddCardAction.INSTANCE, ((SummaryItem) state.items.get(3)).action);
        assertEquals(R.string.levelup_wallet_manage_cards, (int) ((SummaryItem) state.items.get(3)).text.stringRes);
    }
}
