/*
 * Turns the wallet's payment options summary and payment method into two rows. One is a balance
 * detail; the other is a footer saying whether payments come from the balance or by card.
 */
package app.base.wallet.summary

import app.core.text.ResourceText
import app.ui.feed.DetailItem
import app.ui.feed.FooterItem
import app.ui.feed.ListItem
import com.meldelia.levelup.core.model.MonetaryValue
import com.meldelia.levelup.core.model.PaymentOptionsSummary
import com.meldelia.levelup.core.model.PaymentPreferenceType
import com.meldelia.levelup.core.model.paymentmethod.AbstractPaymentMethod
import com.saxbyscoffee.android.app.R

/** The payment summary's rows: the preloaded balance, and how payments are made; none without a summary. */
class PaymentSummaryItemsBuilder(private val summary: PaymentOptionsSummary?, private val method: AbstractPaymentMethod?) {
    fun build(): Collection<ListItem> {
        // With no summary there are no rows, and a summary without a preload balance shows a
        // balance of zero.
        val balance = (summary ?: return emptyList()).preloadBalanceAmount ?: MonetaryValue(0)
        // A null method counts as not preloaded, so the footer then says pays by card.
        val preload = method?.getPaymentPreferenceType() == PaymentPreferenceType.PRELOAD
        return listOf(DetailItem(ResourceText(R.string.levelup_wallet_balance, balance)),
            FooterItem(ResourceText(if (preload) R.string.levelup_wallet_pays_from_balance else R.string.levelup_wallet_pays_by_card)))
    }
}
