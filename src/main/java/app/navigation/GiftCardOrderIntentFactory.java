/*
 * Maps a GiftCardOrderDestination to the gift card order activity's Intent. The tab scope's host
 * intent factory builds that intent from a string resource, and the destination adds no extras.
 */
package app.navigation;

import android.content.Intent;

import com.saxbyscoffee.android.app.R;

import app.navigation.destination.GiftCardOrderDestination;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GiftCardOrderIntentFactory extends Lambda<Intent> implements Function1<GiftCardOrderDestination, Intent> {
    /**
     * Gives invoke its route to the host and, through it, to the intent factory.
     */
    public final TabScope parent;

    public GiftCardOrderIntentFactory(TabScope tabScope) {
        super(1);
        this.parent = tabScope;
    }

    @Override // Function1
    public Intent invoke(GiftCardOrderDestination destination) {
        // The destination is required to be non-null but is otherwise unused.
        Intrinsics.checkNotNullParameter(destination, "it");
        return this.parent.host.intentFactory.createIntent(R.string.levelup_activity_gift_card_order);
    }
}
