/*
 * Supplies the fragment for a HomeTabScreen: a stateless singleton that builds a new
 * HomeTabFragment on each call and reads nothing from the screen.
 */
package app.navigation;

import com.meldelia.levelup.ui.screen.contentfeed.items.home.view.HomeTabFragment;

import app.navigation.screen.HomeTabScreen;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HomeTabFactory extends Lambda<HomeTabFragment> implements Function1<HomeTabScreen, HomeTabFragment> {
    public static final HomeTabFactory INSTANCE = new HomeTabFactory();

    public HomeTabFactory() {
        super(1);
    }

    @Override // Function1
    public HomeTabFragment invoke(HomeTabScreen screen) {
        // Fails fast on a null screen.
        Intrinsics.checkNotNullParameter(screen, "it");
        return new HomeTabFragment();
    }
}
