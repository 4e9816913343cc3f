/*
 * Holds the rewards hub's launch source and returns it unchanged through UiConfiguration, null
 * included.
 */
package app.core.rewards

import app.base.config.UiConfiguration

/** The rewards hub's settings. */
class RewardsHubConfig(private val launchSource: String?) : UiConfiguration {
    override fun launchSource(): String? = launchSource
}
