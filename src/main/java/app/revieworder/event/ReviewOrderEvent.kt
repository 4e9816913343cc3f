package app.revieworder.event

/** What the review order screen is told to do. */
sealed class ReviewOrderEvent {
    /** The user's cards are known: the screen shows the order with its payment. */
    object ShowPayment : ReviewOrderEvent()

    /** The user has no card: the screen shows the order, offering to add one. */
    object ShowAddCard : ReviewOrderEvent()

    /** The cart is cleared: back to building one. */
    object ShowCart : ReviewOrderEvent()

    class ShowError(val error: Throwable) : ReviewOrderEvent()
}
