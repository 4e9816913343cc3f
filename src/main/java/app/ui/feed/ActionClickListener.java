/*
 * Forwards a click on an icon-text row to its IconRowActionHandler, along with one of the row
 * item's two arguments chosen by mode.
 */
package app.ui.feed;

import android.view.View;

import app.client.android.common.rows.IconRowActionHandler;

/**
 * Both modes call onRowAction with the same item: mode 0 passes actionArgument, mode 1
 * iconActionArgument. Any other mode throws NullPointerException on click.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int mode;
    public final Object owner;
    public final Object item;

    /**
     * owner and item are not checked here. They are cast on every click, to IconRowActionHandler
     * and IconTextRowItem, so a wrong type fails only then.
     */
    public ActionClickListener(int mode, Object owner, Object item) {
        this.mode = mode;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View it) {
        int mode = this.mode;
        if (mode != 0) {
            if (mode != 1) {
                throw null;
            } else {
                ((IconRowActionHandler) this.owner).onRowAction((IconTextRowItem) this.item, ((IconTextRowItem) this.item).iconActionArgument);
            }
        } else {
            ((IconRowActionHandler) this.owner).onRowAction((IconTextRowItem) this.item, ((IconTextRowItem) this.item).actionArgument);
        }
    }
}
