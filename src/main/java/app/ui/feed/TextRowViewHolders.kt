/*
 * Builds simple rows in code instead of layouts. rowTexts picks the texts each known item type
 * shows. TextRowViewHolder stacks one TextView per text in a padded vertical LinearLayout.
 * DividerViewHolder draws a grey line. CampaignProgressViewHolder copies a campaign's rows into
 * the nested adapter handed to its card base class, which also gets the shared view pool.
 */
package app.ui.feed

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.common.lib.widget.item.*
import app.core.text.ResourceText
import app.core.text.ResourceTexts
import app.design.list.BannerItem
import app.design.list.RegistrationItem
import com.meldelia.levelup.design.databinding.LevelupCardBackgroundBinding
import com.saxbyscoffee.android.app.R
import kotlin.math.roundToInt

/** What a row of texts shows of its item, one line each. */
fun rowTexts(item: ListItem): List<ResourceText> = when (item) {
    is BannerItem -> listOf(item.text)
    is RegistrationItem -> listOf(ResourceText(R.string.levelup_feed_registration))
    is RecentOrderFeedItem -> listOf(item.cardTitle, item.title, item.confirmation, item.eta)
    is ImageHeaderItem -> listOfNotNull(item.label)
    is TextBlockItem -> item.fields.filter { it.visible }.map { it.text }
    is LabelItem -> listOf(item.text)
    is TextRowItem -> listOf(item.title.text, item.detail.text)
    is GoalProgressItem -> listOf(item.title, item.description).filter { it.visible }.map { it.text } +
        ResourceText(R.string.levelup_detailed_progress_description, (item.progress * 100).roundToInt())
    else -> emptyList()
}

/** A row of texts (rowTexts); a tap dispatches the item when the row is tappable. */
class TextRowViewHolder<I : ListItem>(parent: ViewGroup, listener: ActionListener, private val tappable: Boolean) : BaseViewHolder<I, ViewBinding>(LinearLayout(parent.context).let { ViewBinding { it } }, listener) {
    override fun bind(item: I) {
        val row = itemView as LinearLayout
        row.orientation = LinearLayout.VERTICAL
        val padding = resources.getDimensionPixelSize(R.dimen.padding_1)
        row.setPadding(padding, padding, padding, padding)
        // A recycled holder still has its old TextViews, so they are removed before this item's
        // texts are added. An item type that rowTexts doesn't know leaves the row empty.
        row.removeAllViews()
        rowTexts(item).forEach { text -> row.addView(TextView(context).also { ResourceTexts.bind(it, text) }) }
        // tappable is fixed for each holder, so a non-tappable holder never gets a listener. Each
        // bind of a tappable holder replaces its listener with one for the new item.
        if (tappable) row.setOnClickListener { dispatch(item, null) }
    }
}

/** A divider's thin line. */
class DividerViewHolder(parent: ViewGroup) :
    BaseViewHolder<DividerItem, ViewBinding>(View(parent.context).let { ViewBinding { it } }, NoOpActionListener.INSTANCE) {
    override fun bind(item: DividerItem) {
        // A height of 1 is raw pixels, not dp, so the line is one physical pixel thick at any
        // density.
        itemView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1)
        itemView.setBackgroundColor(Color.LTGRAY)
    }
}

/** A custom-progress campaign's card: its rows in a nested list, whose taps reach the factory's listener. */
class CampaignProgressViewHolder private constructor(
    binding: LevelupCardBackgroundBinding,
    factory: ViewHolderFactory,
    pool: RecyclerView.RecycledViewPool,
) : CardViewHolderBase<LevelupCardBackgroundBinding, CampaignProgressItem>(binding, ItemAdapter(factory), binding.cardLayout.recyclerView, pool) {
    /**
     * The card is inflated without being attached; the RecyclerView attaches the holder's view
     * itself.
     */
    constructor(parent: ViewGroup, factory: ViewHolderFactory, pool: RecyclerView.RecycledViewPool) :
        this(LevelupCardBackgroundBinding.inflate(LayoutInflater.from(parent.context), parent, false), factory, pool)

    /**
     * The whole nested list is replaced and every row is rebound; isSameItem and hasSameContents
     * play no part here.
     */
    override fun bind(item: CampaignProgressItem) {
        adapter.items.clear()
        adapter.items.addAll(item.items)
        adapter.notifyDataSetChanged()
    }
}
