package app.core.ui.shared.base.event;

/** Something whose events go to a listener, when one is set. */
public class EventSource {
    public ViewEventListener eventListener;
}
