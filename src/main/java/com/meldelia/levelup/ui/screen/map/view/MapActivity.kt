package com.meldelia.levelup.ui.screen.map.view

import androidx.appcompat.app.AppCompatActivity

/** The legacy map screen, opened with where it was launched from as an extra. */
class MapActivity : AppCompatActivity() {
    companion object {
        const val EXTRA_LAUNCH_SOURCE = "com.meldelia.levelup.extra.LAUNCH_SOURCE"
    }
}
