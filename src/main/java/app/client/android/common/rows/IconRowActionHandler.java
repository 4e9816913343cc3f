package app.client.android.common.rows;

import app.ui.feed.IconTextRowItem;

/** Handles a tap on an icon row or on its icon, with the argument the row gives for it. */
public interface IconRowActionHandler {
    void onRowAction(IconTextRowItem item, Object argument);
}
