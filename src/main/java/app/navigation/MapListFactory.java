/*
 * Supplies the fragment for a MapListScreen, returning a new MapListFragment from a stateless
 * shared instance on each call.
 */
package app.navigation;

import com.meldelia.levelup.ui.screen.map2.view.list.MapListFragment;

import app.navigation.screen.MapListScreen;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MapListFactory extends Lambda<MapListFragment> implements Function1<MapListScreen, MapListFragment> {
    public static final MapListFactory INSTANCE = new MapListFactory();

    public MapListFactory() {
        super(1);
    }

    @Override // Function1
    public MapListFragment invoke(MapListScreen screen) {
        // The screen is only checked for null.
        Intrinsics.checkNotNullParameter(screen, "it");
        return new MapListFragment();
    }
}
