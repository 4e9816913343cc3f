package app.ui.greeting

import app.core.text.ResourceText
import com.saxbyscoffee.android.app.R
import java.util.Calendar

/** Greets by the part of the day (morning until noon, afternoon until 5 pm, then evening), by name when asked. */
class DaypartGreetingHelper {
    fun greeting(name: String?, byName: Boolean): ResourceText {
        val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        val daypart = ResourceText(
            when {
                hour < 12 -> R.string.levelup_greeting_morning
                hour < 17 -> R.string.levelup_greeting_afternoon
                else -> R.string.levelup_greeting_evening
            }
        )
        return if (byName && !name.isNullOrEmpty()) ResourceText(R.string.levelup_greeting_name, daypart, name) else daypart
    }

    companion object {
        /** Kotlin's default-argument form: bit 2 of mask leaves byName false. */
        @JvmStatic
        fun greetingWithDefaults(helper: DaypartGreetingHelper, name: String?, byName: Boolean, mask: Int) =
            helper.greeting(name, mask and 2 == 0 && byName)
    }
}
