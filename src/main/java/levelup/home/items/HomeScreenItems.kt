package levelup.home.items

import app.base.home.navigation.NavigationEvent
import app.core.text.ResourceText
import app.ui.feed.ListItem
import com.saxbyscoffee.android.app.R

/** An item of the home screen: its label, icon and destination, how it is drawn, and its state. */
open class HomeScreenItem(
    @JvmField val label: ResourceText,
    @JvmField val iconResId: Int,
    @JvmField val navigationEvent: NavigationEvent,
    @JvmField val showLabel: Boolean,
    @JvmField val showIcon: Boolean,
    @JvmField val showBackground: Boolean,
    @JvmField val showDivider: Boolean,
    @JvmField val isEnabled: Boolean,
    @JvmField val isVisible: Boolean,
    @JvmField val isClickable: Boolean,
    @JvmField val isSelected: Boolean,
) : ListItem

/** The rewards item, which opens the rewards hub when the app launches rewards from there. */
class HomeScreenRewardItem(
    label: ResourceText, iconResId: Int, @JvmField val opensRewardsHub: Boolean, navigationEvent: NavigationEvent,
    showLabel: Boolean, showIcon: Boolean, showBackground: Boolean, showDivider: Boolean,
    isEnabled: Boolean, isVisible: Boolean, isClickable: Boolean, isSelected: Boolean,
) : HomeScreenItem(label, iconResId, navigationEvent, showLabel, showIcon, showBackground, showDivider,
    isEnabled, isVisible, isClickable, isSelected) {
    companion object {
        /** Kotlin's copy with its default-argument mask: bit n set keeps the item's own value of argument n. */
        @JvmStatic
        fun `copy$default`(
            item: HomeScreenRewardItem, label: ResourceText?, iconResId: Int, opensRewardsHub: Boolean,
            navigationEvent: NavigationEvent?, showLabel: Boolean, showIcon: Boolean, showBackground: Boolean,
            showDivider: Boolean, isEnabled: Boolean, isVisible: Boolean, isClickable: Boolean, isSelected: Boolean,
            mask: Int,
        ): HomeScreenRewardItem {
            fun keeps(bit: Int) = mask and (1 shl bit) != 0
            return HomeScreenRewardItem(
                if (keeps(0)) item.label else label!!, if (keeps(1)) item.iconResId else iconResId,
                if (keeps(2)) item.opensRewardsHub else opensRewardsHub,
                if (keeps(3)) item.navigationEvent else navigationEvent!!,
                if (keeps(4)) item.showLabel else showLabel, if (keeps(5)) item.showIcon else showIcon,
                if (keeps(6)) item.showBackground else showBackground, if (keeps(7)) item.showDivider else showDivider,
                if (keeps(8)) item.isEnabled else isEnabled, if (keeps(9)) item.isVisible else isVisible,
                if (keeps(10)) item.isClickable else isClickable, if (keeps(11)) item.isSelected else isSelected)
        }
    }
}

/** The home screen's items, enabled, visible and tappable, drawn with their label and icon only. */
object HomeScreenItems {
    @JvmStatic
    fun payInStoreItem() = item(R.string.levelup_home_pay_in_store, NavigationEvent.PayInStore)

    @JvmStatic
    fun rewardItem(opensRewardsHub: Boolean) = HomeScreenRewardItem(ResourceText(R.string.levelup_home_rewards),
        R.drawable.levelup_home_item, opensRewardsHub,
        if (opensRewardsHub) NavigationEvent.RewardsHub else NavigationEvent.Rewards,
        true, true, false, false, true, true, true, false)

    @JvmStatic
    fun locationsItem() = item(R.string.levelup_home_locations, NavigationEvent.Locations)

    private fun item(label: Int, event: NavigationEvent) = HomeScreenItem(ResourceText(label), R.drawable.levelup_home_item,
        event, true, true, false, false, true, true, true, false)
}
