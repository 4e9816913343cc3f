package app.ui.feed

import app.core.text.ResourceText
import com.meldelia.levelup.core.model.ixletra.OrderConveyance

/** A thin line across the list. */
object DividerItem : ListItem

/** A row with nothing to show yet. */
object PlaceholderItem : ListItem

/** A row that names a campaign; its tap carries the campaign's id. */
data class CampaignIdItem(@JvmField val campaignId: String) : ListItem

/** The recently completed order's card; a tap opens the order at url. */
data class RecentOrderFeedItem(
    @JvmField val title: ResourceText,
    @JvmField val confirmation: ResourceText,
    @JvmField val eta: ResourceText,
    @JvmField val fulfillmentType: OrderConveyance.FulfillmentType,
    @JvmField val url: String,
    @JvmField val cardTitle: ResourceText,
) : ListItem

/** A custom-progress campaign's card: its rows, between margins given as dimension resources. */
data class CampaignProgressItem(
    @JvmField val campaignId: Int,
    @JvmField val items: List<ListItem>,
    @JvmField val topMargin: Int?,
    @JvmField val bottomMargin: Int?,
    @JvmField val highlighted: Boolean,
) : ListItem {
    /** Kotlin's default-argument form: bit 16 of mask leaves highlighted false. */
    constructor(campaignId: Int, items: List<ListItem>, topMargin: Int?, bottomMargin: Int?, highlighted: Boolean, mask: Int) :
        this(campaignId, items, topMargin, bottomMargin, mask and 16 == 0 && highlighted)

    override fun getSamenessKey(): Any = campaignId
}
