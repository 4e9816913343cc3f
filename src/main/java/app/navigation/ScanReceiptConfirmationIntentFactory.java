/*
 * As a one-argument Kotlin function, an instance is invoked with the destination. It holds only
 * the tab scope and reaches the navigation host through it on each call.
 */
package app.navigation;

import android.content.Intent;

import com.saxbyscoffee.android.app.R;

import app.navigation.destination.ScanReceiptConfirmationDestination;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Maps a ScanReceiptConfirmationDestination to the confirmation activity intent through the host's
 * intent factory and adds no extras.
 */
public final class ScanReceiptConfirmationIntentFactory extends Lambda<Intent> implements Function1<ScanReceiptConfirmationDestination, Intent> {
    /**
     * The host is read through this field at invoke time, not at construction.
     */
    public final TabScope parent;

    public ScanReceiptConfirmationIntentFactory(TabScope tabScope) {
        // Gives the Lambda its arity of one parameter.
        super(1);
        this.parent = tabScope;
    }

    @Override // Function1
    public Intent invoke(ScanReceiptConfirmationDestination destination) {
        // A null destination throws here before any intent is asked for, with the parameter
        // reported as it.
        Intrinsics.checkNotNullParameter(destination, "it");
        return this.parent.host.intentFactory.createIntent(R.string.levelup_activity_scan_receipt_confirmation);
    }
}
