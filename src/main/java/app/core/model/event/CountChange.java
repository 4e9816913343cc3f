package app.core.model.event;

/** A counter went up or down by delta. */
public final class CountChange {
    public final int delta;

    public CountChange(int delta) {
        this.delta = delta;
    }
}
