package app.ui.icon

/** An icon: a drawable resource, or an image at a URL with the drawable shown until it loads. */
data class IconSpec(
    @JvmField val drawable: Int?,
    @JvmField val url: String?,
) {
    /**
     * Kotlin's default-argument form, with the tint and image options that these rows leave out; a
     * set bit of mask leaves that argument at its default (none).
     */
    constructor(tint: Any?, drawable: Int?, url: String?, options: Any?, mask: Int) :
        this(if (mask and 2 != 0) null else drawable, if (mask and 4 != 0) null else url)
}
