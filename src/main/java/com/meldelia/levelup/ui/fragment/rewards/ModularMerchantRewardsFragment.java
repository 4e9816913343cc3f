/*
 * Fills a vertical LinearLayout with one RewardItemView per reward and reacts to a pick by opening
 * a details fragment in the reward sheet. Rewards come from RewardsRepository on an IO thread and
 * reach the consumers on the main thread, and the subscription is held in disposables until the
 * fragment is destroyed. A picked reward travels to the details fragment as Gson JSON under
 * REWARD_ARG, which RewardDetailsFragment parses back with the same ApiClient.GSON.
 */
package com.meldelia.levelup.ui.fragment.rewards;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.meldelia.levelup.core.model.PurchasableReward;
import com.meldelia.levelup.ui.fragment.AbstractContentFragment;
import com.saxbyscoffee.android.app.R;

import app.client.mobile.features.rewards.purchase.RewardItemListener;
import app.client.mobile.features.rewards.purchase.RewardItemView;
import app.rewards.ui.MerchantRewardsErrorConsumer;
import app.rewards.ui.MerchantRewardsResultConsumer;
import platform.android.core.data.api.ApiClient;
import sdk.loyalty.android.data.rewards.RewardsRepository;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

/**
 * The merchant's rewards, listed in the reward sheet under the loyalty card. A picked reward opens
 * its details in the sheet: purchase details for one on sale, transfer details for one the user holds.
 */
public class ModularMerchantRewardsFragment extends AbstractContentFragment implements RewardItemListener {
    /** Argument of the details fragments: the reward, as the API's JSON. */
    public static final String REWARD_ARG = "reward";

    private final CompositeDisposable disposables = new CompositeDisposable();
    private LinearLayout list;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        list = new LinearLayout(inflater.getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        return list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The four-argument subscribe takes a value consumer, an error consumer, an empty
        // completion action and an empty subscription consumer. As a result, only values and
        // errors have any effect here.
        disposables.add(new RewardsRepository(requireContext()).getRewards()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MerchantRewardsResultConsumer<>(this), new MerchantRewardsErrorConsumer<>(this),
                        Functions.EMPTY_ACTION, Functions.emptyConsumer()));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        disposables.dispose();
    }

    /** Lists the rewards; null lists none. */
    public void showRewards(List<PurchasableReward> rewards) {
        // Clearing first makes each call replace the list rather than add to it.
        list.removeAllViews();
        if (rewards != null) {
            for (PurchasableReward reward : rewards) {
                RewardItemView item = new RewardItemView(list.getContext());
                // The item is given this fragment as its RewardItemListener, which is how picks
                // reach onRewardSelected.
                item.bind(reward, this);
                list.addView(item);
            }
        }
    }

    @Override
    public void onRewardSelected(PurchasableReward reward) {
        // A reward with no price goes to transfer details, and any priced one goes to purchase
        // details.
        Fragment details = reward.priceAmount == null ? new TransferRewardDetailsFragment() : new PurchaseRewardDetailsFragment();
        Bundle arguments = new Bundle();
        arguments.putString(REWARD_ARG, ApiClient.GSON.toJson(reward));
        details.setArguments(arguments);
        // The container is found through the parent fragment manager, so the reward sheet view
        // must be part of the parent's layout.
        new FragmentTransaction(getParentFragmentManager()).replace(R.id.levelup_modular_loyalty_reward_sheet, details, null).commit();
    }
}
