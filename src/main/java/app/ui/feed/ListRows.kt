package app.ui.feed

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import app.core.ViewBindingInflater
import app.core.text.ResourceText
import app.core.text.ResourceTexts
import app.ui.icon.IconBinder
import app.ui.icon.IconSpec
import app.ui.image.ImageFetcher
import com.meldelia.levelup.design.databinding.LevelupItemTableRowIconTextBinding
import com.saxbyscoffee.android.app.R
import levelup.home.items.HomeScreenItem

/** Space of a dimension resource's height. */
data class SpacerItem(@JvmField val heightRes: Int) : ListItem {
    /** Kotlin's default-argument form: bit 1 of mask leaves the height at padding_2, the gap between cards. */
    constructor(heightRes: Int, mask: Int) : this(if (mask and 1 != 0) R.dimen.padding_2 else heightRes)
}

/** Small print under a list. */
data class FooterItem(@JvmField val text: ResourceText) : ListItem

/** A row with an icon, its text and a detail on the right (none when null); a tap dispatches the action. */
data class SummaryItem(
    @JvmField val icon: IconSpec,
    @JvmField val text: ResourceText,
    @JvmField val detail: ResourceText?,
    @JvmField val action: Any?,
) : ListItem

/** A row of text only. */
data class DetailItem(@JvmField val text: ResourceText) : ListItem

private fun rootOnly(view: View) = ViewBinding { view }

private fun row(parent: ViewGroup) = ViewBindingInflater.inflate(LayoutInflater.from(parent.context), parent,
    LevelupItemTableRowIconTextBinding::class)

class SpacerViewHolder(parent: ViewGroup) : BaseViewHolder<SpacerItem, ViewBinding>(rootOnly(View(parent.context)), null) {
    override fun bind(item: SpacerItem) {
        itemView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            resources.getDimensionPixelSize(item.heightRes))
    }
}

class FooterViewHolder(parent: ViewGroup) : BaseViewHolder<FooterItem, ViewBinding>(rootOnly(TextView(parent.context)), null) {
    override fun bind(item: FooterItem) = ResourceTexts.bind(itemView as TextView, item.text)
}

class SummaryViewHolder(parent: ViewGroup, private val imageFetcher: ImageFetcher, listener: ActionListener) :
    BaseViewHolder<SummaryItem, LevelupItemTableRowIconTextBinding>(row(parent), listener) {
    override fun bind(item: SummaryItem) {
        IconBinder.bind(binding.icon, item.icon, imageFetcher)
        ResourceTexts.bind(binding.bodyText, item.text)
        binding.rightDetailText.visibility = if (item.detail == null) View.GONE else View.VISIBLE
        item.detail?.let { ResourceTexts.bind(binding.rightDetailText, it) }
        binding.root.setOnClickListener { dispatch(item, item.action) }
    }
}

/** Detail rows show their text only, so they load no images; DEFAULT is their one layout. */
class DetailViewHolder(parent: ViewGroup, imageFetcher: ImageFetcher, layout: Layout) :
    BaseViewHolder<DetailItem, LevelupItemTableRowIconTextBinding>(row(parent), null) {
    enum class Layout { DEFAULT }

    override fun bind(item: DetailItem) {
        binding.icon.visibility = View.GONE
        binding.rightDetailText.visibility = View.GONE
        ResourceTexts.bind(binding.bodyText, item.text)
    }
}

/**
 * A home screen item: its icon and label, on a background and above a divider, shown, enabled, tappable and selected
 * as its flags say; a tap dispatches the item.
 */
class HomeScreenItemViewHolder private constructor(private val row: LevelupItemTableRowIconTextBinding, private val divider: View,
    listener: ActionListener) : BaseViewHolder<HomeScreenItem, ViewBinding>(rootOnly(LinearLayout(row.root.context).also {
        it.orientation = LinearLayout.VERTICAL
        it.addView(row.root)
        it.addView(divider, ViewGroup.LayoutParams.MATCH_PARENT, 1)
    }), listener) {
    constructor(parent: ViewGroup, listener: ActionListener) :
        this(row(parent), View(parent.context).also { it.setBackgroundColor(Color.LTGRAY) }, listener)

    override fun bind(item: HomeScreenItem) {
        ResourceTexts.bind(row.bodyText, item.label)
        row.bodyText.isVisible = item.showLabel
        row.icon.setImageResource(item.iconResId)
        row.icon.isVisible = item.showIcon
        row.rightDetailText.isVisible = false
        divider.isVisible = item.showDivider
        itemView.setBackgroundResource(if (item.showBackground) R.color.neutral_background_2 else 0)
        itemView.isVisible = item.isVisible
        itemView.isEnabled = item.isEnabled
        itemView.isSelected = item.isSelected
        itemView.setOnClickListener { dispatch(item, null) }
        itemView.isClickable = item.isClickable
    }
}
