package app.ui.arch;

import java.util.function.Consumer;

/** Hands each event emitted to its receiver; with none attached, the event is dropped. */
public final class EventRelay<T> {
    public Consumer<? super T> receiver;

    public void emit(T event) {
        if (receiver != null) {
            receiver.accept(event);
        }
    }
}
