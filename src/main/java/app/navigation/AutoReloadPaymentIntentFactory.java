/*
 * Maps an AutoReloadPaymentPreferenceDestination to the Intent of the payment preference screen
 * for auto reload. The host's intent factory, reached through the tab scope, builds it from a
 * string resource, and no extras are added.
 */
package app.navigation;

import android.content.Intent;

import com.saxbyscoffee.android.app.R;

import app.navigation.destination.AutoReloadPaymentPreferenceDestination;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AutoReloadPaymentIntentFactory extends Lambda<Intent> implements Function1<AutoReloadPaymentPreferenceDestination, Intent> {
    public final TabScope parent;

    public AutoReloadPaymentIntentFactory(TabScope tabScope) {
        super(1);
        this.parent = tabScope;
    }

    @Override // Function1
    public Intent invoke(AutoReloadPaymentPreferenceDestination destination) {
        // The destination is only checked for null; nothing in it changes the intent.
        Intrinsics.checkNotNullParameter(destination, "it");
        return this.parent.host.intentFactory.createIntent(R.string.levelup_activity_select_payment_preference_auto_reload);
    }
}
