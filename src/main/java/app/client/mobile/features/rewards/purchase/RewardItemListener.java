package app.client.mobile.features.rewards.purchase;

import com.meldelia.levelup.core.model.PurchasableReward;

/** Told which reward the user picked from a list. */
public interface RewardItemListener {
    void onRewardSelected(PurchasableReward reward);
}
