/*
 * Each time it is invoked, wraps the view model store of the given ViewModelStoreOwner in a Koin
 * ViewModelOwner.
 */
package com.meldelia.levelup.ui.screen.revieworder;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.androidx.viewmodel.ViewModelOwner;

/**
 * Modes 0 and 1 behave the same: both take the owner's view model store and wrap it in ViewModelOwner.
 * Other modes, or a null owner, throw NullPointerException.
 */
public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final int mode;
    public final Object owner;

    public ViewModelStoreProvider(int mode, Object owner) {
        // super(0) records an arity of zero, matching an invoke that takes no arguments.
        super(0);
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        if (mode != 0) {
            if (mode != 1) {
                throw null;
            } else if (((ViewModelStoreOwner) this.owner) != null) {
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.owner).getViewModelStore();
                // Throws if getViewModelStore returned null, so a null store never reaches the
                // ViewModelOwner constructor.
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "storeOwner.viewModelStore");
                return new ViewModelOwner(viewModelStore, null, 2);
            } else {
                throw null;
            }
        } else if (((ViewModelStoreOwner) this.owner) != null) {
            // Same steps as mode 1. The store is read from the owner again on every call, not kept
            // from an earlier one.
            ViewModelStore viewModelStore2 = ((ViewModelStoreOwner) this.owner).getViewModelStore();
            Intrinsics.checkNotNullExpressionValue(viewModelStore2, "storeOwner.viewModelStore");
            return new ViewModelOwner(viewModelStore2, null, 2);
        } else {
            throw null;
        }
    }
}
