package app.common.lib.ui.arch.view;

/** Receives the events a screen's view emits. */
public interface ViewEventListener {
    void onEvent(Object event);
}
