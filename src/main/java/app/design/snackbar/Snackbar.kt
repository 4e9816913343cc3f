package app.design.snackbar

/** A message shown briefly at the foot of a screen, or until dismissed when indefinite, with an optional action. */
data class SnackbarEvent(
    val action: Any?,
    val actionLabel: String?,
    val message: String?,
    val duration: Int,
    val indefinite: Boolean,
) {
    /** Kotlin's default-argument form: the arguments the mask leaves at their default arrive as null, 0 or false. */
    constructor(action: Any?, actionLabel: String?, message: String?, duration: Int, indefinite: Boolean, mask: Int) :
        this(action, actionLabel, message, duration, indefinite)
}

/** Shows snackbars. */
fun interface SnackbarRenderer {
    fun render(event: SnackbarEvent)
}
