package app.pool;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.ImageView;

import androidx.core.util.Pools;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DecodeJob;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.concurrent.CountDownLatch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FactoryPoolsTest {
    private static void awaitImage(ImageView view) throws InterruptedException {
        for (int tries = 0; view.getDrawable() == null && tries < 500; tries++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(view.getDrawable());
    }

    @Test
    public void screenImagesLoadThroughPooledJobs() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        // The image is sent once the test has seen its job taken out of the pool.
        CountDownLatch send = new CountDownLatch(1);
        HttpServer images = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        images.createContext("/", exchange -> {
            try {
                send.await();
            } catch (InterruptedException e) {
                throw new IOException(e);
            }
            exchange.sendResponseHeaders(200, png.size());
            exchange.getResponseBody().write(png.toByteArray());
            exchange.close();
        });
        images.start();
        String url = "http://127.0.0.1:" + images.getAddress().getPort() + "/goal.png";
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        DecodeJob used = DecodeJob.POOL.acquire();
        DecodeJob.POOL.release(used);
        try {
            Glide.with(view).load(url).into(view);
            assertFalse(((e.g.a.t.k.d.b) used.getPoolState()).a);
            send.countDown();
            awaitImage(view);
            assertSame(used, DecodeJob.POOL.acquire());
        } finally {
            send.countDown();
            images.stop(0);
        }
    }

    @Test
    public void releasedObjectsAreMarkedAndReusedUpToTheLimit() {
        Pools.Pool<DecodeJob> pool = FactoryPools.create(1, DecodeJob::new);
        DecodeJob kept = pool.acquire();
        DecodeJob extra = pool.acquire();
        assertNotSame(kept, extra);

        assertTrue(pool.release(kept));
        assertTrue(((e.g.a.t.k.d.b) kept.getPoolState()).a);
        assertFalse(pool.release(extra));

        assertSame(kept, pool.acquire());
        assertFalse(((e.g.a.t.k.d.b) kept.getPoolState()).a);
        assertNotSame(kept, pool.acquire());
    }
}
