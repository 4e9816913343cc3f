/*
 * Maps a RegistrationFlowDestination to the registration flow activity's Intent. The tab scope's
 * host intent factory builds that intent, and the destination contributes no extras.
 */
package app.navigation;

import android.content.Intent;

import com.saxbyscoffee.android.app.R;

import app.navigation.destination.RegistrationFlowDestination;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RegistrationFlowIntentFactory extends Lambda<Intent> implements Function1<RegistrationFlowDestination, Intent> {
    public final TabScope parent;

    public RegistrationFlowIntentFactory(TabScope tabScope) {
        super(1);
        this.parent = tabScope;
    }

    @Override // Function1
    public Intent invoke(RegistrationFlowDestination destination) {
        // A null check is all that is done with the destination.
        Intrinsics.checkNotNullParameter(destination, "it");
        return this.parent.host.intentFactory.createIntent(R.string.levelup_activity_registration_flow);
    }
}
