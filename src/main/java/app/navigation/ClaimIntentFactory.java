/*
 * Maps a ClaimDestination to the claim activity's Intent, built by the intent factory of the tab
 * scope's host; the destination carries no data into the intent.
 */
package app.navigation;

import android.content.Intent;

import com.saxbyscoffee.android.app.R;

import app.navigation.destination.ClaimDestination;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClaimIntentFactory extends Lambda<Intent> implements Function1<ClaimDestination, Intent> {
    public final TabScope parent;

    public ClaimIntentFactory(TabScope tabScope) {
        super(1);
        this.parent = tabScope;
    }

    @Override // Function1
    public Intent invoke(ClaimDestination destination) {
        // A null argument fails here, before the host is touched.
        Intrinsics.checkNotNullParameter(destination, "it");
        return this.parent.host.intentFactory.createIntent(R.string.levelup_activity_claim);
    }
}
