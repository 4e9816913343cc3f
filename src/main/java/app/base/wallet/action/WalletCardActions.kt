package app.base.wallet.action

import com.meldelia.levelup.core.model.CreditCard

/** A wallet row's tap: adding a card. */
object AddCardAction

/** A wallet row's tap: picking the card. */
class EditCardAction(@JvmField val card: CreditCard)
