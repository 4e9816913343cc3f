/*
 * Builds the Intent for a MapDestination and chooses between two map activities by the configured
 * map version. When that string equals "legacy", it opens the original map activity with a launch
 * source extra derived from the destination's launch mode. Any other value, including a missing
 * one, opens the v2 map activity with no extras.
 */
package app.navigation;

import android.content.Intent;

import com.saxbyscoffee.android.app.R;
import com.meldelia.levelup.ui.screen.map.view.MapActivity;

import java.util.Objects;

import app.configuration.Configuration;
import app.feature.config.keys.ConfigurationKeys;
import app.feature.map.launch.DirectLaunchSource;
import app.feature.map.launch.GeneralLaunchSource;
import app.navigation.destination.MapDestination;
import app.navigation.destination.MapLaunchMode;
import common.extensions.ConfigurationExtensions;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MapIntentFactory extends Lambda<Intent> implements Function1<MapDestination, Intent> {
    public final TabScope parent;

    public MapIntentFactory(TabScope tabScope) {
        super(1);
        this.parent = tabScope;
    }

    @Override // Function1
    public Intent invoke(MapDestination destination) {
        MapDestination mapDestination = destination;
        Intrinsics.checkNotNullParameter(mapDestination, "it");
        NavigationHost host = this.parent.host;
        MapLaunchMode launchMode = mapDestination.launchMode;
        Configuration configuration = host.settings.configuration;
        ConfigurationKeys.Companion keysCompanion = ConfigurationKeys.Companion;
        // Only a null check on the companion reference; it has no effect on the result.
        Objects.requireNonNull(keysCompanion);
        // The "legacy" map version opens the original map screen with a launch source extra.
        if (Intrinsics.areEqual(ConfigurationExtensions.getStringValue(configuration, ConfigurationKeys.MAP_VERSION_KEY, null, 2, null), "legacy")) {
            Intent intent = host.intentFactory.createIntent(R.string.levelup_activity_map);
            MapActivity.Companion mapCompanion = MapActivity.Companion;
            // A null mode, or any mode after the first, gives a general launch source whose flag
            // records whether a mode was set. Null yields GeneralLaunchSource(false), while the
            // mode at ordinal 1 yields GeneralLaunchSource(true). Only ordinal 0 takes the direct
            // branch.
            if (launchMode == null || launchMode.ordinal() != 0) {
                GeneralLaunchSource launchSource = new GeneralLaunchSource(launchMode != null);
                Intrinsics.checkNotNullParameter(intent, "intent");
                Intrinsics.checkNotNullParameter(launchSource, "launchSource");
                Intrinsics.checkNotNullExpressionValue(intent.putExtra(MapActivity.EXTRA_LAUNCH_SOURCE, launchSource), "intent.putExtra(EXTRA_LAUNCH_SOURCE, launchSource)");
            } else {
                // The direct source is a shared singleton, so every direct launch carries the same
                // object.
                DirectLaunchSource launchSource = DirectLaunchSource.INSTANCE;
                Intrinsics.checkNotNullParameter(intent, "intent");
                Intrinsics.checkNotNullParameter(launchSource, "launchSource");
                Intrinsics.checkNotNullExpressionValue(intent.putExtra(MapActivity.EXTRA_LAUNCH_SOURCE, launchSource), "intent.putExtra(EXTRA_LAUNCH_SOURCE, launchSource)");
            }
            return intent;
        }
        // Reached for every map version other than "legacy", so the v2 screen never receives a
        // launch source.
        return host.intentFactory.createIntent(R.string.levelup_activity_map_v2);
    }
}
