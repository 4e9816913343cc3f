package app.ui.feed;

import androidx.recyclerview.widget.RecyclerView;

import com.meldelia.levelup.design.databinding.LevelupItemControlTipSelectorSelectedBinding;

/** One option of a tip selector and the argument a tap on it dispatches. */
public final class TipOptionViewHolder extends RecyclerView.ViewHolder {
    public final LevelupItemControlTipSelectorSelectedBinding binding;
    public final Object actionArgument;

    public TipOptionViewHolder(LevelupItemControlTipSelectorSelectedBinding binding, Object actionArgument) {
        super(binding.getRoot());
        this.binding = binding;
        this.actionArgument = actionArgument;
    }
}
