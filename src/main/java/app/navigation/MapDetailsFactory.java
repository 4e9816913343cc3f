/*
 * Supplies the fragment for a MapDetailsScreen: a stateless singleton that returns a new
 * MapDetailsFragment per invoke and ignores the screen's content.
 */
package app.navigation;

import com.meldelia.levelup.ui.screen.map2.view.details.MapDetailsFragment;

import app.navigation.screen.MapDetailsScreen;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MapDetailsFactory extends Lambda<MapDetailsFragment> implements Function1<MapDetailsScreen, MapDetailsFragment> {
    public static final MapDetailsFactory INSTANCE = new MapDetailsFactory();

    public MapDetailsFactory() {
        super(1);
    }

    @Override // Function1
    public MapDetailsFragment invoke(MapDetailsScreen screen) {
        // A null screen fails here.
        Intrinsics.checkNotNullParameter(screen, "it");
        return new MapDetailsFragment();
    }
}
