/*
 * Maps a TipDestination to the tip activity's Intent. The intent factory of the tab scope's host
 * builds it, and no extras are added.
 */
package app.navigation;

import android.content.Intent;

import com.saxbyscoffee.android.app.R;

import app.navigation.destination.TipDestination;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TipIntentFactory extends Lambda<Intent> implements Function1<TipDestination, Intent> {
    public final TabScope parent;

    public TipIntentFactory(TabScope tabScope) {
        super(1);
        this.parent = tabScope;
    }

    @Override // Function1
    public Intent invoke(TipDestination destination) {
        // A null destination fails here before any intent is built.
        Intrinsics.checkNotNullParameter(destination, "it");
        return this.parent.host.intentFactory.createIntent(R.string.levelup_activity_tip);
    }
}
