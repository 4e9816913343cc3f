/*
 * Stores each emitted visit-based status campaign on the loyalty progress fragment, replacing the
 * earlier one; the object is cast without a check, so any other type throws ClassCastException.
 */
package app.rewards.ui;

import com.meldelia.levelup.core.model.campaign.CampaignRepresentationVisitBasedStatusV1;
import com.meldelia.levelup.ui.fragment.rewards.ModularLoyaltyProgressFragment;

import io.reactivex.functions.Consumer;

public final class VisitBasedStatusObserver<T> implements Consumer {
    public final ModularLoyaltyProgressFragment loyaltyFragment;

    @Override
    public void accept(Object value) {
        CampaignRepresentationVisitBasedStatusV1 campaignRepresentationVisitBasedStatusV1 = (CampaignRepresentationVisitBasedStatusV1) value;
        // LoyaltyProgressUpdater reads this field for the visit status label and progress bar;
        // until this runs it sees null.
        this.loyaltyFragment.visitBasedStatus = campaignRepresentationVisitBasedStatusV1;
    }

    public VisitBasedStatusObserver(ModularLoyaltyProgressFragment modularLoyaltyProgressFragment) {
        this.loyaltyFragment = modularLoyaltyProgressFragment;
    }
}
