/*
 * Forwards a tap on a reward row to that row's listener as onRewardSelected, passing the row's
 * reward. Kinds 0 and 1 run the same steps, and any other kind throws a NullPointerException. The
 * target object must be a RewardItemView whose listener and reward were both set before the first
 * tap.
 */
package app.client.mobile.features.rewards.purchase;

import android.view.View;

import com.meldelia.levelup.core.model.PurchasableReward;

import kotlin.jvm.internal.Intrinsics;

public final class RewardClickListener implements View.OnClickListener {
    public final int kind;
    public final Object view;

    public RewardClickListener(int kind, Object view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        if (kind != 0) {
            if (kind == 1) {
                RewardItemView rewardView = (RewardItemView) this.view;
                // The listener is checked before the reward, so a row missing both reports
                // "listener" first. A missing value raises an uninitialized-property error named
                // after that property, and onRewardSelected is not called.
                RewardItemListener rewardListener = rewardView.listener;
                if (rewardListener != null) {
                    PurchasableReward purchasableReward = rewardView.reward;
                    if (purchasableReward != null) {
                        rewardListener.onRewardSelected(purchasableReward);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("reward");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("listener");
                    throw null;
                }
            } else {
                throw null;
            }
        } else {
            RewardItemView rewardView = (RewardItemView) this.view;
            // Same order of checks as kind 1: listener first, then reward, and only then the
            // callback.
            RewardItemListener rewardListener = rewardView.listener;
            if (rewardListener != null) {
                PurchasableReward purchasableReward2 = rewardView.reward;
                if (purchasableReward2 != null) {
                    rewardListener.onRewardSelected(purchasableReward2);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("reward");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("listener");
                throw null;
            }
        }
    }
}
