package app.ui.image;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/** Loads images from their URLs into image views. */
public class ImageFetcher {
    public void fetch(ImageView view, String url) {
        Glide.with(view).load(url).into(view);
    }
}
