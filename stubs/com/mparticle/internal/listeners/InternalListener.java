// Stand-in for the mParticle analytics SDK's internal listener: what a developer's listener hears of
// the SDK's stored data.
package com.mparticle.internal.listeners;

import android.content.ContentValues;
import android.database.Cursor;

public interface InternalListener {
    /** A row was stored in table under its row id. */
    void onRowStored(Long rowId, String table, ContentValues values);

    /** A row of a query, keyed by its table and row id; the cursor stands on that row. */
    void onCompositeObjects(String key, Cursor row);
}
