package app.ui.feed;

import app.ui.ItemComparator;

/**
 * One row of a feed list. A list tells by isSameItem whether an item is the same entry as before,
 * and by hasSameContents whether it must be bound again.
 */
public interface ListItem {
    /** What identifies the entry across updates; null when the item's equality does. */
    default Object getSamenessKey() {
        return null;
    }

    default boolean isSameItem(ListItem other) {
        return ItemComparator.isSameItem(this, other);
    }

    default boolean hasSameContents(ListItem other) {
        return ItemComparator.hasSameContents(this, other);
    }
}
