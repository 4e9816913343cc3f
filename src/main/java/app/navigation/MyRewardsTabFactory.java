/*
 * Supplies the fragment for a MyRewardsTabScreen. The shared stateless function returns a new
 * MyRewardsTabFragment on each invoke, so callers never share a fragment.
 */
package app.navigation;

import com.meldelia.levelup.ui.screen.rewards.hub.view.MyRewardsTabFragment;

import app.navigation.screen.MyRewardsTabScreen;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MyRewardsTabFactory extends Lambda<MyRewardsTabFragment> implements Function1<MyRewardsTabScreen, MyRewardsTabFragment> {
    public static final MyRewardsTabFactory INSTANCE = new MyRewardsTabFactory();

    public MyRewardsTabFactory() {
        super(1);
    }

    @Override // Function1
    public MyRewardsTabFragment invoke(MyRewardsTabScreen screen) {
        // A null screen fails here.
        Intrinsics.checkNotNullParameter(screen, "it");
        return new MyRewardsTabFragment();
    }
}
