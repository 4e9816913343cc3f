package app.design.navigation

import app.navigation.core.Navigator

object NavigatorExtensions {
    /** Kotlin's default-argument form of navigate: bit 2 of mask leaves the tag null. */
    @JvmStatic
    fun navigateDefault(navigator: Navigator, destination: Any, tag: String?, mask: Int, marker: Any?) =
        navigator.navigate(destination, if (mask and 2 != 0) null else tag)
}
