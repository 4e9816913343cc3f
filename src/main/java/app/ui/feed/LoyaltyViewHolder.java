/*
 * Inflates the loyalty card layout and fills it from a LoyaltyCardItem. The title and subtitle go
 * through ResourceTexts. The progress is scaled onto the bar, and a LoyaltyClickListener holding
 * this holder and the item handles taps on the card.
 */
package app.ui.feed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.meldelia.levelup.design.databinding.LevelupItemCardContentFeedLoyaltyBinding;

import app.core.ViewBindingInflater;
import app.core.text.ResourceTexts;
import kotlin.jvm.internal.Reflection;

/** A loyalty card: its title, its requirement and the progress towards the next reward. */
public final class LoyaltyViewHolder extends BaseViewHolder<LoyaltyCardItem, LevelupItemCardContentFeedLoyaltyBinding> {
    public LoyaltyViewHolder(ViewGroup parent, ActionListener listener) {
        super(ViewBindingInflater.inflate(LayoutInflater.from(parent.getContext()), parent,
                Reflection.getOrCreateKotlinClass(LevelupItemCardContentFeedLoyaltyBinding.class)), listener);
    }

    @Override
    public void bind(LoyaltyCardItem item) {
        ResourceTexts.bind(binding.title, item.title);
        ResourceTexts.bind(binding.subtitle, item.subtitle);
        // Progress is a fraction capped at 1 and scaled to the bar's max. For example, 0.456 with
        // max 100 gives 46, and 1.3 gives 100.
        binding.progress.setProgress(Math.round(Math.min(item.progress, 1f) * binding.progress.getMax()));
        binding.getRoot().setOnClickListener(new LoyaltyClickListener(this, item));
    }
}
