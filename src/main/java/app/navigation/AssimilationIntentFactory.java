/*
 * Maps an AssimilationDestination to the assimilation activity's Intent. It asks the host reached
 * through the owning tab scope for that intent and adds no extras.
 */
package app.navigation;

import android.content.Intent;

import com.saxbyscoffee.android.app.R;

import app.navigation.destination.AssimilationDestination;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AssimilationIntentFactory extends Lambda<Intent> implements Function1<AssimilationDestination, Intent> {
    /**
     * The only state held; every invoke goes through this scope's host to its intent factory.
     */
    public final TabScope parent;

    public AssimilationIntentFactory(TabScope tabScope) {
        super(1);
        this.parent = tabScope;
    }

    @Override // Function1
    public Intent invoke(AssimilationDestination destination) {
        // Fails fast on a null destination, although the value is otherwise unused.
        Intrinsics.checkNotNullParameter(destination, "it");
        return this.parent.host.intentFactory.createIntent(R.string.levelup_activity_assimilation);
    }
}
