// Stand-in for Koin Android's ViewModelOwner: the store that keeps an owner's view models.
package org.koin.androidx.viewmodel;

public final class ViewModelOwner {
    public final i2.q.f0 store;

    /** The Kotlin default-argument form; no saved-state registry is kept. */
    public ViewModelOwner(i2.q.f0 store, Object stateRegistry, int defaultMask) {
        this.store = store;
    }
}
