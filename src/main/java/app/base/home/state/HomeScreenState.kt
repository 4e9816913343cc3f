package app.base.home.state

import app.ui.feed.ListItem

/** The home screen: the bit flags of its parts that are visible, and its items in order. */
class HomeScreenState(@JvmField val visibilityFlags: Int, @JvmField val items: List<ListItem>) {
    /** Kotlin's default-argument form: bit 0 of mask leaves the flags at none. */
    constructor(visibilityFlags: Int, items: List<ListItem>, mask: Int) : this(if (mask and 1 != 0) 0 else visibilityFlags, items)
}
