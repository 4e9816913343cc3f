/*
 * Maps a ScanDestination to the scan activity's Intent, which the intent factory of the tab
 * scope's host builds; the destination adds no extras.
 */
package app.navigation;

import android.content.Intent;

import com.saxbyscoffee.android.app.R;

import app.navigation.destination.ScanDestination;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ScanIntentFactory extends Lambda<Intent> implements Function1<ScanDestination, Intent> {
    public final TabScope parent;

    public ScanIntentFactory(TabScope tabScope) {
        super(1);
        this.parent = tabScope;
    }

    @Override // Function1
    public Intent invoke(ScanDestination destination) {
        // A null destination fails here.
        Intrinsics.checkNotNullParameter(destination, "it");
        return this.parent.host.intentFactory.createIntent(R.string.levelup_activity_scan);
    }
}
