package app.core.ui.shared.widget.overlay;

/** Told when an overlay is dismissed. */
public interface OverlayListener {
    void onDismiss();
}
