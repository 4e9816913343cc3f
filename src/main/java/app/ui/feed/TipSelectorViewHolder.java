/*
 * Rebuilds the tip selector on every bind. Each tip becomes the brand's radio button, is kept in
 * bindings by its position, and gets a TipSelectorClickListener carrying its argument, position,
 * this holder and the tip. The item's selected position is highlighted without animation. A custom
 * tip is added last with an ItemClickListener and is left out of bindings.
 */
package app.ui.feed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.example.levelup.whitelabel.app.databinding.LevelupTipRadioButtonCustomBinding;
import com.meldelia.levelup.design.databinding.LevelupItemControlTipSelectorBinding;
import com.meldelia.levelup.design.databinding.LevelupItemControlTipSelectorSelectedBinding;
import com.saxbyscoffee.android.app.R;

import java.util.HashMap;
import java.util.Map;

import app.core.ViewBindingInflater;
import app.core.text.ResourceTexts;
import kotlin.jvm.internal.Reflection;

/** The tip selector row: one option per tip, the selected one highlighted. */
public final class TipSelectorViewHolder extends BaseViewHolder<TipSelectorItem, LevelupItemControlTipSelectorBinding> {
    /**
     * The position highlighted at the last bind, copied from the item; null when none is selected.
     */
    public Integer selectedPosition;
    /** The option views by their tip's position. */
    public final Map<Integer, LevelupItemControlTipSelectorSelectedBinding> bindings = new HashMap<>();

    public TipSelectorViewHolder(ViewGroup parent, ActionListener listener) {
        super(ViewBindingInflater.inflate(LayoutInflater.from(parent.getContext()), parent,
                Reflection.getOrCreateKotlinClass(LevelupItemControlTipSelectorBinding.class)), listener);
    }

    @Override
    public void bind(TipSelectorItem item) {
        // Both the views and the map are cleared, so a rebind with fewer tips leaves no stale
        // options or keys.
        binding.options.removeAllViews();
        bindings.clear();
        selectedPosition = item.selectedPosition;
        for (int position = 0; position < item.tips.size(); position++) {
            TipItem tip = item.tips.get(position);
            LevelupItemControlTipSelectorSelectedBinding option = addOption(tip);
            bindings.put(position, option);
            option.getRoot().setOnClickListener(new TipSelectorClickListener(
                    new TipOptionViewHolder(option, tip.actionArgument), position, this, tip));
            // The null check comes before the unboxed comparison. For example, selectedPosition 2
            // highlights the third tip, and a position past the list highlights none.
            updateSelection(option, selectedPosition != null && position == selectedPosition, false);
        }
        if (item.customTip != null) {
            // This view is not put in bindings and gets no selection state from bind.
            addOption(item.customTip).getRoot().setOnClickListener(new ItemClickListener(this, item.customTip));
        }
    }

    /**
     * Inflating with attach set to true adds each button to binding.options as it is made, so the
     * options appear in tip order.
     */
    private LevelupItemControlTipSelectorSelectedBinding addOption(TipItem tip) {
        // The brand's tip options are its own radio buttons.
        LevelupItemControlTipSelectorSelectedBinding option = new LevelupItemControlTipSelectorSelectedBinding(
                LevelupTipRadioButtonCustomBinding.inflate(LayoutInflater.from(context), binding.options, true).getRoot());
        ResourceTexts.bind(option.text, tip.text);
        option.text.setEnabled(tip.enabled);
        return option;
    }

    /** Highlights the option or takes its highlight off; animated, the change fades in. */
    public void updateSelection(LevelupItemControlTipSelectorSelectedBinding option, boolean selected, boolean animate) {
        TextView text = option.text;
        text.setSelected(selected);
        ((CompoundButton) text).setChecked(selected);
        // Unselected options get a transparent background and brand-coloured text. Selected ones
        // swap to a brand background with on_primary text.
        text.setBackgroundColor(selected ? context.getColor(R.color.brand_color_1) : 0);
        text.setTextColor(context.getColor(selected ? R.color.on_primary : R.color.brand_color_1));
        if (animate) {
            text.setAlpha(0f);
            // When animated, the text starts fully transparent and fades in over 150 ms.
            text.animate().alpha(1f).setDuration(150);
        }
    }
}
