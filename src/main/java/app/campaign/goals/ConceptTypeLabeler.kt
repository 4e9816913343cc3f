package app.campaign.goals

import android.content.Context
import com.saxbyscoffee.android.app.R

/** Names a status by its concept type, e.g. "Member" as "Member status"; no type, no name. */
class ConceptTypeLabeler(private val context: Context) {
    fun label(conceptType: String): String =
        if (conceptType.isEmpty()) "" else context.getString(R.string.levelup_status_title, conceptType)
}
