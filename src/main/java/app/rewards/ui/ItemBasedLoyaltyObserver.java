/*
 * Receives each item-based loyalty campaign emitted to this RxJava consumer and stores it on the
 * loyalty progress fragment, replacing any earlier value; the emitted object is cast without a
 * check, so any other type throws ClassCastException.
 */
package app.rewards.ui;

import com.meldelia.levelup.core.model.campaign.CampaignRepresentationItemBasedLoyaltyV1;
import com.meldelia.levelup.ui.fragment.rewards.ModularLoyaltyProgressFragment;

import io.reactivex.functions.Consumer;

public final class ItemBasedLoyaltyObserver<T> implements Consumer {
    public final ModularLoyaltyProgressFragment loyaltyFragment;

    @Override
    public void accept(Object value) {
        CampaignRepresentationItemBasedLoyaltyV1 campaignRepresentationItemBasedLoyaltyV1 = (CampaignRepresentationItemBasedLoyaltyV1) value;
        // Only the field is assigned here; this consumer triggers no view update, so the new
        // campaign shows only once other fragment code reads it.
        this.loyaltyFragment.itemBasedLoyalty = campaignRepresentationItemBasedLoyaltyV1;
    }

    public ItemBasedLoyaltyObserver(ModularLoyaltyProgressFragment modularLoyaltyProgressFragment) {
        this.loyaltyFragment = modularLoyaltyProgressFragment;
    }
}
