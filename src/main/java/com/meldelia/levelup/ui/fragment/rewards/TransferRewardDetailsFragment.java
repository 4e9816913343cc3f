/*
 * Turns the reward details screen into a transfer screen. After the base view setup it shows the
 * recipient field, relabels the main button and makes it open a confirmation dialog. The dialog's
 * confirm button gets a TransferRewardDetailsClickListener holding this fragment.
 * getTransferDetails pairs the shown reward's id with the typed email, and performTransfer hands
 * such details to the inherited post with "reward_transfers" and a done text.
 */
package com.meldelia.levelup.ui.fragment.rewards;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.saxbyscoffee.android.app.R;

import app.rewards.ui.TransferRewardDetailsClickListener;
import app.rewards.ui.TransferRewardInfoClickListener;

/** Transfers a reward the user holds to someone else's account, by their email, once confirmed. */
public class TransferRewardDetailsFragment extends RewardDetailsFragment {
    private EditText recipient;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.levelup_reward_details_info).setOnClickListener(new TransferRewardInfoClickListener(this));
        recipient = view.findViewById(R.id.levelup_reward_details_recipient);
        recipient.setVisibility(View.VISIBLE);
        TextView button = view.findViewById(R.id.levelup_reward_details_button);
        button.setText(R.string.levelup_transfer_reward_button);
        // A tap only asks for confirmation; the dialog's positive button starts the transfer, and
        // the null negative listener just dismisses the dialog.
        button.setOnClickListener(clicked -> new AlertDialog.Builder(requireActivity())
                .setTitle(R.string.levelup_transfer_reward_confirmation_dialog_title)
                .setMessage(R.string.levelup_transfer_reward_confirmation_dialog_message)
                .setPositiveButton(R.string.levelup_transfer_reward_confirmation_dialog_confirm_button, new TransferRewardDetailsClickListener(this))
                .setNegativeButton(android.R.string.cancel, null)
                .show());
    }

    /**
     * recipient is set in onViewCreated, so calling this earlier throws a NullPointerException.
     */
    public TransferDetails getTransferDetails() {
        // The field is read as typed, untrimmed and unchecked, so an empty field gives an empty
        // email.
        return new TransferDetails(reward.id, recipient.getText().toString());
    }

    public void performTransfer(FragmentActivity activity, TransferDetails details) {
        post(activity, "reward_transfers", details, R.string.levelup_transfer_reward_done);
    }

    /** What a transfer posts: the reward and its recipient. */
    public static final class TransferDetails {
        public final long rewardId;
        public final String recipientEmail;

        public TransferDetails(long rewardId, String recipientEmail) {
            this.rewardId = rewardId;
            this.recipientEmail = recipientEmail;
        }
    }
}
