/*
 * Wraps a cart item's name as an analytics item whose equality, hash code and string form all
 * derive from that single name, so two instances built from the same name compare equal.
 */
package app.checkout.review.items;

import app.analytics.AnalyticsItem;
import kotlin.jvm.internal.Intrinsics;

/**
 * An analytics holder for the name of a cart item.
 */
public final class CartItemAnalytics implements AnalyticsItem {

    public final String itemName;

    public CartItemAnalytics(String itemName) {
        // Rejects a null name up front, so the field is non-null for every instance built through
        // this constructor.
        Intrinsics.checkNotNullParameter(itemName, "itemName");
        this.itemName = itemName;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof CartItemAnalytics) {
                CartItemAnalytics other = (CartItemAnalytics) o;
                if (Intrinsics.areEqual(this.itemName, other.itemName)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String itemName = this.itemName;
        return itemName != null ? itemName.hashCode() : 0;
    }

    @Override
    public String toString() {
        return new StringBuilder("CartItemAnalytics(itemName=").append(this.itemName).append(")").toString();
    }
}
