package app.ui.feed

import app.core.text.ResourceText

/** A switch row: its text, its state, and what a change dispatches (the new state when null). */
data class ToggleItem(
    @JvmField val bodyText: ResourceText,
    @JvmField val checked: Boolean,
    @JvmField val enabled: Boolean,
    @JvmField val actionArgument: Any?,
) : ListItem

/** Rows shown as one nested list, padded by the dimension resources given. */
data class ItemGroup(
    @JvmField val items: List<ListItem>,
    @JvmField val horizontalPadding: Int,
    @JvmField val verticalPadding: Int,
    @JvmField val samenessKey: String?,
) : ListItem {
    override fun getSamenessKey(): Any? = samenessKey
}
