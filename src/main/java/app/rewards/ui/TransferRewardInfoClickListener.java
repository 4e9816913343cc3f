package app.rewards.ui;

import android.view.View;

import com.saxbyscoffee.android.app.R;
import com.meldelia.levelup.ui.fragment.rewards.TransferRewardDetailsFragment;

/**
 * Opens an informational dialog for the transfer screen. A new one is built on every click.
 */
public final class TransferRewardInfoClickListener implements View.OnClickListener {
    public final TransferRewardDetailsFragment transferFragment;

    @Override
    public final void onClick(View view) {
        i2.b.c.e_2.a builder = new i2.b.c.e_2.a(this.transferFragment.requireActivity());
        builder.g(R.string.levelup_transfer_reward_details_info_dialog_title);
        builder.b(R.string.levelup_transfer_reward_details_info_dialog_message);
        // The OK string comes with a null listener, so that button has no extra action here.
        builder.d(R.string.levelup_generic_ok, null);
        builder.i();
    }

    public TransferRewardInfoClickListener(TransferRewardDetailsFragment transferRewardDetailsFragment) {
        this.transferFragment = transferRewardDetailsFragment;
    }
}
