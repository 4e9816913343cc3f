package app.common.lib.widget.text

import app.core.text.ResourceText

/** A text and whether it is shown. */
data class TextField(@JvmField val text: ResourceText, @JvmField val visible: Boolean)
