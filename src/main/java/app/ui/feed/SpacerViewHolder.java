package app.ui.feed;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

/** Shows a spacer: an empty view of the item's height. */
public final class SpacerViewHolder extends BaseViewHolder<SpacerItem, ViewBinding> {
    public SpacerViewHolder(ViewGroup parent) {
        this(new View(parent.getContext()));
    }

    private SpacerViewHolder(View space) {
        super(() -> space, NoOpActionListener.INSTANCE);
    }

    @Override
    public void bind(SpacerItem item) {
        itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                resources.getDimensionPixelSize(item.height)));
    }
}
