// Stand-in for the mParticle analytics SDK's database interface: the calls the SDK makes on its SQLite
// database.
package com.mparticle.internal.database;

import android.content.ContentValues;
import android.database.Cursor;

public interface MPDatabase {
    long insert(String table, String nullColumnHack, ContentValues values);

    void beginTransaction();

    void setTransactionSuccessful();

    Cursor rawQuery(String sql, String... selectionArgs);

    /** A query with a limit. */
    Cursor query(String table, String[] columns, String selection, String[] selectionArgs, String groupBy, String having,
                 String orderBy, String limit);

    Cursor query(String table, String[] columns, String selection, String[] selectionArgs, String groupBy, String having,
                 String orderBy);

    int delete(String table, String whereClause, String[] whereArgs);

    void endTransaction();

    int update(String table, ContentValues values, String whereClause, String[] whereArgs);
}
