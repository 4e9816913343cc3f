/*
 * Supplies the fragment for a ConfigurationEditorScreen as a shared stateless singleton. Each call
 * returns a fresh ConfigurationEditorFragment and reads nothing from the screen.
 */
package app.navigation;

import com.meldelia.levelup.ui.screen.developer.configuration.view.ConfigurationEditorFragment;

import app.navigation.screen.ConfigurationEditorScreen;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConfigurationEditorFactory extends Lambda<ConfigurationEditorFragment> implements Function1<ConfigurationEditorScreen, ConfigurationEditorFragment> {
    /**
     * One shared instance is enough because the function keeps no state between calls.
     */
    public static final ConfigurationEditorFactory INSTANCE = new ConfigurationEditorFactory();

    public ConfigurationEditorFactory() {
        super(1);
    }

    @Override // Function1
    public ConfigurationEditorFragment invoke(ConfigurationEditorScreen screen) {
        // The screen is only checked for null.
        Intrinsics.checkNotNullParameter(screen, "it");
        return new ConfigurationEditorFragment();
    }
}
