/*
 * Opens one of two dialogs over the purchase reward details fragment when a view is clicked. Kind
 * 0 shows an informational dialog with a single OK button. Kind 1 shows a confirmation dialog
 * whose positive button hands control to a confirm listener built around the fragment.
 */
package com.meldelia.levelup.ui.fragment.rewards;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.saxbyscoffee.android.app.R;

public final class PurchaseDetailsClickListener implements View.OnClickListener {
    // Selects the action: 0 shows the info dialog, 1 shows the purchase confirmation dialog.
    public final int kind;
    public final Object host;

    @Override public final void onClick(final View view) {
        final int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                // Any other kind throws a NullPointerException.
                throw null;
            }
            // The dialog is tied to the fragment's activity, and requireActivity throws
            // IllegalStateException when the fragment is not attached. The negative button has no
            // listener, so it only dismisses the dialog.
            final PurchaseRewardDetailsFragment fragment = (PurchaseRewardDetailsFragment) this.host;

            // Show a confirmation dialog.
            new AlertDialog
                    .Builder(fragment.requireActivity())
                    .setTitle(R.string.levelup_purchase_reward_confirmation_dialog_title)
                    .setMessage(R.string.levelup_purchase_reward_confirmation_dialog_message)
                    .setPositiveButton(R.string.levelup_transfer_reward_confirmation_dialog_confirm_button, new
                            app.core.ui.shared.fragment.rewards.PurchaseConfirmListener(fragment))
                    .setNegativeButton(R.string.levelup_purchase_reward_confirmation_dialog_cancel_button, null).create()
                    .show();
            return;
        }
        // Builder.show creates and shows the dialog in one call; the OK button has no listener and
        // only dismisses it.
        final Fragment fragment = (PurchaseRewardDetailsFragment) this.host;

        // Show an informational dialog.
        new AlertDialog.Builder(fragment.requireActivity())
                .setTitle(R.string.levelup_purchase_reward_details_info_dialog_header)
                .setMessage(R.string.levelup_purchase_reward_details_info_dialog_message)
                .setPositiveButton(R.string.levelup_generic_ok, null).show();
    }

    public PurchaseDetailsClickListener(final int kind, final Object host) {
        this.kind = kind;
        this.host = host;
    }
}
