package app.client.mobile.ui.feed

import app.core.text.ResourceText
import app.ui.feed.ListItem

/** A card of a feed section, offering the section's options. */
data class FeedCardItem(@JvmField val title: ResourceText) : ListItem
