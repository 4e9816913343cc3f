package app.base.wallet.domain

import com.meldelia.levelup.core.model.CreditCard
import com.meldelia.levelup.core.model.PaymentOptionsSummary
import com.meldelia.levelup.core.model.paymentmethod.AbstractPaymentMethod

/** The wallet as it is loading, has failed, or has loaded. */
sealed class WalletDomainState {
    object Loading : WalletDomainState()

    object Failure : WalletDomainState()

    /** A null showAddCard counts as showing it; selectedCard is the card the user has just picked. */
    data class Loaded(
        @JvmField val selectedCard: CreditCard?,
        @JvmField val cards: List<CreditCard>,
        @JvmField val paymentOptionsSummary: PaymentOptionsSummary?,
        @JvmField val paymentMethod: AbstractPaymentMethod?,
        @JvmField val copyOverrides: Map<String, String>?,
        @JvmField val showAddCard: Boolean?,
    ) : WalletDomainState()
}
