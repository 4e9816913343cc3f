// Stand-in for AndroidX lifecycle's ViewModel: the type a ViewModelStore holds.
package androidx.lifecycle;

public abstract class ViewModel {
    /** Runs once, when the store that holds this model is cleared or the model is replaced. */
    protected void onCleared() {
    }

    /** The store clears a model through this. */
    static void clear(ViewModel model) {
        model.onCleared();
    }
}
