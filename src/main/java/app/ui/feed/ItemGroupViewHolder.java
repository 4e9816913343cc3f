/*
 * Shows an ItemGroup as a vertical nested RecyclerView with its own ItemAdapter and a shared view
 * pool. Bind refills the adapter only when the group differs from the one last bound, and it sets
 * padding from the group's dimension resources on every call. Dragging or swiping is attached
 * through ItemTouchHelper only when a callback is given. The holder dispatches no actions of its
 * own.
 */
package app.ui.feed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meldelia.levelup.design.databinding.LevelupVerticalItemGroupBinding;

import app.core.ViewBindingInflater;
import app.ui.touch.ItemListCallback;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class ItemGroupViewHolder extends BaseViewHolder<ItemGroup, LevelupVerticalItemGroupBinding> {
    public final RecyclerView recyclerView;
    public final ItemAdapter adapter;
    /**
     * The group currently loaded into the adapter. It is null before the first bind, so the first
     * bind always loads.
     */
    public ItemGroup boundItem;

    @Override // app.ui.feed.BaseViewHolder
    public void bind(ItemGroup itemGroup) {
        // Only reload the nested adapter when the group actually changed.
        if (!Intrinsics.areEqual(this.boundItem, itemGroup)) {
            ItemAdapter itemAdapter = this.adapter;
            List<ListItem> list = itemGroup.items;
            itemAdapter.items.clear();
            CollectionsKt.addAll(itemAdapter.items, list);
            // The whole list is refreshed at once, and since the item animator is null, no change
            // animations play.
            itemAdapter.notifyDataSetChanged();
            this.boundItem = itemGroup;
        }
        // Padding is applied on every bind, outside the equality check. Both sides use the
        // horizontal resource and top and bottom use the vertical one.
        int dimensionPixelSize = this.resources.getDimensionPixelSize(itemGroup.horizontalPadding);
        int dimensionPixelSize2 = this.resources.getDimensionPixelSize(itemGroup.verticalPadding);
        this.recyclerView.setPadding(dimensionPixelSize, dimensionPixelSize2, dimensionPixelSize, dimensionPixelSize2);
    }

    public ItemGroupViewHolder(ViewGroup parent, ItemListCallback itemListCallback, ViewHolderFactory viewHolderFactory, RecyclerView.RecycledViewPool viewPool) {
        // This holder dispatches nothing itself, so it gets the no-op listener. Actions come from
        // the nested rows' own holders.
        super(ViewBindingInflater.inflate(LayoutInflater.from(parent.getContext()), parent, Reflection.getOrCreateKotlinClass(LevelupVerticalItemGroupBinding.class)), NoOpActionListener.INSTANCE);
        this.adapter = new ItemAdapter(viewHolderFactory);
        RecyclerView recyclerView = ((LevelupVerticalItemGroupBinding) this.binding).itemGroup;
        this.recyclerView = recyclerView;
        recyclerView.setAdapter(this.adapter);
        // The shared pool lets nested row holders be reused between groups.
        recyclerView.setRecycledViewPool(viewPool);
        // Nested scrolling is off, so this inner list does not take part in nested scroll
        // handling.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setItemAnimator(null);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.context));
        // Drag and swipe are enabled only when a callback is supplied, and a null callback leaves
        // the list static.
        if (itemListCallback != null) {
            new ItemTouchHelper(itemListCallback).attachToRecyclerView(recyclerView);
        }
    }
}
