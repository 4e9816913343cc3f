package app.navigation;

import android.content.Intent;

import com.saxbyscoffee.android.app.R;

import app.navigation.destination.RewardsStatusDestination;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Maps a RewardsStatusDestination to the rewards status activity's Intent. The intent factory of
 * the tab scope's host builds it, and it carries no extras.
 */
public final class RewardsStatusIntentFactory extends Lambda<Intent> implements Function1<RewardsStatusDestination, Intent> {
    public final TabScope parent;

    public RewardsStatusIntentFactory(TabScope tabScope) {
        super(1);
        this.parent = tabScope;
    }

    @Override // Function1
    public Intent invoke(RewardsStatusDestination destination) {
        // Fails fast on a null destination; its content is unused.
        Intrinsics.checkNotNullParameter(destination, "it");
        return this.parent.host.intentFactory.createIntent(R.string.levelup_activity_rewards_status);
    }
}
