package app.common.lib.widget.item

import app.common.lib.widget.text.TextField
import app.core.text.ResourceText
import app.ui.feed.ListItem
import app.ui.icon.IconSpec

// The rows of a campaign's card. Their other constructors are Kotlin's default-argument forms, whose arguments
// left at their default by the mask arrive as null or false.

/** A campaign's image with a label, when it has one. */
data class ImageHeaderItem(@JvmField val label: ResourceText?, @JvmField val image: IconSpec) : ListItem {
    constructor(label: ResourceText?, image: IconSpec, labelShown: Boolean, overlay: Boolean, mask: Int) : this(label, image)
}

/** A block of texts: a title, a description and a section header, each when given. */
data class TextBlockItem(@JvmField val fields: List<TextField>) : ListItem {
    constructor(eyebrow: TextField?, title: TextField?, subtitle: TextField?, detail: TextField?, description: TextField?,
                header: TextField?, mask: Int) : this(listOfNotNull(eyebrow, title, subtitle, detail, description, header))
}

/** One line of text. */
data class LabelItem(@JvmField val text: ResourceText) : ListItem {
    constructor(text: ResourceText, icon: IconSpec?, mask: Int) : this(text)
}

/** A goal of a campaign and the progress (0 to 1) towards it. */
data class GoalProgressItem(@JvmField val title: TextField, @JvmField val progress: Float, @JvmField val description: TextField) : ListItem {
    constructor(icon: IconSpec?, badge: IconSpec?, animation: Int?, image: IconSpec?, locked: Boolean, highlighted: Boolean,
                title: TextField, progress: Float, subtitle: TextField?, detail: TextField?, description: TextField,
                showProgress: Boolean, showDivider: Boolean, action: Any?, selected: Boolean, mask: Int) : this(title, progress, description)
}
