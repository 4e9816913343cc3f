package app.core.feature.wallet.action

import com.meldelia.levelup.core.model.MonetaryValue

/** What the wallet screen opens. */
sealed class WalletAction {
    /** The button of a loaded preload wallet: adding funds to its balance. */
    class Loaded(@JvmField val balance: MonetaryValue?) : WalletAction()

    /** The payment summary of the card just selected: its last four digits and the first card's. */
    class Summary(@JvmField val cards: Pair<String, String>) : WalletAction()
}
