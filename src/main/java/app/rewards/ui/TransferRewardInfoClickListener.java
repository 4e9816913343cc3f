/*
 * Click handler that shows an information dialog about reward transfers. The dialog is built fresh
 * on each click from title and message resources, so repeated clicks can stack several dialogs.
 */
package app.rewards.ui;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.saxbyscoffee.android.app.R;
import com.meldelia.levelup.ui.fragment.rewards.TransferRewardDetailsFragment;

public final class TransferRewardInfoClickListener implements View.OnClickListener {
    public final TransferRewardDetailsFragment transferFragment;

    @Override
    public final void onClick(View view) {
        // requireActivity throws IllegalStateException if the fragment is detached when clicked.
        AlertDialog.Builder builder = new AlertDialog.Builder(this.transferFragment.requireActivity());
        builder.setTitle(R.string.levelup_transfer_reward_details_info_dialog_title);
        builder.setMessage(R.string.levelup_transfer_reward_details_info_dialog_message);
        // A null listener means OK only dismisses the dialog.
        builder.setPositiveButton(R.string.levelup_generic_ok, null);
        builder.show();
    }

    public TransferRewardInfoClickListener(TransferRewardDetailsFragment transferRewardDetailsFragment) {
        this.transferFragment = transferRewardDetailsFragment;
    }
}
