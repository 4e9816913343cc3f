package app.revieworder

/** What the review order screen asks of its view model. */
sealed class ReviewOrderAction {
    data class ShowMessage(val message: String) : ReviewOrderAction()

    data class UpdateInstructions(val text: String) : ReviewOrderAction()
}
