package app.ui.text

import app.core.text.EmptyResource
import app.core.text.ResourceText

/** A text to show; an expandable one wraps over as many lines as it takes, others keep to one. */
class TextField(
    @JvmField val text: ResourceText = EmptyResource.INSTANCE,
    @JvmField val expandable: Boolean = false,
)

fun ResourceText.asTextField(expandable: Boolean = false) = TextField(this, expandable)
