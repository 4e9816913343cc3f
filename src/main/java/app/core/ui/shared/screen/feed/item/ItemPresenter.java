package app.core.ui.shared.screen.feed.item;

import android.view.View;
import android.widget.TextView;

import app.core.ui.shared.base.event.EventSource;
import app.core.ui.shared.screen.feed.navigation.request.NavigationRequest;

/**
 * Shows a feed item in its row: a tap on the row reports the item, and a tap on the row's link
 * asks the screen to navigate.
 */
public final class ItemPresenter extends EventSource {
    /** Where navigation requests go. */
    public interface Actions {
        void dispatch(NavigationRequest request);
    }

    public final Actions actions;

    public ItemPresenter(Actions actions) {
        this.actions = actions;
    }

    public void bind(TextView row, View link, ItemModel item) {
        row.setText(item.title);
        row.setOnClickListener(new ItemClickListener(0, this, item));
        link.setOnClickListener(new ItemClickListener(1, this, item));
    }
}
