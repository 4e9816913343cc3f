package app.ui.icon

/** An icon: a drawable resource, or an image at a URL with the drawable shown until it loads. */
data class IconSpec(
    @JvmField val drawable: Int?,
    @JvmField val url: String?,
)
