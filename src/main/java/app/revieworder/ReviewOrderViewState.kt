package app.revieworder

/** What the review order screen's button shows, and the card that pays when it is valid. */
data class ReviewOrderViewState(
    val status: ReviewOrderStatus,
    val submitButton: SubmitButton,
    val paymentCardId: Long?,
)

data class SubmitButton(val text: CharSequence)

/** Whether the order can be paid, and if not, why. */
sealed class ReviewOrderStatus {
    /** The location does not take the order now. */
    object Unavailable : ReviewOrderStatus()

    data class Invalid(val message: String?, val messageRes: Int?) : ReviewOrderStatus()

    object Loading : ReviewOrderStatus()

    object NoCardSelected : ReviewOrderStatus()

    object NoCard : ReviewOrderStatus()

    data class Error(val title: CharSequence?, val message: CharSequence?, val messageRes: Int?) : ReviewOrderStatus()

    object Valid : ReviewOrderStatus()
}
