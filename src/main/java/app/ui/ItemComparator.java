package app.ui;

import java.util.Objects;

import app.ui.feed.ListItem;

/** The feed's sameness rules, shared by the items. */
public final class ItemComparator {
    private ItemComparator() {
    }

    /**
     * Items of different classes are never the same entry. Items with a sameness key are the same
     * entry when their keys are equal, whatever their contents; items without one when equal.
     */
    public static boolean isSameItem(ListItem item, ListItem other) {
        if (other == null || item.getClass() != other.getClass()) {
            return false;
        }
        Object key = item.getSamenessKey();
        return key != null ? key.equals(other.getSamenessKey()) : item.equals(other);
    }

    public static boolean hasSameContents(ListItem item, ListItem other) {
        return Objects.equals(item, other);
    }
}
