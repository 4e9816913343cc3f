/*
 * Adds the buy action to the reward details. Once the base class has parsed the reward, the button
 * shows the reward's price formatted with a currency symbol. purchase posts a body holding the
 * reward id to reward_purchases through the inherited post, naming the message to show on success.
 */
package com.meldelia.levelup.ui.fragment.rewards;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.meldelia.levelup.core.model.MonetaryValue;
import com.saxbyscoffee.android.app.R;

/** Buys a reward on sale for its price, once confirmed. */
public class PurchaseRewardDetailsFragment extends RewardDetailsFragment {
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The super call must come first because it sets reward, which the price below reads.
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.levelup_reward_details_info).setOnClickListener(new PurchaseDetailsClickListener(0, this));
        TextView button = view.findViewById(R.id.levelup_reward_details_button);
        button.setText(getString(R.string.levelup_purchase_reward_button,
                new MonetaryValue(reward.priceAmount).getFormattedAmountWithCurrencySymbol(requireContext())));
        button.setOnClickListener(new PurchaseDetailsClickListener(1, this));
    }

    public void purchase() {
        JsonObject body = new JsonObject();
        body.addProperty("reward_id", reward.id);
        post(requireActivity(), "reward_purchases", body, R.string.levelup_purchase_reward_done);
    }
}
