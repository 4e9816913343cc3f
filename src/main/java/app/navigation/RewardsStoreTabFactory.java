/*
 * Supplies the fragment for a RewardsStoreTabScreen. The stateless singleton returns a new
 * RewardsStoreTabFragment on each call; the fully qualified type name refers to the same class the
 * import names.
 */
package app.navigation;

import com.meldelia.levelup.ui.screen.rewards.hub.view.RewardsStoreTabFragment;

import app.navigation.screen.RewardsStoreTabScreen;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RewardsStoreTabFactory extends Lambda<com.meldelia.levelup.ui.screen.rewards.hub.view.RewardsStoreTabFragment> implements Function1<RewardsStoreTabScreen, com.meldelia.levelup.ui.screen.rewards.hub.view.RewardsStoreTabFragment> {
    public static final RewardsStoreTabFactory INSTANCE = new RewardsStoreTabFactory();

    public RewardsStoreTabFactory() {
        super(1);
    }

    @Override // Function1
    public com.meldelia.levelup.ui.screen.rewards.hub.view.RewardsStoreTabFragment invoke(RewardsStoreTabScreen screen) {
        // Only a null check on the screen.
        Intrinsics.checkNotNullParameter(screen, "it");
        return new com.meldelia.levelup.ui.screen.rewards.hub.view.RewardsStoreTabFragment();
    }
}
