package app.navigation;

import android.content.Intent;

import com.saxbyscoffee.android.app.R;

import app.navigation.destination.ScanReceiptDestination;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Maps a ScanReceiptDestination to the scan receipt activity intent. Nothing from the destination
 * is copied into the intent.
 */
public final class ScanReceiptTitleProvider extends Lambda<Intent> implements Function1<ScanReceiptDestination, Intent> {
    public final TabScope parent;

    public ScanReceiptTitleProvider(TabScope tabScope) {
        super(1);
        this.parent = tabScope;
    }

    @Override // Function1
    public Intent invoke(ScanReceiptDestination destination) {
        Intrinsics.checkNotNullParameter(destination, "it");
        return this.parent.this$0.intentFactory.createIntent(R.string.levelup_activity_scan_receipt);
    }
}
