package app.ui.feed

import app.core.text.ResourceText
import app.ui.icon.IconSpec
import app.ui.text.TextField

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

/** A value of a row and whether the row shows it. */
data class RowField<T>(
    @JvmField val value: T,
    @JvmField val visible: Boolean,
)

/**
 * A table row: icons on either side, a progress animation, four lines of text and a divider,
 * coloured by the error and alert flags. A tap dispatches the action; no action, no tap.
 */
data class DetailedRowItem(
    @JvmField val title: RowField<ResourceText>,
    @JvmField val subtitle: RowField<ResourceText>,
    @JvmField val detail: RowField<ResourceText>,
    @JvmField val note: RowField<ResourceText>,
    @JvmField val leadingIcon: RowField<IconSpec>,
    @JvmField val secondaryIcon: RowField<IconSpec>,
    @JvmField val showAnimation: Boolean,
    @JvmField val animationResId: Int?,
    @JvmField val progress: Float,
    @JvmField val error: Boolean,
    @JvmField val alert: Boolean,
    @JvmField val truncate: Boolean,
    @JvmField val showDivider: Boolean,
    @JvmField val action: Any?,
) : ListItem

/** A status card: its icon and texts, and a progress bar to progress (0 to 1) until complete. */
data class FeedStatusItem(
    @JvmField val icon: IconSpec,
    @JvmField val title: ResourceText,
    @JvmField val titleContentDescription: ResourceText,
    @JvmField val subtitle: ResourceText,
    @JvmField val progress: Float,
    @JvmField val complete: Boolean,
) : ListItem

/** What a payment code is made from (see LevelUpCode). */
data class CodeData(
    @JvmField val data: String,
    @JvmField val color: Int,
    @JvmField val tip: Int,
)

/** The scan card: the payment code, or an empty space while there is none, and the pay button. */
data class CardScanItem(
    @JvmField val codeData: CodeData?,
    @JvmField val codeEmpty: Boolean,
    @JvmField val showDropDown: Boolean,
    @JvmField val checkedIn: Boolean,
) : ListItem

/**
 * A campaign card: its label and up to three options, each shown as a button with its text when
 * the option is set. A tap on a button dispatches its option.
 */
data class CampaignFeedItem(
    @JvmField val label: ResourceText,
    @JvmField val primaryOption: Any?,
    @JvmField val primaryText: ResourceText?,
    @JvmField val tertiaryOption: Any?,
    @JvmField val tertiaryText: ResourceText?,
    @JvmField val secondaryOption: Any?,
    @JvmField val secondaryText: ResourceText?,
) : ListItem

/** One tip to choose; a tap on an enabled tip dispatches its argument. */
data class TipItem(
    @JvmField val text: ResourceText,
    @JvmField val enabled: Boolean,
    @JvmField val actionArgument: Any?,
) : ListItem

/**
 * A row of tips with the one at selectedPosition highlighted, and a custom tip after them when
 * given, which is only reported when tapped.
 */
data class TipSelectorItem(
    @JvmField val tips: List<TipItem>,
    @JvmField val selectedPosition: Int?,
    @JvmField val customTip: TipItem?,
) : ListItem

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
