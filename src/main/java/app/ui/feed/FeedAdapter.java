package app.ui.feed;

import java.util.List;

/** An item adapter whose items are replaced as a whole; its lists show the new ones at once. */
public final class FeedAdapter extends ItemAdapter {
    public FeedAdapter(ViewHolderFactory factory) {
        super(factory);
    }

    /** Shows newItems in place of the items shown, then runs committed when there is one. */
    public void setItems(List<? extends ListItem> newItems, Runnable committed) {
        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
        if (committed != null) {
            committed.run();
        }
    }

    /** setItems with Kotlin's default-argument mask: bit 1 leaves committed at none. */
    public static void setItems$default(FeedAdapter adapter, List<? extends ListItem> newItems, Runnable committed,
                                        int mask, Object marker) {
        adapter.setItems(newItems, (mask & 2) != 0 ? null : committed);
    }
}
