package app.ui.text

import android.view.View
import android.widget.TextView
import app.core.text.EmptyResource
import app.core.text.ResourceText
import app.core.text.ResourceTexts

/** A text of a row and whether the row shows it. */
data class TextField(
    @JvmField val text: ResourceText = EmptyResource.INSTANCE,
    @JvmField val visible: Boolean = false,
) {
    fun bindTo(view: TextView) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
        ResourceTexts.bind(view, text)
    }
}
