// Stand-in for AndroidX lifecycle's Lifecycle (with its registry) under its shortened name. The
// owner moves it through its states; observers hear every step, and one added late catches up.
package i2.q;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class i {
    public enum State {
        DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED;

        public boolean isAtLeast(State state) {
            return compareTo(state) >= 0;
        }
    }

    private final n owner;
    private final List<m> observers = new CopyOnWriteArrayList<>();
    private State state = State.INITIALIZED;

    public i(n owner) {
        this.owner = owner;
    }

    /** addObserver */
    public void a(m observer) {
        observers.add(observer);
        State reached = State.INITIALIZED;
        while (reached.compareTo(state) < 0 && state != State.DESTROYED) {
            reached = State.values()[reached.ordinal() + 1];
            up(observer, reached);
        }
    }

    /** removeObserver */
    public void b(m observer) {
        observers.remove(observer);
    }

    public State getCurrentState() {
        return state;
    }

    /** Moves one step at a time to the target state, telling every observer of each step. */
    public void moveTo(State target) {
        while (state != target && state != State.DESTROYED) {
            if (target.compareTo(state) > 0) {
                state = State.values()[state.ordinal() + 1];
                for (m observer : observers) {
                    up(observer, state);
                }
            } else {
                State from = state;
                state = from == State.CREATED ? State.DESTROYED : State.values()[from.ordinal() - 1];
                for (m observer : observers) {
                    down(observer, from);
                }
            }
        }
    }

    private void up(m observer, State reached) {
        switch (reached) {
            case CREATED: observer.onCreate(owner); break;
            case STARTED: observer.onStart(owner); break;
            case RESUMED: observer.onResume(owner); break;
            default: break;
        }
    }

    private void down(m observer, State left) {
        switch (left) {
            case RESUMED: observer.onPause(owner); break;
            case STARTED: observer.onStop(owner); break;
            case CREATED: observer.onDestroy(owner); break;
            default: break;
        }
    }
}
