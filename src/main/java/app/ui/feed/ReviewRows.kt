package app.ui.feed

import app.ui.icon.IconSpec
import app.ui.text.TextField

/** A row of two texts, a title over a detail. */
data class TextRowItem(
    @JvmField val title: TextField,
    @JvmField val detail: TextField,
) : ListItem {
    /**
     * Kotlin's default-argument form of a full text row, whose icons, animation, progress, flags
     * and other texts the review rows leave at their defaults; a set bit of mask leaves that
     * argument at its default (bit 6 the title, bit 13 the detail).
     */
    constructor(
        action: Any?, leadingIcon: Any?, trailingIcon: Any?, animation: Any?, error: Boolean, alert: Boolean,
        title: TextField?, progress: Float, subtitle: Any?, note: Any?, description: Any?, truncate: Boolean,
        showDivider: Boolean, detail: TextField?, showAnimation: Boolean, mask: Int,
    ) : this(if (mask and 64 != 0) TextField() else title!!, if (mask and 8192 != 0) TextField() else detail!!)
}

/** A line of text after an icon. */
data class IconTextItem(
    @JvmField val text: String?,
    @JvmField val icon: IconSpec,
) : ListItem

/** A part of a list that builds its rows from what it was given. */
interface ReviewSection {
    fun buildItems(): List<ListItem>
}
