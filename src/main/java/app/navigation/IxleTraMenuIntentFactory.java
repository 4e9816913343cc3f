package app.navigation;

import android.content.Intent;

import com.saxbyscoffee.android.app.R;

import app.navigation.destination.IxleTraMenuDestination;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Maps an IxleTraMenuDestination to the order ahead menu activity intent from the host's
 * factory. It adds no extras.
 */
public final class IxleTraMenuIntentFactory extends Lambda<Intent> implements Function1<IxleTraMenuDestination, Intent> {
    public final TabScope parent;

    public IxleTraMenuIntentFactory(TabScope tabScope) {
        super(1);
        this.parent = tabScope;
    }

    @Override // Function1
    public Intent invoke(IxleTraMenuDestination destination) {
        Intrinsics.checkNotNullParameter(destination, "it");
        return this.parent.host.intentFactory.createIntent(R.string.levelup_activity_order_ahead_menu);
    }
}
