// Stand-in for AndroidX's ItemTouchHelper: takes the app's drag and swipe callback and the list it is
// attached to, and does nothing with them; no drag or swipe is made on a list here.
package androidx.recyclerview.widget;

public class ItemTouchHelper {
    public ItemTouchHelper(Callback callback) {
    }

    public void attachToRecyclerView(RecyclerView recyclerView) {
    }

    public abstract static class Callback {
    }
}
