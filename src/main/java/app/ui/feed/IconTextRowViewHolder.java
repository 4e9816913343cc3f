/*
 * Inflates an icon-and-text row, binds its body text, icon and right-hand detail, and makes both
 * the whole row and the icon clickable. Each bind installs an ActionClickListener, marked 0 for
 * the row and 1 for the icon. onRowAction, from IconRowActionHandler, forwards an item and its
 * argument to the list's ActionListener.
 */
package app.ui.feed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meldelia.levelup.design.databinding.LevelupItemTableRowIconTextBinding;

import app.client.android.common.rows.IconRowActionHandler;
import app.core.ViewBindingInflater;
import app.core.text.ResourceTexts;
import app.ui.icon.IconBinder;
import app.ui.image.ImageFetcher;
import kotlin.jvm.internal.Reflection;

/** A row of text with an icon and a detail on the right; the row and its icon each dispatch. */
public final class IconTextRowViewHolder extends BaseViewHolder<IconTextRowItem, LevelupItemTableRowIconTextBinding>
        implements IconRowActionHandler {
    /**
     * Passed on to IconBinder to load the icon's image.
     */
    public final ImageFetcher imageFetcher;

    public IconTextRowViewHolder(ViewGroup parent, ActionListener listener, ImageFetcher imageFetcher) {
        super(ViewBindingInflater.inflate(LayoutInflater.from(parent.getContext()), parent,
                Reflection.getOrCreateKotlinClass(LevelupItemTableRowIconTextBinding.class)), listener);
        this.imageFetcher = imageFetcher;
    }

    @Override
    public void bind(IconTextRowItem item) {
        ResourceTexts.bind(binding.bodyText, item.bodyText);
        // Visibility is set apart from the icon, so IconBinder binds the icon even when showIcon
        // hides it.
        binding.icon.setVisibility(item.showIcon ? View.VISIBLE : View.GONE);
        IconBinder.bind(binding.icon, item.icon, imageFetcher);
        // Likewise the detail text is bound whatever showRightDetailText says.
        binding.rightDetailText.setVisibility(item.showRightDetailText ? View.VISIBLE : View.GONE);
        ResourceTexts.bind(binding.rightDetailText, item.rightDetailText);
        // New listeners on each bind tie the clicks to the item now bound. The icon's own listener
        // takes taps on the icon, so those do not reach the row's listener.
        binding.getRoot().setOnClickListener(new ActionClickListener(0, this, item));
        binding.icon.setOnClickListener(new ActionClickListener(1, this, item));
    }

    @Override
    public void onRowAction(IconTextRowItem item, Object argument) {
        // The argument is whatever the caller passes, and it becomes the event's payload.
        dispatch(item, argument);
    }
}
