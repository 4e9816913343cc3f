package client.sdk.app.feature.payment.cards.result

import com.meldelia.levelup.core.model.CreditCard

/** How a card action ended: the card the API answered with, or null when it failed. */
data class CardActionResult(val card: CreditCard?)
