/*
 * A dialog click listener that calls purchase on the fragment it was built with; which, the
 * button's index, is not checked, so every click it hears buys.
 */
package app.core.ui.shared.fragment.rewards;

import android.content.DialogInterface;

import com.meldelia.levelup.ui.fragment.rewards.PurchaseRewardDetailsFragment;

/** The purchase confirmation's confirm button: buys the fragment's reward. */
public final class PurchaseConfirmListener implements DialogInterface.OnClickListener {
    private final PurchaseRewardDetailsFragment fragment;

    public PurchaseConfirmListener(PurchaseRewardDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.purchase();
    }
}
