// Stand-in for Koin Android's ViewModelOwner under its shortened name: the store that keeps an
// owner's view models.
package v4.a.b.b;

import androidx.lifecycle.ViewModelStore;

public final class a {
    public final ViewModelStore store;

    /** The Kotlin default-argument form; no saved-state registry is kept. */
    public a(ViewModelStore store, Object stateRegistry, int defaultMask) {
        this.store = store;
    }
}
