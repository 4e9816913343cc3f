// Stand-in for AndroidX lifecycle's LifecycleObserver (in its default-observer form) under its
// shortened name: each state change of the owner reaches the matching method.
package i2.q;

public interface m {
    default void onCreate(n owner) {
    }

    default void onStart(n owner) {
    }

    default void onResume(n owner) {
    }

    default void onPause(n owner) {
    }

    default void onStop(n owner) {
    }

    default void onDestroy(n owner) {
    }
}
