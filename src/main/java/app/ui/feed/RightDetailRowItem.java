/*
 * Holds an immutable list row with body text and right-detail text that can be shown or hidden,
 * plus an action argument and a sameness key. Equality and hashing are by value over all five
 * fields, and the ListItem diff checks delegate to ItemComparator. The masked constructor replaces
 * each argument whose bit is set with its default.
 */
package app.ui.feed;

import app.core.text.EmptyResource;
import app.core.text.ResourceText;
import app.ui.ItemComparator;

import kotlin.jvm.internal.Intrinsics;

public final class RightDetailRowItem implements ListItem {
    public final Object actionArgument;
    public final ResourceText bodyText;
    public final ResourceText rightDetailText;
    /**
     * Takes part in equals and hashCode, so toggling it alone makes items unequal.
     */
    public final boolean showRightDetailText;
    public final Object samenessKey;

    @Override // app.ui.feed.ListItem
    public boolean hasSameContents(ListItem listItem) {
        return ItemComparator.hasSameContents(this, listItem);
    }

    @Override // app.ui.feed.ListItem
    public boolean isSameItem(ListItem listItem) {
        return ItemComparator.isSameItem(this, listItem);
    }

    @Override // app.ui.feed.ListItem
    public Object getSamenessKey() {
        return this.samenessKey;
    }

    /**
     * Compares all five fields: object fields null-safely with areEqual and the flag with ==. The
     * same reference returns true at once.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RightDetailRowItem) {
                RightDetailRowItem rightDetailRowItem = (RightDetailRowItem) obj;
                if (Intrinsics.areEqual(this.actionArgument, rightDetailRowItem.actionArgument) && Intrinsics.areEqual(this.bodyText, rightDetailRowItem.bodyText) && Intrinsics.areEqual(this.rightDetailText, rightDetailRowItem.rightDetailText) && this.showRightDetailText == rightDetailRowItem.showRightDetailText && Intrinsics.areEqual(this.samenessKey, rightDetailRowItem.samenessKey)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Folds the five fields in equals' order with a multiplier of 31, with the flag adding 1 or 0
     * and nulls adding 0, so equal items hash equally.
     */
    public int hashCode() {
        Object actionArgument = this.actionArgument;
        int hashCode = (actionArgument != null ? actionArgument.hashCode() : 0) * 31;
        ResourceText bodyText = this.bodyText;
        int hashCode2 = (hashCode + (bodyText != null ? bodyText.hashCode() : 0)) * 31;
        ResourceText rightDetailText = this.rightDetailText;
        int hashCode3 = (hashCode2 + (rightDetailText != null ? rightDetailText.hashCode() : 0)) * 31;
        int i = (hashCode3 + (this.showRightDetailText ? 1 : 0)) * 31;
        Object samenessKey = this.samenessKey;
        return i + (samenessKey != null ? samenessKey.hashCode() : 0);
    }

    public String toString() {
        // The printed label is TableRowItem8, not the class name.
        StringBuilder builder = new StringBuilder("TableRowItem8(actionArgument=");
        builder.append(this.actionArgument);
        builder.append(", bodyText=");
        builder.append(this.bodyText);
        builder.append(", rightDetailText=");
        builder.append(this.rightDetailText);
        builder.append(", showRightDetailText=");
        builder.append(this.showRightDetailText);
        builder.append(", samenessKey=");
        builder.append(this.samenessKey);
        builder.append(")");
        return builder.toString();
    }

    public RightDetailRowItem() {
        // Mask 31 is 1|2|4|8|16, so every argument gets its default: both texts empty, the flag
        // false and the key null.
        this(null, EmptyResource.INSTANCE, EmptyResource.INSTANCE, false, null, 31);
    }

    // Each set bit of mask replaces the matching argument with its default; the action argument is always null.
    public RightDetailRowItem(Object actionArgument, ResourceText bodyText, ResourceText rightDetailText, boolean showRightDetailText, Object samenessKey, int mask) {
        // For example, mask 18 (2|16) gives an empty body and a null key while keeping the passed
        // right-detail text and flag.
        bodyText = (mask & 2) != 0 ? EmptyResource.INSTANCE : bodyText;
        rightDetailText = (mask & 4) != 0 ? EmptyResource.INSTANCE : rightDetailText;
        showRightDetailText = (mask & 8) != 0 ? false : showRightDetailText;
        samenessKey = (mask & 16) != 0 ? null : samenessKey;
        this.actionArgument = null;
        this.bodyText = bodyText;
        this.rightDetailText = rightDetailText;
        this.showRightDetailText = showRightDetailText;
        this.samenessKey = samenessKey;
    }
}
