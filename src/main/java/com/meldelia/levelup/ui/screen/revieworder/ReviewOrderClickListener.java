/*
 * Routes a dialog button press back to the review-order activity, either closing the screen or
 * forwarding confirmation to its view model. The pressed button index is ignored, because only
 * kind decides the action.
 */
package com.meldelia.levelup.ui.screen.revieworder;

import android.content.DialogInterface;

public final class ReviewOrderClickListener implements DialogInterface.OnClickListener {
    // Selects the action: 0 finishes the activity, 1 sends the confirm action.
    public final int kind;
    public final Object host;

    @Override public final void onClick(final DialogInterface dialogInterface, final int which) {
        final int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                // Any other kind throws a NullPointerException.
                throw null;
            }
            ((ReviewOrderActivity) host).getViewModel()
                    .onAction(app.core.ui.shared.screen.revieworder.action.ConfirmAction.INSTANCE);
            return;
        }
        ((ReviewOrderActivity) host).finish();
    }

    public ReviewOrderClickListener(final int kind, final Object host) {
        this.kind = kind;
        this.host = host;
    }
}
