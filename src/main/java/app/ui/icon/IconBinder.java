/*
 * Static helper that shows an IconSpec in an image view. It sets the drawable, or clears the view
 * when there is none, and then starts a fetch when a URL is given. With both set, the drawable
 * shows until the fetched image arrives.
 */
package app.ui.icon;

import com.meldelia.levelup.design.image.FlexImageView;

import app.ui.image.ImageFetcher;

/** Shows icons in image views. */
public final class IconBinder {
    /** No icon: the view is cleared. */
    public static final IconSpec DEFAULT_ICON = new IconSpec(null, null);

    private IconBinder() {
    }

    public static void bind(FlexImageView view, IconSpec icon, ImageFetcher fetcher) {
        if (icon.drawable != null) {
            view.setImageResource(icon.drawable);
        } else {
            view.setImageDrawable(null);
        }
        if (icon.url != null) {
            fetcher.fetch(view, icon.url);
        }
    }
}
