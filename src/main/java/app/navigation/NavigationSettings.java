package app.navigation;

import app.configuration.Configuration;
import app.feature.config.keys.ConfigurationKeys;

/** The configuration values that decide where the navigation host's destinations go. */
public final class NavigationSettings {
    public final Configuration configuration;

    public NavigationSettings(Configuration configuration) {
        this.configuration = configuration;
    }

    /** The configured rewards mode; with none, rewards v2, the mode that unknown values fall back to. */
    public String rewardsMode() {
        String mode = configuration.getString(ConfigurationKeys.REWARDS_MODE_KEY);
        return mode == null ? "rewards_v2" : mode;
    }
}
