package client.sdk.app.feature.payment.cards.action

import com.meldelia.levelup.core.model.CreditCard

/** Makes the card the one payments are charged to. */
data class CardAction(val card: CreditCard)
