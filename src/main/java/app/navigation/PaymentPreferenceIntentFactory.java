/*
 * Maps a PaymentPreferenceDestination to the Intent of the payment preference selection activity.
 * The host's intent factory, reached through the tab scope, builds it from a string resource, and
 * no extras are added.
 */
package app.navigation;

import android.content.Intent;

import com.saxbyscoffee.android.app.R;

import app.navigation.destination.PaymentPreferenceDestination;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PaymentPreferenceIntentFactory extends Lambda<Intent> implements Function1<PaymentPreferenceDestination, Intent> {
    public final TabScope parent;

    public PaymentPreferenceIntentFactory(TabScope tabScope) {
        super(1);
        this.parent = tabScope;
    }

    @Override // Function1
    public Intent invoke(PaymentPreferenceDestination destination) {
        // The destination only has to be non-null; it does not shape the intent.
        Intrinsics.checkNotNullParameter(destination, "it");
        return this.parent.host.intentFactory.createIntent(R.string.levelup_activity_select_payment_preference);
    }
}
