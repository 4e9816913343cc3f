/*
 * Holds an immutable list row made of an action argument, an icon, a sameness key and a body text.
 * Equality and hashing are by value over all four fields. The ListItem diff checks delegate to
 * ItemComparator, and getSamenessKey exposes the key field. The two convenience constructors fill
 * in a default icon and an empty body.
 */
package app.ui.feed;

import app.core.text.EmptyResource;
import app.core.text.ResourceText;
import app.ui.ItemComparator;
import app.ui.icon.IconBinder;
import app.ui.icon.IconSpec;

import kotlin.jvm.internal.Intrinsics;

public final class IconRowItem implements ListItem {
    public final Object actionArgument;
    public final IconSpec icon;
    /**
     * Exposed through getSamenessKey for the ListItem identity check, and it also takes part in
     * equals and hashCode.
     */
    public final Object samenessKey;
    public final ResourceText body;

    public IconRowItem(Object actionArgument, IconSpec icon, Object samenessKey, ResourceText body) {
        this.actionArgument = actionArgument;
        this.icon = icon;
        this.samenessKey = samenessKey;
        this.body = body;
    }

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
     * Returns true at once for the same reference. Otherwise it compares the four fields
     * null-safely with areEqual, and any other class gives false.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof IconRowItem) {
                IconRowItem iconRowItem = (IconRowItem) obj;
                if (Intrinsics.areEqual(this.actionArgument, iconRowItem.actionArgument) && Intrinsics.areEqual(this.icon, iconRowItem.icon) && Intrinsics.areEqual(this.samenessKey, iconRowItem.samenessKey) && Intrinsics.areEqual(this.body, iconRowItem.body)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Folds the same four fields as equals with a multiplier of 31, with a null field counting 0,
     * so equal items hash equally. With every field null, the result is ((0·31+0)·31+0)·31+0 = 0.
     */
    public int hashCode() {
        Object actionArgument = this.actionArgument;
        int i = 0;
        int hashCode = (actionArgument != null ? actionArgument.hashCode() : 0) * 31;
        IconSpec icon = this.icon;
        int hashCode2 = (hashCode + (icon != null ? icon.hashCode() : 0)) * 31;
        Object samenessKey = this.samenessKey;
        int hashCode3 = (hashCode2 + (samenessKey != null ? samenessKey.hashCode() : 0)) * 31;
        ResourceText body = this.body;
        if (body != null) {
            i = body.hashCode();
        }
        return hashCode3 + i;
    }

    public String toString() {
        // The printed label is TableRowItem6, not the class name, so logs show that label for this
        // type.
        StringBuilder builder = new StringBuilder("TableRowItem6(actionArgument=");
        builder.append(this.actionArgument);
        builder.append(", icon=");
        builder.append(this.icon);
        builder.append(", samenessKey=");
        builder.append(this.samenessKey);
        builder.append(", body=");
        builder.append(this.body);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Leaves the action argument and key null, uses IconBinder.DEFAULT_ICON and sets an empty
     * body.
     */
    public IconRowItem() {
        this(null, IconBinder.DEFAULT_ICON, null, EmptyResource.INSTANCE);
    }

    // Bits of mask select the default icon (2) and body (8); action argument and sameness key are always null.
    public IconRowItem(Object actionArgument, IconSpec icon, Object samenessKey, ResourceText body, int mask) {
        // For example, mask 10 (2|8) gives the default icon and an empty body whatever was passed.
        // Mask 0 keeps the given icon and body. Other bits have no effect.
        icon = (mask & 2) != 0 ? IconBinder.DEFAULT_ICON : icon;
        if ((mask & 8) != 0) {
            body = EmptyResource.INSTANCE;
        }
        this.actionArgument = null;
        this.icon = icon;
        this.samenessKey = null;
        this.body = body;
    }
}
