// Stand-in for Glide's StateVerifier: catches use of a pooled object after release.
package com.bumptech.glide.util.pool;

public abstract class StateVerifier {
    public static StateVerifier newInstance() {
        return new DefaultStateVerifier();
    }

    public abstract void throwIfRecycled();

    public static final class DefaultStateVerifier extends StateVerifier {
        public volatile boolean isReleased;

        @Override
        public void throwIfRecycled() {
            if (isReleased) {
                throw new IllegalStateException("Already released");
            }
        }
    }
}
