// Stand-in for Glide's RequestBuilder.
package com.bumptech.glide;

import android.widget.ImageView;

import com.bumptech.glide.load.engine.DecodeJob;

/**
 * No caching or transformations here, unlike Glide.
 */
public final class RequestBuilder {
    private final String url;

    RequestBuilder(String url) {
        this.url = url;
    }

    public void into(ImageView target) {
        DecodeJob.start(url, target);
    }
}
