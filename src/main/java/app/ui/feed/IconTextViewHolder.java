/*
 * Inflates the shared icon-and-text table row and binds an IconTextItem into it. The icon goes
 * through IconBinder with the fetcher passed in, and the text is set directly. Taps go to the
 * no-op listener, so the row dispatches nothing.
 */
package app.ui.feed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meldelia.levelup.design.databinding.LevelupItemTableRowIconTextBinding;

import app.core.ViewBindingInflater;
import app.ui.icon.IconBinder;
import app.ui.image.ImageFetcher;
import kotlin.jvm.internal.Reflection;

/** Shows a line of text after its icon. */
public final class IconTextViewHolder extends BaseViewHolder<IconTextItem, LevelupItemTableRowIconTextBinding> {
    private final ImageFetcher imageFetcher;

    public IconTextViewHolder(ViewGroup parent, ImageFetcher imageFetcher) {
        super(ViewBindingInflater.inflate(LayoutInflater.from(parent.getContext()), parent,
                Reflection.getOrCreateKotlinClass(LevelupItemTableRowIconTextBinding.class)), NoOpActionListener.INSTANCE);
        this.imageFetcher = imageFetcher;
    }

    @Override
    public void bind(IconTextItem item) {
        IconBinder.bind(binding.icon, item.icon, imageFetcher);
        binding.bodyText.setText(item.text);
        // The layout has a right-hand detail that this item never fills, so it is hidden on every
        // bind.
        binding.rightDetailText.setVisibility(View.GONE);
    }
}
