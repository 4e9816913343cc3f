/*
 * Supplies the fragment for a SettingsScreen: a shared stateless function that returns a new
 * SettingsFragment on every invoke.
 */
package app.navigation;

import com.meldelia.levelup.ui.screen.settings.view.SettingsFragment;

import app.navigation.screen.SettingsScreen;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SettingsFactory extends Lambda<SettingsFragment> implements Function1<SettingsScreen, SettingsFragment> {
    public static final SettingsFactory INSTANCE = new SettingsFactory();

    public SettingsFactory() {
        super(1);
    }

    @Override // Function1
    public SettingsFragment invoke(SettingsScreen screen) {
        // The screen is otherwise ignored.
        Intrinsics.checkNotNullParameter(screen, "it");
        return new SettingsFragment();
    }
}
