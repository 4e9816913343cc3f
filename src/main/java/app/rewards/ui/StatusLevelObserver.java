/*
 * Binds each emitted spend-based status to the status level fragment and then marks that fragment
 * loaded; the emitted object is cast without a check.
 */
package app.rewards.ui;

import com.meldelia.levelup.core.model.campaign.CampaignRepresentationSpendBasedStatusV1;
import com.meldelia.levelup.ui.fragment.rewards.ModularStatusLevelFragment;

import io.reactivex.functions.Consumer;

public final class StatusLevelObserver<T> implements Consumer {
    public final ModularStatusLevelFragment statusFragment;

    @Override
    public void accept(Object value) {
        CampaignRepresentationSpendBasedStatusV1 campaignRepresentationSpendBasedStatusV1 = (CampaignRepresentationSpendBasedStatusV1) value;
        ModularStatusLevelFragment modularStatusLevelFragment = this.statusFragment;
        modularStatusLevelFragment.bindStatus(campaignRepresentationSpendBasedStatusV1);
        // Set after binding, so if bindStatus throws, the fragment stays not loaded.
        this.statusFragment.setLoaded(true);
    }

    public StatusLevelObserver(ModularStatusLevelFragment modularStatusLevelFragment) {
        this.statusFragment = modularStatusLevelFragment;
    }
}
