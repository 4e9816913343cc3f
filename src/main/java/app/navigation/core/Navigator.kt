package app.navigation.core

/** Opens destinations: a screen's fragment under its tag, or an activity when the tag is null. */
interface Navigator {
    fun navigate(destination: Any, tag: String?)
}
