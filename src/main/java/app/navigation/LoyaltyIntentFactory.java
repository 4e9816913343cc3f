/*
 * Maps a RewardsLoyaltyDestination to the loyalty rewards activity's Intent. The intent comes from
 * the host's intent factory, reached through the tab scope, and carries no extras.
 */
package app.navigation;

import android.content.Intent;

import com.saxbyscoffee.android.app.R;

import app.navigation.destination.RewardsLoyaltyDestination;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoyaltyIntentFactory extends Lambda<Intent> implements Function1<RewardsLoyaltyDestination, Intent> {
    public final TabScope parent;

    public LoyaltyIntentFactory(TabScope tabScope) {
        super(1);
        this.parent = tabScope;
    }

    @Override // Function1
    public Intent invoke(RewardsLoyaltyDestination destination) {
        // The destination only has to be non-null; its content is unused.
        Intrinsics.checkNotNullParameter(destination, "it");
        return this.parent.host.intentFactory.createIntent(R.string.levelup_activity_rewards_loyalty);
    }
}
