package app.feature.config.keys

/** The keys of the app's configuration values. */
class ConfigurationKeys private constructor() {
    companion object {
        /** "legacy" opens the original map screen; any other value, or none, opens map v2. */
        const val MAP_VERSION_KEY = "map_version"

        /** Which rewards screen the rewards destination opens. */
        const val REWARDS_MODE_KEY = "rewards_mode"
    }
}
