/*
 * Stores each emitted spend-based status campaign on the loyalty progress fragment, replacing the
 * earlier one; the object is cast without a check, so any other type throws ClassCastException.
 */
package app.rewards.ui;

import com.meldelia.levelup.core.model.campaign.CampaignRepresentationSpendBasedStatusV1;
import com.meldelia.levelup.ui.fragment.rewards.ModularLoyaltyProgressFragment;

import io.reactivex.functions.Consumer;

public final class SpendBasedStatusObserver<T> implements Consumer {
    public final ModularLoyaltyProgressFragment loyaltyFragment;

    @Override
    public void accept(Object value) {
        CampaignRepresentationSpendBasedStatusV1 campaignRepresentationSpendBasedStatusV1 = (CampaignRepresentationSpendBasedStatusV1) value;
        // LoyaltyProgressUpdater reads this field for the spend status label and progress bar;
        // until this runs it sees null.
        this.loyaltyFragment.spendBasedStatus = campaignRepresentationSpendBasedStatusV1;
    }

    public SpendBasedStatusObserver(ModularLoyaltyProgressFragment modularLoyaltyProgressFragment) {
        this.loyaltyFragment = modularLoyaltyProgressFragment;
    }
}
