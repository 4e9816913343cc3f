package app.ui.screen.config

import android.content.Context
import com.saxbyscoffee.android.app.R

/** The home feed's sections in order, each named with whether it is on (levelup_home_feed_items: name=true|false). */
class FeedConfiguration(@JvmField val items: List<Pair<String, Boolean>>) {
    companion object {
        @JvmStatic
        fun from(context: Context) = FeedConfiguration(context.resources.getStringArray(R.array.levelup_home_feed_items)
            .map { Pair(it.substringBefore('='), it.substringAfter('=').toBoolean()) })
    }
}
