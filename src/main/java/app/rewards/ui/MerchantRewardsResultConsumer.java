/*
 * Forwards each rewards result state to the merchant rewards fragment: a Loaded state passes its
 * value to showRewards, and every other state passes null.
 */
package app.rewards.ui;

import com.meldelia.levelup.ui.fragment.rewards.ModularMerchantRewardsFragment;

import io.reactivex.functions.Consumer;

import sdk.loyalty.android.data.rewards.RewardsResult;

public final class MerchantRewardsResultConsumer<T> implements Consumer {
    public final ModularMerchantRewardsFragment merchantFragment;

    @Override
    public void accept(Object value) {
        // Cast without a check; a non-State emission throws ClassCastException.
        RewardsResult.State state = (RewardsResult.State) value;
        ModularMerchantRewardsFragment modularMerchantRewardsFragment = this.merchantFragment;
        // instanceof is false for null, so a null state also shows null.
        modularMerchantRewardsFragment.showRewards(state instanceof RewardsResult.State.Loaded ? ((RewardsResult.State.Loaded) state).value : null);
    }

    public MerchantRewardsResultConsumer(ModularMerchantRewardsFragment modularMerchantRewardsFragment) {
        this.merchantFragment = modularMerchantRewardsFragment;
    }
}
