/*
 * Receives each visit-based loyalty campaign emitted to this RxJava consumer and stores it on the
 * loyalty progress fragment, replacing any earlier value; the emitted object is cast without a
 * check, so any other type throws ClassCastException.
 */
package app.rewards.ui;

import com.meldelia.levelup.core.model.campaign.CampaignRepresentationVisitBasedLoyaltyV1;
import com.meldelia.levelup.ui.fragment.rewards.ModularLoyaltyProgressFragment;

import io.reactivex.functions.Consumer;

public final class VisitBasedLoyaltyObserver<T> implements Consumer {
    public final ModularLoyaltyProgressFragment loyaltyFragment;

    @Override
    public void accept(Object value) {
        CampaignRepresentationVisitBasedLoyaltyV1 campaignRepresentationVisitBasedLoyaltyV1 = (CampaignRepresentationVisitBasedLoyaltyV1) value;
        // Only the field is assigned; this consumer triggers no view update.
        this.loyaltyFragment.visitBasedLoyalty = campaignRepresentationVisitBasedLoyaltyV1;
    }

    public VisitBasedLoyaltyObserver(ModularLoyaltyProgressFragment modularLoyaltyProgressFragment) {
        this.loyaltyFragment = modularLoyaltyProgressFragment;
    }
}
