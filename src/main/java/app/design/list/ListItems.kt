package app.design.list

import app.core.text.ResourceText
import app.ui.feed.ListItem
import app.ui.icon.IconSpec

/** A notice across the top of a list, with its icon. */
data class BannerItem(@JvmField val text: ResourceText, @JvmField val icon: IconSpec) : ListItem

/** The invitation to sign up, shown to signed-out users. */
object RegistrationItem : ListItem
