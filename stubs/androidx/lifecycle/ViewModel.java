// Stand-in for AndroidX lifecycle's ViewModel: the type a view model store (i2.q.f0) holds.
package androidx.lifecycle;

public abstract class ViewModel {
    /** Runs once, when the store that holds this model is cleared or the model is replaced. */
    protected void onCleared() {
    }

    /** The store lives in another package, so it clears a model through this. */
    public static void clear(ViewModel model) {
        model.onCleared();
    }
}
