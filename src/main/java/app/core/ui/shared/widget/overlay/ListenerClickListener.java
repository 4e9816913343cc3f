/*
 * Forwards a click on an overlay view to that view's dismiss listener. The listener is read at
 * click time rather than at construction, so it may be set after this click listener is created.
 * Both kinds fail the same way if it is still unset.
 */
package app.core.ui.shared.widget.overlay;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ListenerClickListener implements View.OnClickListener {
    // Both kinds notify the host's listener.
    public final int kind;
    public final Object host;

    @Override public final void onClick(final View upView) {
        final int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                // Any other kind throws a NullPointerException.
                throw null;
            }
            final app.core.ui.shared.widget.overlay.OverlayListener closeListener =
                    ((app.core.ui.shared.widget.overlay.OverlayView) this.host).listener;

            // An unset listener raises Kotlin's uninitialized-property exception naming
            // "listener", so onDismiss is never called on null.
            if (closeListener == null) {
                Intrinsics.throwUninitializedPropertyAccessException("listener");
                throw null;
            }

            closeListener.onDismiss();
            return;
        }
        final app.core.ui.shared.widget.overlay.OverlayListener videoErrorListener =
                ((app.core.ui.shared.widget.overlay.OverlayView) this.host).listener;

        if (videoErrorListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listener");
            throw null;
        }

        videoErrorListener.onDismiss();
    }

    public ListenerClickListener(final int kind, final Object host) {
        this.kind = kind;
        this.host = host;
    }
}
