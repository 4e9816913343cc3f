package app.core.ui.shared.base.event;

/** Hears the events of a view. */
public interface ViewEventListener {
    void onEvent(Object event);
}
