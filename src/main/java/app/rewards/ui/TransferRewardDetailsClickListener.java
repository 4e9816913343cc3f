/*
 * Dialog button handler that starts a reward transfer by passing the hosting activity and the
 * fragment's transfer details to performTransfer. The which argument is ignored, so any button
 * this listener is attached to starts the transfer.
 */
package app.rewards.ui;

import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

import com.meldelia.levelup.ui.fragment.rewards.TransferRewardDetailsFragment;

public final class TransferRewardDetailsClickListener implements DialogInterface.OnClickListener {
    public final TransferRewardDetailsFragment transferFragment;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        TransferRewardDetailsFragment transferRewardDetailsFragment = this.transferFragment;
        // requireActivity throws IllegalStateException if the fragment is detached when the button
        // is pressed.
        FragmentActivity requireActivity = transferRewardDetailsFragment.requireActivity();
        // Details are read at click time, so changes made after the listener was built are used.
        transferRewardDetailsFragment.performTransfer(requireActivity, this.transferFragment.getTransferDetails());
    }

    public TransferRewardDetailsClickListener(TransferRewardDetailsFragment transferRewardDetailsFragment) {
        this.transferFragment = transferRewardDetailsFragment;
    }
}
