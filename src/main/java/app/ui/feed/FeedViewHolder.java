/*
 * Inflates the campaign card layout and binds its label and three option buttons. A button shows
 * only when its option is non-null, and each shown button gets a SelectionClickListener with its
 * position 0, 1 or 2, this holder and the item. onOptionClick hands the item and a chosen option
 * to the list's ActionListener as one event.
 */
package app.ui.feed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.meldelia.levelup.design.databinding.LevelupItemCardCampaignBinding;

import app.core.ViewBindingInflater;
import app.core.text.ResourceText;
import app.core.text.ResourceTexts;
import kotlin.jvm.internal.Reflection;

/** A campaign card's content: its label and a button for each option it has. */
public final class FeedViewHolder extends BaseViewHolder<CampaignFeedItem, LevelupItemCardCampaignBinding> {
    public FeedViewHolder(ViewGroup parent, ActionListener listener) {
        super(ViewBindingInflater.inflate(LayoutInflater.from(parent.getContext()), parent,
                Reflection.getOrCreateKotlinClass(LevelupItemCardCampaignBinding.class)), listener);
    }

    @Override
    public void bind(CampaignFeedItem item) {
        ResourceTexts.bind(binding.label, item.label);
        // New listeners are made on each bind, so a recycled holder's buttons refer to the item
        // now bound, not an earlier one.
        bindOption(binding.primaryButton, item.primaryOption, item.primaryText, new SelectionClickListener(0, this, item));
        bindOption(binding.secondaryButton, item.secondaryOption, item.secondaryText, new SelectionClickListener(1, this, item));
        bindOption(binding.tertiaryButton, item.tertiaryOption, item.tertiaryText, new SelectionClickListener(2, this, item));
    }

    private static void bindOption(Button button, Object option, ResourceText text, View.OnClickListener listener) {
        // A hidden button keeps the text and click listener of an earlier bind, because only a
        // shown button is rebound.
        button.setVisibility(option != null ? View.VISIBLE : View.GONE);
        if (option != null) {
            ResourceTexts.bind(button, text);
            button.setOnClickListener(listener);
        }
    }

    public void onOptionClick(CampaignFeedItem item, Object option) {
        // The option becomes the event's payload, next to the item.
        dispatch(item, option);
    }
}
