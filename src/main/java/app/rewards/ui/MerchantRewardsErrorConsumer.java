/*
 * Error consumer for the merchant rewards fragment that ignores the error it receives and calls
 * showRewards with null, the same call the result consumer makes for any state other than Loaded.
 */
package app.rewards.ui;

import com.meldelia.levelup.ui.fragment.rewards.ModularMerchantRewardsFragment;

import io.reactivex.functions.Consumer;

public final class MerchantRewardsErrorConsumer<T> implements Consumer {
    public final ModularMerchantRewardsFragment merchantFragment;

    @Override
    public void accept(Object value) {
        this.merchantFragment.showRewards(null);
    }

    public MerchantRewardsErrorConsumer(ModularMerchantRewardsFragment modularMerchantRewardsFragment) {
        this.merchantFragment = modularMerchantRewardsFragment;
    }
}
