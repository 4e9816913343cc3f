package app.core.ui.shared.screen.revieworder.action

/** The user confirms clearing the cart under review. */
object ConfirmAction
