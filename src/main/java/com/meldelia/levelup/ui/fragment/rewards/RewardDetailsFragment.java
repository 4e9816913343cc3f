/*
 * Inflates the shared details layout, then in onViewCreated parses the reward from the REWARD_ARG
 * JSON and fills in its name and description. Subclasses read reward after calling
 * super.onViewCreated. They send their action through post, which wraps it in an API request
 * carrying an access token provider and hands it to a worker fragment along with a
 * RewardRequestCallback.
 */
package com.meldelia.levelup.ui.fragment.rewards;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meldelia.levelup.core.model.PurchasableReward;
import com.meldelia.levelup.ui.fragment.AbstractContentFragment;
import com.meldelia.levelup.ui.fragment.LevelUpWorkerFragment;
import com.saxbyscoffee.android.app.R;

import app.client.mobile.network.request.AccessTokenProvider;
import platform.android.core.data.api.ApiClient;
import sdk.client.lib.core.net.ApiRequest;
import sdk.client.lib.core.net.RequestEndpoint;

/** The details of the reward in its arguments, with the action the user can take on it. */
public abstract class RewardDetailsFragment extends AbstractContentFragment {
    /**
     * Null until onViewCreated has parsed the arguments.
     */
    protected PurchasableReward reward;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.levelup_fragment_reward_details, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // requireArguments throws when no arguments were set. The JSON is read with the same
        // ApiClient.GSON that ModularMerchantRewardsFragment uses to write it.
        reward = ApiClient.GSON.fromJson(requireArguments().getString(ModularMerchantRewardsFragment.REWARD_ARG),
                PurchasableReward.class);
        ((TextView) view.findViewById(R.id.levelup_reward_details_name)).setText(reward.name);
        ((TextView) view.findViewById(R.id.levelup_reward_details_description)).setText(reward.description);
    }

    /** Posts body as the signed-in user to the API endpoint through a worker, which tells the user how it went. */
    protected final void post(androidx.fragment.app.FragmentActivity activity, String endpoint, Object body, int doneMessage) {
        // The callback keeps only the message id, so the result dialog can be built from that id
        // alone.
        LevelUpWorkerFragment.add(activity.getSupportFragmentManager(),
                new ApiRequest(activity, RequestEndpoint.POST, "v15", endpoint, null, ApiClient.GSON.toJsonTree(body),
                        new AccessTokenProvider()),
                new RewardRequestCallback(doneMessage));
    }
}
