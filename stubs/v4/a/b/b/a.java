// Stand-in for Koin Android's ViewModelOwner under its shortened name: the store that keeps an
// owner's view models, and its saved-state registry (none here).
package v4.a.b.b;

public final class a {
    public final i2.q.f0 store;
    public final Object stateRegistry;

    /** The Kotlin default-argument form: mask 2 leaves the registry at its default, none. */
    public a(i2.q.f0 store, Object stateRegistry, int defaultMask) {
        this.store = store;
        this.stateRegistry = (defaultMask & 2) != 0 ? null : stateRegistry;
    }
}
