package app.ui.feed;

import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * The holders of a list, one creator per item class. An item's view type is the place of the
 * first class it is an instance of, in the order the creators were added.
 */
public final class ViewHolderFactory {
    private final List<Class<?>> itemClasses = new ArrayList<>();
    private final List<ViewHolderCreator<?>> creators = new ArrayList<>();

    public <T extends ListItem> ViewHolderFactory add(Class<T> itemClass, ViewHolderCreator<T> creator) {
        itemClasses.add(itemClass);
        creators.add(creator);
        return this;
    }

    public int getViewType(ListItem item) {
        for (int type = 0; type < itemClasses.size(); type++) {
            if (itemClasses.get(type).isInstance(item)) {
                return type;
            }
        }
        throw new IllegalArgumentException("No view holder for " + item.getClass().getName());
    }

    public BaseViewHolder<?, ?> createViewHolder(ViewGroup parent, int viewType) {
        return creators.get(viewType).createViewHolder(parent);
    }
}
