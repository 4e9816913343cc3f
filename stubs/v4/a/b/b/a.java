// Stand-in for Koin Android's ViewModelOwner under its shortened name: the store that keeps an
// owner's view models.
package v4.a.b.b;

public final class a {
    public final i2.q.f0 store;

    /** The Kotlin default-argument form; no saved-state registry is kept. */
    public a(i2.q.f0 store, Object stateRegistry, int defaultMask) {
        this.store = store;
    }
}
