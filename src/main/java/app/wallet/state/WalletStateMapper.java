/*
 * Turns a wallet domain state into a WalletViewState. Loading and Failure map to fixed states, and
 * a Loaded wallet is split first on preloadEnabled and then on whether it has cards, the selected
 * card and the preload summary. buildCardItems supplies the shared list of header, cards, an add
 * or manage entry and an optional payment summary. Any state that is not Loading, Failure or
 * Loaded throws.
 */
package app.wallet.state;

import com.saxbyscoffee.android.app.R;
import com.meldelia.levelup.core.model.CreditCard;
import com.meldelia.levelup.core.model.MonetaryValue;
import com.meldelia.levelup.core.model.PaymentOptionsSummary;
import com.meldelia.levelup.core.model.PaymentPreferenceType;
import com.meldelia.levelup.core.model.paymentmethod.AbstractPaymentMethod;

import app.core.mvp.state.ViewStateMapper;
import app.core.text.ArgumentMapper;
import app.core.text.ResourceText;
import app.base.wallet.action.AddCardAction;
import app.base.wallet.action.EditCardAction;
import app.base.wallet.config.WalletConfiguration;
import app.base.wallet.domain.WalletDomainState;
import app.base.wallet.list.WalletItems;
import app.base.wallet.summary.PaymentSummaryItemsBuilder;
import app.base.wallet.view.WalletViewState;
import app.ui.feed.ListItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Maps the wallet domain state to the wallet view state.
 */
public final class WalletStateMapper implements ViewStateMapper {

    public final WalletConfiguration configuration;
    /**
     * Chooses between the two main Loaded branches in map and decides whether the preload-branch
     * card items get edit actions.
     */
    public final boolean preloadEnabled;

    public WalletStateMapper(WalletConfiguration configuration, boolean preloadEnabled) {
        this.configuration = configuration;
        this.preloadEnabled = preloadEnabled;
    }

    @Override
    public Object map(Object domain) {
        WalletDomainState domainState = (WalletDomainState) domain;
        // The last constructor argument marks which parameters keep their default values.
        if (domainState instanceof WalletDomainState.Loading) {
            // Loading sets only the second constructor argument true and leaves the other values
            // to their defaults.
            return new WalletViewState(null, true, null, false, null, null, false, 125);
        }
        if (Intrinsics.areEqual(domainState, WalletDomainState.Failure.INSTANCE)) {
            // Failure is a singleton, so it is matched by equality, and only the fourth argument
            // is set true.
            return new WalletViewState(null, false, null, true, null, null, false, 119);
        }
        if (!(domainState instanceof WalletDomainState.Loaded)) {
            // Reached only by a subtype none of the checks above match.
            throw new NoWhenBranchMatchedException();
        }
        WalletDomainState.Loaded wallet = (WalletDomainState.Loaded) domainState;
        if (!this.preloadEnabled) {
            CreditCard selectedCard = wallet.selectedCard;
            // A selected card wins over every other non-preload case. For example, selected last4
            // "1234" with a first card "5678" gives the pair ("1234", "5678").
            if (selectedCard != null) {
                String selectedLast4 = selectedCard.getLast4();
                if (!wallet.cards.isEmpty()) {
                    String firstCardLast4 = CollectionsKt.first(wallet.cards).getLast4();
                    Pair<String, String> pair = new Pair<>(selectedLast4, firstCardLast4);
                    List<ListItem> cardItems = buildCardItems(wallet);
                    return new WalletViewState(pair, false, cardItems, false, null, null, false, 122);
                }
                // With no cards, the second element of the pair is an empty string instead of a
                // card's last4.
                String firstCardLast4 = "";
                Pair<String, String> pair = new Pair<>(selectedLast4, firstCardLast4);
                List<ListItem> cardItems = buildCardItems(wallet);
                return new WalletViewState(pair, false, cardItems, false, null, null, false, 122);
            }
            PaymentOptionsSummary paymentOptionsSummary = wallet.paymentOptionsSummary;
            MonetaryValue preloadValue;
            // The preload check is skipped only when a preload value exists with an amount of
            // exactly 0. Such a wallet falls through to the auto-reload-off or plain card list
            // below; a missing summary, missing value or nonzero amount goes on to check the
            // payment type.
            if (paymentOptionsSummary == null || (preloadValue = paymentOptionsSummary.getPreloadValueAmount()) == null
                    || preloadValue.getAmount() != 0L) {
                AbstractPaymentMethod paymentMethod = wallet.paymentMethod;
                // A null payment method gives null here, which never equals PRELOAD.
                boolean isPreloadType = (paymentMethod != null ? paymentMethod.getPaymentPreferenceType() : null) == PaymentPreferenceType.PRELOAD;
                if (isPreloadType) {
                    List<ListItem> cardItems = buildCardItems(wallet);
                    Object[] formatArguments = new Object[2];
                    PaymentOptionsSummary paymentOptionsSummary2 = wallet.paymentOptionsSummary;
                    Object reloadThreshold;
                    if (paymentOptionsSummary2 == null
                            || (reloadThreshold = paymentOptionsSummary2.getPreloadReloadThresholdAmount()) == null) {
                        // A missing summary or reload threshold becomes an empty string, so the
                        // format arguments always hold two entries.
                        reloadThreshold = "";
                    }
                    formatArguments[0] = reloadThreshold;
                    Object preloadValueArgument = "";
                    PaymentOptionsSummary paymentOptionsSummary3 = wallet.paymentOptionsSummary;
                    if (paymentOptionsSummary3 != null) {
                        MonetaryValue preloadValueAmount = paymentOptionsSummary3.getPreloadValueAmount();
                        if (preloadValueAmount != null) {
                            // The preload value is used only when present; otherwise the empty
                            // string set above stays.
                            preloadValueArgument = preloadValueAmount;
                        }
                    }
                    formatArguments[1] = preloadValueArgument;
                    ArgumentMapper mapper = ArgumentMapper.INSTANCE;
                    Integer autoReloadOn = R.string.wl_auto_reload_on;
                    // The auto-reload-on text is formatted with the arguments in order: reload
                    // threshold, then preload value.
                    ResourceText autoReloadDescription = new ResourceText(null, null, autoReloadOn, ArraysKt.asList(formatArguments), mapper, 3);
                    return new WalletViewState(null, false, cardItems, false, autoReloadDescription, null, false, 107);
                }
            }
            // Cards without a preload-type method show the auto-reload-off text; with no cards at
            // all, no description is set.
            if (!wallet.cards.isEmpty()) {
                List<ListItem> cardItems = buildCardItems(wallet);
                ResourceText noAutoReloadDescription = new ResourceText(null, null, Integer.valueOf(R.string.wl_auto_reload_off), ArraysKt.asList(new Object[0]), ArgumentMapper.INSTANCE, 3);
                return new WalletViewState(null, false, cardItems, false, noAutoReloadDescription, null, false, 107);
            } else {
                List<ListItem> cardItems = buildCardItems(wallet);
                return new WalletViewState(null, false, cardItems, false, null, null, false, 123);
            }
        } else if (wallet.cards.isEmpty()) {
            // Preloading enabled with no cards shows just the add item, without a header or
            // summary.
            List initialList = CollectionsKt.listOf(WalletItems.Companion.addItem(AddCardAction.INSTANCE));
            Map<String, String> copyOverrides = wallet.copyOverrides;
            Integer optionalStepText = Integer.valueOf(R.string.levelup_wallet_optional_step);
            // A non-null copy override under "optional_wallet_registration_copy" replaces the
            // optional-step string resource.
            String optionalStepCopy = copyOverrides != null ? copyOverrides.get("optional_wallet_registration_copy") : null;
            ResourceText noCardsDescription;
            if (optionalStepCopy != null) {
                noCardsDescription = new ResourceText(null, optionalStepCopy, null, null, null, 29);
            } else {
                noCardsDescription = new ResourceText(null, null, optionalStepText, ArraysKt.asList(new Object[0]), ArgumentMapper.INSTANCE, 3);
            }
            return new WalletViewState(null, false, initialList, false, noCardsDescription, null, false, 107);
        } else {
            List<CreditCard> cards = wallet.cards;
            boolean preloadEnabled = this.preloadEnabled;
            // collectionSizeOrDefault sizes the list to the card count.
            ArrayList walletItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(cards, 10));
            Iterator<CreditCard> iterator = cards.iterator();
            while (iterator.hasNext()) {
                CreditCard card = iterator.next();
                // This branch runs only when preloadEnabled is true, so editAction is null for
                // every card here.
                EditCardAction editAction = !preloadEnabled ? new EditCardAction(card) : null;
                String nickname = card.getNickname();
                // A non-empty nickname picks the named item; a null or empty one picks the unnamed
                // item.
                walletItems.add(nickname != null && nickname.length() != 0
                        ? WalletItems.Companion.namedCardItem(card, editAction)
                        : WalletItems.Companion.unnamedCardItem(card, editAction));
            }
            PaymentOptionsSummary paymentOptionsSummary3 = wallet.paymentOptionsSummary;
            MonetaryValue monetaryValue = paymentOptionsSummary3 != null ? paymentOptionsSummary3.getPreloadBalanceAmount() : null;
            if (monetaryValue == null) {
                // A missing summary or balance becomes a MonetaryValue with amount 0, so the view
                // state always gets a balance.
                monetaryValue = new MonetaryValue(0L, null, null, 6, null);
            }
            // Preload card lists pass the balance and set the flag that follows it to true.
            return new WalletViewState(null, false, walletItems, false, null, monetaryValue, true, 27);
        }
    }

    /**
     * Builds the list in fixed order: header, one item per card with its edit action, then an add
     * or manage item, then the payment summary items when the configuration asks for them. Every
     * card item here gets an EditCardAction, unlike the preload branch in map.
     */
    public final List<ListItem> buildCardItems(WalletDomainState.Loaded wallet) {
        List initialList = new ArrayList();
        initialList.add(WalletItems.HEADER);
        List<CreditCard> cards = wallet.cards;
        ArrayList cardItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(cards, 10));
        for (CreditCard card : cards) {
            EditCardAction editAction = new EditCardAction(card);
            String nickname = card.getNickname();
            cardItems.add(nickname != null && nickname.length() != 0
                    ? WalletItems.Companion.namedCardItem(card, editAction)
                    : WalletItems.Companion.unnamedCardItem(card, editAction));
        }
        initialList.addAll(cardItems);
        Boolean showAddCard = wallet.showAddCard;
        // When showAddCard is unset, it counts as true.
        boolean addAndManageItemVisible = showAddCard != null ? showAddCard.booleanValue() : true;
        // An empty card list always gets the add item. Otherwise showAddCard picks add when true
        // and manage when false; for example, two cards with showAddCard false end with the manage
        // item.
        List modifiedItems = wallet.cards.isEmpty() ? CollectionsKt.listOf(WalletItems.Companion.addItem(AddCardAction.INSTANCE)) : addAndManageItemVisible ? CollectionsKt.listOf(WalletItems.Companion.addItem(AddCardAction.INSTANCE)) : CollectionsKt.listOf(WalletItems.Companion.manageItem(AddCardAction.INSTANCE));
        initialList.addAll(modifiedItems);
        WalletConfiguration config = this.configuration;
        if (config.showPaymentSummary) {
            // The builder gets the summary and payment method as they are, including when either
            // is null.
            initialList.addAll(new PaymentSummaryItemsBuilder(wallet.paymentOptionsSummary, wallet.paymentMethod).build());
        }
        return initialList;
    }
}
