/*
 * Adapts a mutable list of ListItems to a RecyclerView. The factory maps each item to a view type
 * and creates a holder for that type, and each bind passes the item at that position to the
 * holder. Callers change items in place and must then call a notify method themselves.
 */
package app.ui.feed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ItemAdapter extends RecyclerView.Adapter<BaseViewHolder<?, ?>> {
    public final ViewHolderFactory factory;
    /**
     * This list is mutated directly by callers, so any change needs a matching notify call before
     * the RecyclerView lays out again.
     */
    public final List<ListItem> items;

    public ItemAdapter(ViewHolderFactory factory) {
        this.factory = factory;
        this.items = new ArrayList<>();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemViewType(int position) {
        return this.factory.getViewType(this.items.get(position));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(BaseViewHolder<?, ?> baseViewHolder, int position) {
        // The raw type lets any ListItem reach bind, so the factory must pair each view type with
        // a holder whose bind takes that item's class.
        BaseViewHolder holder = baseViewHolder;
        holder.bind(this.items.get(position));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public BaseViewHolder<?, ?> onCreateViewHolder(ViewGroup parent, int viewType) {
        return this.factory.createViewHolder(parent, viewType);
    }
}
