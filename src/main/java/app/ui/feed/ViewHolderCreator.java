/*
 * Defines a factory with one method that creates a view holder for list items of type T inside a
 * given parent.
 */
package app.ui.feed;

import android.view.ViewGroup;

public interface ViewHolderCreator<T extends ListItem> {
    BaseViewHolder<T, ?> createViewHolder(ViewGroup parent);
}
