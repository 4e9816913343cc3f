package app.ui.icon

import app.ui.image.ImageFetcherOptions

/** An icon: a drawable resource, or an image at a URL with the drawable shown until it loads. */
data class IconSpec(
    @JvmField val drawable: Int?,
    @JvmField val url: String?,
) {
    /**
     * Kotlin's default-argument form (the first argument is unused); the arguments the mask leaves at their default
     * are null. Without a drawable, the options' placeholder is shown until the URL's image loads.
     */
    constructor(unused: Any?, drawable: Int?, url: String?, options: ImageFetcherOptions?, mask: Int) :
        this(drawable ?: options?.placeholder, url)
}
