package app.ui.feed

import app.common.lib.widget.text.TextField
import app.core.text.ResourceText
import app.ui.icon.IconSpec
import com.meldelia.levelup.core.model.campaign.CampaignRepresentation
import com.saxbyscoffee.android.app.R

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
    /** Kotlin's default-argument form: bits 2 and 4 of mask leave the paddings at padding_2 and padding_1. */
    constructor(items: List<ListItem>, horizontalPadding: Int, verticalPadding: Int, samenessKey: String?, mask: Int) : this(
        items,
        if (mask and 2 != 0) R.dimen.padding_2 else horizontalPadding,
        if (mask and 4 != 0) R.dimen.padding_1 else verticalPadding,
        samenessKey,
    )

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

/**
 * A status card: its icon, its title (the status's name) and texts, and a progress bar to progress (0 to 1) until
 * complete. A tap opens the status of loyalty, titled title, when isVisible (signed in).
 */
data class FeedStatusItem(
    @JvmField val complete: Boolean,
    @JvmField val icon: IconSpec,
    @JvmField val isFinalStatus: Boolean,
    @JvmField val progress: Float,
    @JvmField val loyalty: CampaignRepresentation,
    @JvmField val title: String,
    @JvmField val subtitle: ResourceText,
    @JvmField val statusName: ResourceText,
    @JvmField val titleContentDescription: ResourceText,
    @JvmField val isVisible: Boolean,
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
) : ListItem {
    /** Kotlin's default-argument form, the secondary option's text as a field; the mask's arguments are null. */
    constructor(label: ResourceText, primaryOption: Any?, primaryText: ResourceText?, tertiaryOption: Any?,
                tertiaryText: ResourceText?, secondaryOption: Any?, secondaryField: TextField?, mask: Int) :
        this(label, primaryOption, primaryText, tertiaryOption, tertiaryText, secondaryOption, secondaryField?.text)
}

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
