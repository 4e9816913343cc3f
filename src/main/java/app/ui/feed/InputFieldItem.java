/*
 * Data for an input-field row, carrying its texts, IME action, action value and argument, and a
 * sameness key handed to the comparator. The view holder reads it in bind, and the text watcher
 * builds a copy with the typed text as its action value. The mask constructor fills defaults for
 * selected arguments, and the no-argument constructor uses it with every bit set. equals and
 * hashCode cover the ten constructor fields, leaving out the mutable enabled flag, while the
 * list-diff check compares only a subset.
 */
package app.ui.feed;

import android.view.inputmethod.EditorInfo;

import java.util.Objects;

import app.core.text.EmptyResource;
import app.core.text.ResourceText;
import app.ui.ItemComparator;

/**
 * Input Field Row Item
 */
public final class InputFieldItem implements ListItem, ActionValueItem {
    public final Object actionArgument;
    public final String actionValue;
    public final ResourceText error;
    public final int imeActionType;
    public final ResourceText label;
    public final ResourceText hint;
    public final ResourceText text;
    public final Object samenessKey;
    public final boolean showLabel;
    public final boolean showError;
    /** Whether the field takes input; it does unless its section says otherwise. */
    public boolean enabled = true;

    public InputFieldItem(Object actionArgument, String actionValue, ResourceText error, int imeActionType,
            ResourceText label, ResourceText hint, ResourceText text, Object samenessKey, boolean showLabel,
            boolean showError) {
        this.actionArgument = actionArgument;
        this.actionValue = actionValue;
        this.error = error;
        this.imeActionType = imeActionType;
        this.label = label;
        this.hint = hint;
        this.text = text;
        this.samenessKey = samenessKey;
        this.showLabel = showLabel;
        this.showError = showError;
    }

    @Override
    public boolean hasSameContents(ListItem otherItem) {
        // Only hint, label, showLabel and the error flag count as contents; text, error text,
        // action value and argument do not. A copy that differs only in typed text therefore
        // counts as unchanged. The error check passes when both flags match or when the other item
        // hides its error.
        InputFieldItem other = otherItem instanceof InputFieldItem ? (InputFieldItem) otherItem : null;
        return other != null
                && Objects.equals(hint, other.hint)
                && Objects.equals(label, other.label)
                && (showError == other.showError || !other.showError)
                && showLabel == other.showLabel;
    }

    @Override
    public boolean isSameItem(ListItem otherItem) {
        return ItemComparator.isSameItem(this, otherItem);
    }

    @Override
    public String getActionValue() {
        return actionValue;
    }

    @Override
    public Object getSamenessKey() {
        return samenessKey;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof InputFieldItem) {
            InputFieldItem other = (InputFieldItem) o;
            return Objects.equals(actionArgument, other.actionArgument)
                    && Objects.equals(actionValue, other.actionValue)
                    && Objects.equals(error, other.error)
                    && imeActionType == other.imeActionType
                    && Objects.equals(label, other.label)
                    && Objects.equals(hint, other.hint)
                    && Objects.equals(text, other.text)
                    && Objects.equals(samenessKey, other.samenessKey)
                    && showLabel == other.showLabel
                    && showError == other.showError;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field's hash is added and the running total multiplied by 31, with null fields and
        // false flags adding 0, consistent with equals on the same ten fields.
        int result = (actionArgument != null ? actionArgument.hashCode() : 0) * 31;
        result = (result + (actionValue != null ? actionValue.hashCode() : 0)) * 31;
        result = (result + (error != null ? error.hashCode() : 0)) * 31;
        result = (result + imeActionType) * 31;
        result = (result + (label != null ? label.hashCode() : 0)) * 31;
        result = (result + (hint != null ? hint.hashCode() : 0)) * 31;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        result = (result + (samenessKey != null ? samenessKey.hashCode() : 0)) * 31;
        result = (result + (showLabel ? 1 : 0)) * 31;
        return result + (showError ? 1 : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder("InputField2(actionArgument=").append(actionArgument).append(", actionValue=")
                .append(actionValue).append(", error=").append(error).append(", imeActionType=").append(imeActionType)
                .append(", label=").append(label).append(", hint=").append(hint).append(", text=").append(text)
                .append(", samenessKey=").append(samenessKey).append(", showLabel=").append(showLabel)
                .append(", showError=").append(showError).append(")").toString();
    }

    /**
     * Applies the default value of every argument whose bit is set in the mask.
     */
    public InputFieldItem(Object actionArgument, String actionValue, ResourceText error, int imeActionType,
            ResourceText label, ResourceText hint, ResourceText text, Object samenessKey, boolean showLabel,
            boolean showError, int mask) {
        // Bit 1 clears the argument and 2 empties the action value. Bits 4, 0x10, 0x20 and 0x40
        // use the empty resource for error, label, hint and text, 8 picks the done IME action, and
        // 0x80 clears the sameness key. Bits 0x100 and 0x200 turn the label and error flags off.
        // For example, mask 0x102 keeps every argument except two: the action value becomes empty
        // and showLabel becomes false.
        this((mask & 1) != 0 ? null : actionArgument, (mask & 2) != 0 ? "" : actionValue,
                (mask & 4) != 0 ? EmptyResource.INSTANCE : error,
                (mask & 8) != 0 ? EditorInfo.IME_ACTION_DONE : imeActionType,
                (mask & 0x10) != 0 ? EmptyResource.INSTANCE : label, (mask & 0x20) != 0 ? EmptyResource.INSTANCE : hint,
                (mask & 0x40) != 0 ? EmptyResource.INSTANCE : text, (mask & 0x80) == 0 ? samenessKey : null,
                (mask & 0x100) != 0 ? false : showLabel, (mask & 0x200) == 0 ? showError : false);
    }

    public InputFieldItem() {
        // 1023 is 0x3FF, all ten bits, so every argument passed here is replaced by its default.
        this(null, null, null, 0, null, null, null, null, false, false, 1023);
    }
}
