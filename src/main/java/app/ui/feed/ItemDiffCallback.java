/*
 * Lets DiffUtil ask the old item for both checks: isSameItem for identity and hasSameContents for
 * content.
 */
package app.ui.feed;

import androidx.recyclerview.widget.DiffUtil;

public final class ItemDiffCallback extends DiffUtil.ItemCallback<ListItem> {
    @Override
    public boolean areContentsTheSame(ListItem oldItem, ListItem newItem) {
        return oldItem.hasSameContents(newItem);
    }

    @Override
    public boolean areItemsTheSame(ListItem oldItem, ListItem newItem) {
        return oldItem.isSameItem(newItem);
    }
}
