/*
 * Chooses which rewards activity a RewardsDestination opens from the rewards mode string in the
 * host's settings. The destination itself carries nothing that changes the result.
 */
package app.navigation;

import android.content.Intent;

import com.saxbyscoffee.android.app.R;

import app.navigation.destination.RewardsDestination;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RewardsIntentFactory extends Lambda<Intent> implements Function1<RewardsDestination, Intent> {
    public final TabScope parent;

    public RewardsIntentFactory(TabScope tabScope) {
        super(1);
        this.parent = tabScope;
    }

    @Override // Function1
    public Intent invoke(RewardsDestination destination) {
        Intrinsics.checkNotNullParameter(destination, "it");
        NavigationHost host = this.parent.host;
        // The configured rewards mode picks the rewards screen; unknown modes fall back to rewards v2.
        switch (host.settings.rewardsMode()) {
            case "rewards_store_v1":
                return host.intentFactory.createIntent(R.string.levelup_activity_rewards_store);
            case "modular_rewards":
                return host.intentFactory.createIntent(R.string.levelup_activity_modular_rewards);
            case "rewards_hub":
                return host.intentFactory.createIntent(R.string.levelup_activity_rewards_hub);
            case "rewards_v1":
                return host.intentFactory.createIntent(R.string.levelup_activity_rewards);
            case "rewards_v2":
                return host.intentFactory.createIntent(R.string.levelup_activity_rewards_v2);
            default:
                break;
        }
        return host.intentFactory.createIntent(R.string.levelup_activity_rewards_v2);
    }
}
