/*
 * Maps a ScanReceiptDestination to the receipt scan activity's Intent. The tab scope's host intent
 * factory builds it from a string resource, and no extras are added.
 */
package app.navigation;

import android.content.Intent;

import com.saxbyscoffee.android.app.R;

import app.navigation.destination.ScanReceiptDestination;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ScanReceiptIntentFactory extends Lambda<Intent> implements Function1<ScanReceiptDestination, Intent> {
    public final TabScope parent;

    public ScanReceiptIntentFactory(TabScope tabScope) {
        super(1);
        this.parent = tabScope;
    }

    @Override // Function1
    public Intent invoke(ScanReceiptDestination destination) {
        // Only checked for null; nothing else is read.
        Intrinsics.checkNotNullParameter(destination, "it");
        return this.parent.host.intentFactory.createIntent(R.string.levelup_activity_scan_receipt);
    }
}
