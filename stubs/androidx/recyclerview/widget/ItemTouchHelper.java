// Stand-in for AndroidX's ItemTouchHelper: ties a drag and swipe callback to a list.
package androidx.recyclerview.widget;

public class ItemTouchHelper {
    private final Callback callback;
    private RecyclerView recyclerView;

    public ItemTouchHelper(Callback callback) {
        this.callback = callback;
    }

    public void attachToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public abstract static class Callback {
    }
}
