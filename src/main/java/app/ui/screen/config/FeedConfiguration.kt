package app.ui.screen.config

import android.content.Context
import com.saxbyscoffee.android.app.R

/** The home feed's sections in order, each named with whether it is on (levelup_home_feed_items: name=true|false). */
class FeedConfiguration(@JvmField val items: List<o4.h<String, Boolean>>) {
    companion object {
        @JvmStatic
        fun from(context: Context) = FeedConfiguration(context.resources.getStringArray(R.array.levelup_home_feed_items)
            .map { o4.h(it.substringBefore('='), it.substringAfter('=').toBoolean()) })
    }
}
