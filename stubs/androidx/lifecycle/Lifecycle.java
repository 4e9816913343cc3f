// Stand-in for AndroidX lifecycle's Lifecycle: the states an owner passes and the observers that
// hear them. LifecycleRegistry is the one every owner holds.
package androidx.lifecycle;

public abstract class Lifecycle {
    public enum State {
        DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED;

        public boolean isAtLeast(State state) {
            return compareTo(state) >= 0;
        }
    }

    public abstract void addObserver(DefaultLifecycleObserver observer);

    public abstract void removeObserver(DefaultLifecycleObserver observer);

    public abstract State getCurrentState();
}
