package app.ui.feed;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.Collections;

/**
 * A card whose content is a nested list. Its own row dispatches nothing: the rows in the card
 * dispatch to the listener of the factory the adapter was made with.
 */
public abstract class CardViewHolderBase<B extends ViewBinding, I extends ListItem> extends BaseViewHolder<I, B> {
    public final ItemAdapter adapter;

    public CardViewHolderBase(B binding, ItemAdapter adapter, RecyclerView recyclerView, RecyclerView.RecycledViewPool viewPool) {
        super(binding, NoOpActionListener.INSTANCE);
        this.adapter = adapter;
        recyclerView.setRecycledViewPool(viewPool);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
    }

    /** Shows the item in the card's list, and names the card after the item's label. */
    public void bindCard(CardView card, CampaignFeedItem item, ItemAdapter adapter) {
        card.setContentDescription(item.label.resolve(context));
        card.setVisibility(View.VISIBLE);
        adapter.items.clear();
        adapter.items.addAll(Collections.singletonList(item));
        adapter.notifyDataSetChanged();
    }
}
