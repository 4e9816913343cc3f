/*
 * Hands out the Glide request manager used to load the app's images.
 */
package client.sdk.core.ui.image;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/** The app's image loader. */
public final class ImageLoaderProvider {
    private ImageLoaderProvider() {
    }

    public static RequestManager getImageLoader(Context context) {
        // The application context ties the loader to the app's lifetime rather than to one
        // screen's.
        return Glide.with(context.getApplicationContext());
    }
}
