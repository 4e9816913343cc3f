// Stand-in for AndroidX lifecycle's LifecycleRegistry: the Lifecycle an owner moves through its
// states; observers hear every step, and one added late catches up.
package androidx.lifecycle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LifecycleRegistry extends Lifecycle {
    private final LifecycleOwner owner;
    private final List<DefaultLifecycleObserver> observers = new CopyOnWriteArrayList<>();
    private State state = State.INITIALIZED;

    public LifecycleRegistry(LifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    public void addObserver(DefaultLifecycleObserver observer) {
        // AndroidX ignores an observer that was already added; here it is added a second time and
        // replays its catch-up calls.
        observers.add(observer);
        State reached = State.INITIALIZED;
        while (reached.compareTo(state) < 0 && state != State.DESTROYED) {
            reached = State.values()[reached.ordinal() + 1];
            up(observer, reached);
        }
    }

    @Override
    public void removeObserver(DefaultLifecycleObserver observer) {
        observers.remove(observer);
    }

    @Override
    public State getCurrentState() {
        return state;
    }

    /** Moves one step at a time to the target state, telling every observer of each step. */
    public void setCurrentState(State target) {
        while (state != target && state != State.DESTROYED) {
            if (target.compareTo(state) > 0) {
                state = State.values()[state.ordinal() + 1];
                for (DefaultLifecycleObserver observer : observers) {
                    up(observer, state);
                }
            } else {
                State from = state;
                state = from == State.CREATED ? State.DESTROYED : State.values()[from.ordinal() - 1];
                for (DefaultLifecycleObserver observer : observers) {
                    down(observer, from);
                }
            }
        }
    }

    private void up(DefaultLifecycleObserver observer, State reached) {
        switch (reached) {
            case CREATED: observer.onCreate(owner); break;
            case STARTED: observer.onStart(owner); break;
            case RESUMED: observer.onResume(owner); break;
            default: break;
        }
    }

    private void down(DefaultLifecycleObserver observer, State left) {
        switch (left) {
            case RESUMED: observer.onPause(owner); break;
            case STARTED: observer.onStop(owner); break;
            case CREATED: observer.onDestroy(owner); break;
            default: break;
        }
    }
}
