package app.ui.text

import android.widget.TextView
import app.core.text.EmptyResource
import app.core.text.ResourceText
import app.core.text.ResourceTexts

/** A text to show; an expandable one wraps over as many lines as it takes, others keep to one. */
data class TextField(
    @JvmField val text: ResourceText = EmptyResource.INSTANCE,
    @JvmField val expandable: Boolean = false,
) {
    fun bindTo(view: TextView) {
        view.maxLines = if (expandable) Int.MAX_VALUE else 1
        ResourceTexts.bind(view, text)
    }
}

fun ResourceText.asTextField(expandable: Boolean = false) = TextField(this, expandable)
