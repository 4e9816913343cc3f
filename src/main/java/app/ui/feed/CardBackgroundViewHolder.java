package app.ui.feed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.meldelia.levelup.design.databinding.LevelupCardBackgroundBinding;

import app.core.ViewBindingInflater;

import kotlin.jvm.internal.Reflection;

/**
 * Card that shows a CampaignFeedItem's rows in a nested list.
 */
public final class CardBackgroundViewHolder extends CardViewHolderBase<LevelupCardBackgroundBinding, CampaignFeedItem> {
    // Bit 8 of mask creates the adapter and bit 16 inflates the binding; otherwise the given ones
    // are used.
    public CardBackgroundViewHolder(ViewGroup parent, ViewHolderFactory factory, RecyclerView.RecycledViewPool viewPool, ItemAdapter itemListAdapter, LevelupCardBackgroundBinding cardBackgroundBinding, int mask) {
        // Callers without a binding must set bit 16, because the private constructor reads
        // cardLayout from the binding. Mask 24 gives both the adapter and the binding.
        this(viewPool,
                (mask & 8) != 0 ? new ItemAdapter(factory) : itemListAdapter,
                (mask & 0x10) != 0
                        ? (LevelupCardBackgroundBinding) ViewBindingInflater.inflate(LayoutInflater.from(parent.getContext()), parent, Reflection.getOrCreateKotlinClass(LevelupCardBackgroundBinding.class))
                        : cardBackgroundBinding);
    }

    private CardBackgroundViewHolder(RecyclerView.RecycledViewPool viewPool, ItemAdapter itemListAdapter, LevelupCardBackgroundBinding cardBackgroundBinding) {
        // The nested recycler view comes from the binding's cardLayout and uses the given shared
        // pool.
        super(cardBackgroundBinding, itemListAdapter, cardBackgroundBinding.cardLayout.recyclerView, viewPool);
    }

    @Override // app.ui.feed.BaseViewHolder
    public void bind(CampaignFeedItem campaignFeedItem) {
        CardView cardView = ((LevelupCardBackgroundBinding) this.binding).cardLayout.card;
        bindCard(cardView, campaignFeedItem, this.adapter);
    }
}
