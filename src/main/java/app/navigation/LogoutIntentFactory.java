/*
 * Maps a LogoutDestination to the logout activity's Intent, which the intent factory of the tab
 * scope's host builds. The destination contributes no extras.
 */
package app.navigation;

import android.content.Intent;

import com.saxbyscoffee.android.app.R;

import app.navigation.destination.LogoutDestination;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LogoutIntentFactory extends Lambda<Intent> implements Function1<LogoutDestination, Intent> {
    public final TabScope parent;

    public LogoutIntentFactory(TabScope tabScope) {
        super(1);
        this.parent = tabScope;
    }

    @Override // Function1
    public Intent invoke(LogoutDestination destination) {
        // Throws on a null destination before any intent is built.
        Intrinsics.checkNotNullParameter(destination, "it");
        return this.parent.host.intentFactory.createIntent(R.string.levelup_activity_logout);
    }
}
