/*
 * Forwards a toggle's checked change to its view holder, sending the item's action argument when
 * it has one and otherwise the new checked state.
 */
package app.ui.feed;

import android.widget.CompoundButton;

/**
 * Listener used to handle click events on the toggle.
 */
public final class ToggleCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final ToggleViewHolder holder;
    public final ToggleItem item;

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        ToggleItem item = this.item;
        Object actionArgument = item.actionArgument;
        if (actionArgument != null) {
            holder.dispatch(item, actionArgument);
        } else {
            // The boolean is boxed, so a toggle with no argument that is switched on dispatches
            // Boolean.TRUE.
            holder.dispatch(item, isChecked);
        }
    }

    public ToggleCheckedListener(ToggleViewHolder holder, ToggleItem item) {
        this.holder = holder;
        this.item = item;
    }
}
