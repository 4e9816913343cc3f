// Stand-in for Glide's DecodeJob: fetches and decodes one image off the main thread, then shows it. Jobs are
// pooled, as Glide pools its jobs, so a screen of images reuses a few job objects.
package com.bumptech.glide.load.engine;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import androidx.core.util.Pools;

import app.pool.FactoryPools;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class DecodeJob implements FactoryPools.Poolable, Runnable {
    public static final Pools.Pool<DecodeJob> POOL = FactoryPools.create(150, DecodeJob::new);
    private static final ExecutorService SOURCE_EXECUTOR = Executors.newFixedThreadPool(2);
    private static final Handler MAIN_THREAD = new Handler(Looper.getMainLooper());

    private final e.g.a.t.k.d stateVerifier = e.g.a.t.k.d.newInstance();
    private String url;
    private ImageView target;

    public static void start(String url, ImageView target) {
        DecodeJob job = POOL.acquire();
        job.url = url;
        job.target = target;
        SOURCE_EXECUTOR.execute(job);
    }

    @Override
    public void run() {
        stateVerifier.throwIfRecycled();
        Bitmap bitmap;
        try (InputStream in = new URL(url).openStream()) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            bitmap = null;
        }
        ImageView view = target;
        Bitmap result = bitmap;
        // Released before the image is shown, so a screen's next load can take this job again.
        url = null;
        target = null;
        POOL.release(this);
        if (result != null) {
            MAIN_THREAD.post(() -> view.setImageBitmap(result));
        }
    }

    @Override
    public e.g.a.t.k.d getPoolState() {
        return stateVerifier;
    }
}
