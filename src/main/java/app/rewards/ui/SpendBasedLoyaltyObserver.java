/*
 * Receives each spend-based loyalty campaign emitted to this RxJava consumer and stores it on the
 * loyalty progress fragment, replacing any earlier value; the emitted object is cast without a
 * check, so any other type throws ClassCastException.
 */
package app.rewards.ui;

import com.meldelia.levelup.core.model.campaign.CampaignRepresentationSpendBasedLoyaltyV1;
import com.meldelia.levelup.ui.fragment.rewards.ModularLoyaltyProgressFragment;

import io.reactivex.functions.Consumer;

public final class SpendBasedLoyaltyObserver<T> implements Consumer {
    public final ModularLoyaltyProgressFragment loyaltyFragment;

    @Override
    public void accept(Object value) {
        CampaignRepresentationSpendBasedLoyaltyV1 campaignRepresentationSpendBasedLoyaltyV1 = (CampaignRepresentationSpendBasedLoyaltyV1) value;
        // Only the field is assigned; this consumer triggers no view update.
        this.loyaltyFragment.spendBasedLoyalty = campaignRepresentationSpendBasedLoyaltyV1;
    }

    public SpendBasedLoyaltyObserver(ModularLoyaltyProgressFragment modularLoyaltyProgressFragment) {
        this.loyaltyFragment = modularLoyaltyProgressFragment;
    }
}
