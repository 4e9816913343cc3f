/*
 * Feed list item for a shimmer placeholder card whose only data is an optional background color.
 * Equality, hashing and the text form all rest on that color, while the list-diff checks are
 * handed to the shared item comparator.
 */
package app.ui.feed;

import java.util.Objects;

import app.ui.ItemComparator;

public final class CardShimmerItem implements ListItem {
    public final Integer backgroundColor;

    public CardShimmerItem() {
        backgroundColor = null;
    }

    @Override
    public boolean hasSameContents(ListItem otherItem) {
        return ItemComparator.hasSameContents(this, otherItem);
    }

    @Override
    public boolean isSameItem(ListItem otherItem) {
        return ItemComparator.isSameItem(this, otherItem);
    }

    public CardShimmerItem(Integer backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    /**
     * Bit 1 of the mask replaces the given color with null, so a mask of 1 gives the same item as
     * the no-argument constructor.
     */
    public CardShimmerItem(Integer backgroundColor, int mask) {
        this.backgroundColor = (mask & 1) != 0 ? null : backgroundColor;
    }

    @Override
    public Object getSamenessKey() {
        return null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof CardShimmerItem) {
            CardShimmerItem other = (CardShimmerItem) o;
            return Objects.equals(backgroundColor, other.backgroundColor);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A null color hashes to 0, matching equals, which treats two null colors as equal.
        return backgroundColor != null ? backgroundColor.hashCode() : 0;
    }

    @Override
    public String toString() {
        return new StringBuilder("CardShimmer1Item(backgroundColor=").append(backgroundColor).append(")").toString();
    }
}
