/*
 * Shows a feed section's card, its title plus up to three option buttons, and reports taps on
 * them. The constructor wires each button once to an OptionSelectLambda whose kind 0, 1 or 2 picks
 * the set's primary, secondary or tertiary option. bind stores the item, and select dispatches
 * that item with the tapped option.
 */
package app.client.mobile.ui.feed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.meldelia.levelup.design.databinding.LevelupItemCardCampaignBinding;

import app.core.ViewBindingInflater;
import app.core.text.ResourceTexts;
import app.ui.feed.ActionListener;
import app.ui.feed.BaseViewHolder;
import app.ui.options.OptionHandler;
import app.ui.options.OptionSet;
import kotlin.jvm.internal.Reflection;

/** A section's card: its title and a button for each option; a tap dispatches the card and its option. */
public final class FeedCardViewHolder extends BaseViewHolder<FeedCardItem, LevelupItemCardCampaignBinding> implements OptionHandler {
    private final OptionSet options;
    private FeedCardItem item;

    public FeedCardViewHolder(ViewGroup parent, ActionListener listener, OptionSet options) {
        super(ViewBindingInflater.inflate(LayoutInflater.from(parent.getContext()), parent,
                Reflection.getOrCreateKotlinClass(LevelupItemCardCampaignBinding.class)), listener);
        this.options = options;
        bindOption(binding.primaryButton, options.primaryOption, new OptionSelectLambda(0, this, options));
        bindOption(binding.secondaryButton, options.secondaryOption, new OptionSelectLambda(1, this, options));
        bindOption(binding.tertiaryButton, options.tertiaryOption, new OptionSelectLambda(2, this, options));
    }

    private static void bindOption(Button button, Object option, OptionSelectLambda select) {
        // A null option hides its button; for example, a set with only a primary option shows one
        // button.
        button.setVisibility(option != null ? View.VISIBLE : View.GONE);
        button.setText(String.valueOf(option));
        button.setOnClickListener(view -> select.invoke());
    }

    @Override
    public void bind(FeedCardItem item) {
        // select dispatches this field, so a tap reports the item bound last when the holder is
        // reused.
        this.item = item;
        ResourceTexts.bind(binding.label, item.title);
    }

    @Override
    public void select(Object option) {
        dispatch(item, option);
    }
}
