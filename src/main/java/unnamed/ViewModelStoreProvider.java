package unnamed;

/**
 * Modes 0 and 1 behave the same: both take the owner's view model store and wrap it in v4.a.b.b.a.
 * Other modes, or a null owner, throw NullPointerException.
 */
public final class ViewModelStoreProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final Object owner;

    public ViewModelStoreProvider(int mode, Object obj) {
        super(0);
        this.mode = mode;
        this.owner = obj;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        if (mode != 0) {
            if (mode != 1) {
                throw null;
            } else if (((i2.q.g0) this.owner) != null) {
                i2.q.f0 viewModelStore = ((i2.q.g0) this.owner).getViewModelStore();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewModelStore, "storeOwner.viewModelStore");
                return new v4.a.b.b.a(viewModelStore, null, 2);
            } else {
                throw null;
            }
        } else if (((i2.q.g0) this.owner) != null) {
            i2.q.f0 viewModelStore2 = ((i2.q.g0) this.owner).getViewModelStore();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewModelStore2, "storeOwner.viewModelStore");
            return new v4.a.b.b.a(viewModelStore2, null, 2);
        } else {
            throw null;
        }
    }
}
