// Stand-in for Glide's StateVerifier under its shortened name: catches use of a pooled object after release.
package e.g.a.t.k;

public abstract class d {
    public static d newInstance() {
        return new b();
    }

    public abstract void throwIfRecycled();

    public static final class b extends d {
        /** isReleased */
        public volatile boolean a;

        @Override
        public void throwIfRecycled() {
            if (a) {
                throw new IllegalStateException("Already released");
            }
        }
    }
}
