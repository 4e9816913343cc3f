package app.feature.map.launch

import java.io.Serializable

// Where the legacy map was opened from; they travel as the map's launch source extra.

object DirectLaunchSource : Serializable

data class GeneralLaunchSource(val hasLaunchMode: Boolean) : Serializable
