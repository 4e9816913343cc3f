/*
 * Shows a purchasable reward as a two-line row and sends taps through a RewardClickListener built
 * with this view. bind() replaces both the reward and the listener, so the same row can be reused
 * for another reward.
 */
package app.client.mobile.features.rewards.purchase;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldelia.levelup.core.model.MonetaryValue;
import com.meldelia.levelup.core.model.PurchasableReward;

/** A row of a reward list: its name, then its price or description. A tap picks the reward. */
public final class RewardItemView extends LinearLayout {
    public RewardItemListener listener;
    public PurchasableReward reward;
    private final TextView name;
    private final TextView detail;

    public RewardItemView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        name = new TextView(context);
        detail = new TextView(context);
        addView(name);
        addView(detail);
        setOnClickListener(new RewardClickListener(0, this));
    }

    public void bind(PurchasableReward reward, RewardItemListener listener) {
        this.reward = reward;
        this.listener = listener;
        name.setText(reward.name);
        // A non-null priceAmount takes precedence over the description and is wrapped in a
        // MonetaryValue, which formats it with the currency symbol.
        detail.setText(reward.priceAmount == null ? reward.description
                : new MonetaryValue(reward.priceAmount).getFormattedAmountWithCurrencySymbol(getContext()));
    }
}
