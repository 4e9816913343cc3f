/*
 * Handles a tap on one tip option. When the tip item is enabled, the tap moves the selection
 * highlight to this option and dispatches the option's action argument. When the item is disabled,
 * the tap is ignored.
 */
package app.ui.feed;

import android.view.View;

import com.meldelia.levelup.design.databinding.LevelupItemControlTipSelectorSelectedBinding;

public final class TipSelectorClickListener implements View.OnClickListener {
    public final TipOptionViewHolder option;
    /**
     * The index of this option inside the selector, used both as the bindings key and as the new
     * selectedPosition.
     */
    public final int position;
    public final TipSelectorViewHolder selector;
    public final TipItem tipItem;

    public TipSelectorClickListener(TipOptionViewHolder option, int position, TipSelectorViewHolder selector, TipItem tipItem) {
        this.option = option;
        this.position = position;
        this.selector = selector;
        this.tipItem = tipItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (this.tipItem.enabled) {
            TipSelectorViewHolder selector = this.selector;
            int position = this.position;
            Integer selectedPosition = selector.selectedPosition;
            // Move the selection highlight only when another option was picked.
            if (selectedPosition == null || position != selectedPosition.intValue()) {
                // Looks up the previous option's binding before selectedPosition is overwritten.
                // If no binding is found, un-highlighting is skipped.
                LevelupItemControlTipSelectorSelectedBinding previous = selector.bindings.get(selector.selectedPosition);
                if (previous != null) {
                    selector.updateSelection(previous, false, true);
                }
                // The position is recorded before the new option is highlighted, so the selector
                // state already names it.
                selector.selectedPosition = position;
                LevelupItemControlTipSelectorSelectedBinding current = selector.bindings.get(position);
                if (current != null) {
                    selector.updateSelection(current, true, true);
                }
            }
            // Dispatch runs even when the tapped option was already selected. Only the highlight
            // change is skipped in that case.
            this.selector.dispatch(this.tipItem, this.option.actionArgument);
        }
    }
}
