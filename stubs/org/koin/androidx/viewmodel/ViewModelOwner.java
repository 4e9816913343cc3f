// Stand-in for Koin Android's ViewModelOwner: the store that keeps an owner's view models.
package org.koin.androidx.viewmodel;

import androidx.lifecycle.ViewModelStore;

public final class ViewModelOwner {
    public final ViewModelStore store;

    /** The Kotlin default-argument form; no saved-state registry is kept. */
    public ViewModelOwner(ViewModelStore store, Object stateRegistry, int defaultMask) {
        this.store = store;
    }
}
