package app.ui.image

/** How an image is fetched: the drawable shown until it loads. */
class ImageFetcherOptions(@JvmField val placeholder: Int?) {
    /** Kotlin's default-argument form (the second argument is unused). */
    constructor(placeholder: Int?, unused: Any?, mask: Int) : this(placeholder)
}
