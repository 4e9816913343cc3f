package app.ui.arch.mapper

/** Makes the view state that a screen shows of a domain state. */
fun interface ViewStateMapper {
    fun createState(state: Any): Any
}

/** Makes the one-off event (such as a snackbar) that a screen reports of a domain state. */
fun interface DomainStateMapper {
    fun map(state: Any): Any
}
