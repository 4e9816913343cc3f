/*
 * Handles taps on a feed item for its presenter. Kind 0 builds a click event from the item's id
 * and passes it to the presenter's event listener. Kind 1 ignores the item and dispatches a
 * navigation request through the presenter's actions.
 */
package app.core.ui.shared.screen.feed.item;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
    // Selects the action: 0 reports a click on the item, 1 sends a navigation request.
    public final int kind;
    public final Object presenter;
    public final Object item;

    @Override public final void onClick(final View upView) {
        final int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                // Any other kind throws a NullPointerException.
                throw null;
            }
            ((ItemPresenter) presenter).actions.dispatch(
                    new app.core.ui.shared.screen.feed.navigation.request.NavigationRequest(null, 1));
            return;
        }
        // The presenter is read through its event-source type to reach the listener field.
        final app.core.ui.shared.base.event.EventSource presenterTyped = (ItemPresenter) presenter;

        final app.core.ui.shared.screen.feed.event.click.ItemClickEvent clickEvent =
                new app.core.ui.shared.screen.feed.event.click.ItemClickEvent(
                        ((app.core.ui.shared.screen.feed.item.ItemModel) item).itemId);

        final app.core.ui.shared.base.event.ViewEventListener viewEventListener =
                presenterTyped.eventListener;

        // With no listener attached, the click event is built but dropped.
        if (viewEventListener != null) {
            viewEventListener.onEvent(clickEvent);
        }
    }

    public ItemClickListener(final int kind, final Object presenter, final Object item) {
        this.kind = kind;

        this.presenter = presenter;

        this.item = item;
    }
}
