/*
 * Holds an immutable list row with body text, an icon that can be shown or hidden with its own
 * action argument, and right-detail text that can be shown or hidden. It also carries an action
 * argument and a sameness key. Equality and hashing are by value over all eight fields, and the
 * ListItem diff checks delegate to ItemComparator. The masked constructor lets callers pass only
 * some values, and each set bit swaps one argument for its default.
 */
package app.ui.feed;

import app.core.text.EmptyResource;
import app.core.text.ResourceText;
import app.ui.ItemComparator;
import app.ui.icon.IconBinder;
import app.ui.icon.IconSpec;

import kotlin.jvm.internal.Intrinsics;

public final class IconTextRowItem implements ListItem {
    public final Object actionArgument;
    public final ResourceText bodyText;
    public final IconSpec icon;
    public final Object iconActionArgument;
    /**
     * The flags take part in equals and hashCode, so toggling visibility alone makes two items
     * unequal.
     */
    public final boolean showIcon;
    public final ResourceText rightDetailText;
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
     * Compares all eight fields: object fields null-safely with areEqual and the two flags with
     * ==. The same reference returns true at once.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof IconTextRowItem) {
                IconTextRowItem iconTextRowItem = (IconTextRowItem) obj;
                if (Intrinsics.areEqual(this.actionArgument, iconTextRowItem.actionArgument) && Intrinsics.areEqual(this.bodyText, iconTextRowItem.bodyText) && Intrinsics.areEqual(this.icon, iconTextRowItem.icon) && Intrinsics.areEqual(this.iconActionArgument, iconTextRowItem.iconActionArgument) && this.showIcon == iconTextRowItem.showIcon && Intrinsics.areEqual(this.rightDetailText, iconTextRowItem.rightDetailText) && this.showRightDetailText == iconTextRowItem.showRightDetailText && Intrinsics.areEqual(this.samenessKey, iconTextRowItem.samenessKey)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Follows the same 31-multiplier fold as equals' field order, with each flag adding 1 or 0 and
     * each null adding 0. This keeps equal items hashing equally.
     */
    public int hashCode() {
        Object actionArgument = this.actionArgument;
        int hashCode = (actionArgument != null ? actionArgument.hashCode() : 0) * 31;
        ResourceText bodyText = this.bodyText;
        int hashCode2 = (hashCode + (bodyText != null ? bodyText.hashCode() : 0)) * 31;
        IconSpec icon = this.icon;
        int hashCode3 = (hashCode2 + (icon != null ? icon.hashCode() : 0)) * 31;
        Object iconActionArgument = this.iconActionArgument;
        int hashCode4 = (hashCode3 + (iconActionArgument != null ? iconActionArgument.hashCode() : 0)) * 31;
        int hashCode5 = (hashCode4 + (this.showIcon ? 1 : 0)) * 31;
        ResourceText rightDetailText = this.rightDetailText;
        int hashCode6 = (hashCode5 + (rightDetailText != null ? rightDetailText.hashCode() : 0)) * 31;
        int hashCode7 = (hashCode6 + (this.showRightDetailText ? 1 : 0)) * 31;
        Object samenessKey = this.samenessKey;
        return hashCode7 + (samenessKey != null ? samenessKey.hashCode() : 0);
    }

    public String toString() {
        // The printed label is TableRowItem7, not the class name.
        StringBuilder builder = new StringBuilder("TableRowItem7(actionArgument=");
        builder.append(this.actionArgument);
        builder.append(", bodyText=");
        builder.append(this.bodyText);
        builder.append(", icon=");
        builder.append(this.icon);
        builder.append(", iconActionArgument=");
        builder.append(this.iconActionArgument);
        builder.append(", showIcon=");
        builder.append(this.showIcon);
        builder.append(", rightDetailText=");
        builder.append(this.rightDetailText);
        builder.append(", showRightDetailText=");
        builder.append(this.showRightDetailText);
        builder.append(", samenessKey=");
        builder.append(this.samenessKey);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Mask 255 sets bits 1 through 128. Bits 2 to 128 replace every argument with its default,
     * giving empty texts, the default icon, both flags false and null keys. Bit 1 has no check of
     * its own, because the action argument is forced to null anyway.
     */
    public IconTextRowItem() {
        this(null, EmptyResource.INSTANCE, IconBinder.DEFAULT_ICON, null, false, EmptyResource.INSTANCE, false, null, 255);
    }

    // Each set bit of mask replaces the matching argument with its default; the action argument is always null.
    public IconTextRowItem(Object actionArgument, ResourceText bodyText, IconSpec icon, Object iconActionArgument, boolean showIcon, ResourceText rightDetailText, boolean showRightDetailText, Object samenessKey, int mask) {
        // For example, mask 6 (2|4) gives an empty body and the default icon while keeping the
        // other passed values. Mask 0 keeps everything passed except the action argument.
        bodyText = (mask & 2) != 0 ? EmptyResource.INSTANCE : bodyText;
        icon = (mask & 4) != 0 ? IconBinder.DEFAULT_ICON : icon;
        // Bit 8 clears the icon's action argument, while bit 16 below forces showIcon false. The
        // two are independent.
        iconActionArgument = (mask & 8) != 0 ? null : iconActionArgument;
        showIcon = (mask & 16) != 0 ? false : showIcon;
        rightDetailText = (mask & 32) != 0 ? EmptyResource.INSTANCE : rightDetailText;
        showRightDetailText = (mask & 64) != 0 ? false : showRightDetailText;
        // Bit 128 drops the sameness key, so getSamenessKey then returns null.
        samenessKey = (mask & 128) != 0 ? null : samenessKey;
        this.actionArgument = null;
        this.bodyText = bodyText;
        this.icon = icon;
        this.iconActionArgument = iconActionArgument;
        this.showIcon = showIcon;
        this.rightDetailText = rightDetailText;
        this.showRightDetailText = showRightDetailText;
        this.samenessKey = samenessKey;
    }
}
