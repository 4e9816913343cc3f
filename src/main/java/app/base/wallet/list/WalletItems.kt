/*
 * Builds the wallet list's rows as ListItems. These are a spacer header, the add and manage rows
 * that carry the AddCardAction they are handed, and card rows. A card row shows an icon, a name
 * with the last four digits, and a promoted note. Named and unnamed card rows differ only in
 * whether the name comes from the card's nickname or from its type.
 */
package app.base.wallet.list

import app.base.wallet.action.AddCardAction
import app.base.wallet.action.EditCardAction
import app.core.text.ResourceText
import app.ui.feed.ListItem
import app.ui.feed.SpacerItem
import app.ui.feed.SummaryItem
import app.ui.icon.IconBinder
import app.ui.icon.IconSpec
import com.meldelia.levelup.core.model.CreditCard
import com.saxbyscoffee.android.app.R

/** The wallet's rows: a card shows its name and last four digits, and whether payments use it. */
class WalletItems {
    companion object {
        @JvmField
        val HEADER: ListItem = SpacerItem(R.dimen.padding_2)

        private val CARD_ICON = IconSpec(R.drawable.levelup_credit_card, null)

        fun addItem(action: AddCardAction): ListItem =
            SummaryItem(IconBinder.DEFAULT_ICON, ResourceText(R.string.levelup_wallet_add_card), null, action)

        fun manageItem(action: AddCardAction): ListItem =
            SummaryItem(IconBinder.DEFAULT_ICON, ResourceText(R.string.levelup_wallet_manage_cards), null, action)

        fun namedCardItem(card: CreditCard, action: EditCardAction?): ListItem = cardItem(card, card.nickname, action)

        fun unnamedCardItem(card: CreditCard, action: EditCardAction?): ListItem = cardItem(card, card.type, action)

        /**
         * A null name shows as an empty string before the last four digits. The second line is set
         * only when the card is promoted and is null otherwise.
         */
        private fun cardItem(card: CreditCard, name: String?, action: EditCardAction?) = SummaryItem(CARD_ICON,
            ResourceText(R.string.levelup_wallet_card, name.orEmpty(), card.last4),
            if (card.promoted) ResourceText(R.string.levelup_wallet_card_promoted) else null, action)
    }
}
