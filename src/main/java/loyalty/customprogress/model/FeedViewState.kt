package loyalty.customprogress.model

import app.core.text.EmptyResource
import app.core.text.ResourceText
import app.ui.feed.ListItem
import com.meldelia.levelup.core.model.campaign.CampaignRepresentation

/** What the home tab shows: the greeting, the user's status (title, modifier, text) and the feed's rows. */
data class FeedViewState(
    val customAttributes: Map<String, String>?,
    val statusMissing: Boolean,
    val signedOut: Boolean,
    val items: List<ListItem>,
    val refreshing: Boolean,
    val signedIn: Boolean,
    val status: CampaignRepresentation?,
    val title: String,
    val conceptModifier: String,
    val statusText: ResourceText,
    val unavailable: Boolean,
    val greeting: ResourceText,
) {
    /** Kotlin's default-argument form: the arguments the mask leaves at their default arrive as null or false. */
    constructor(
        customAttributes: Map<String, String>?, statusMissing: Boolean, signedOut: Boolean, items: List<ListItem>,
        refreshing: Boolean, signedIn: Boolean, status: CampaignRepresentation?, title: String?, conceptModifier: String?,
        statusText: ResourceText?, unavailable: Boolean, greeting: ResourceText, mask: Int,
    ) : this(customAttributes, statusMissing, signedOut, items, refreshing, signedIn, status, title ?: "",
        conceptModifier ?: "", statusText ?: EmptyResource.INSTANCE, unavailable, greeting)
}
