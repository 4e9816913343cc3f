// Stand-in for the mParticle analytics SDK's database interface (MPDatabase) under its shortened
// name: the calls the SDK makes on its SQLite database.
package com.mparticle.internal.b0;

import android.content.ContentValues;
import android.database.Cursor;

public interface a {
    /** insert */
    long a(String table, String nullColumnHack, ContentValues values);

    /** beginTransaction */
    void b();

    /** setTransactionSuccessful */
    void c();

    /** rawQuery */
    Cursor a(String sql, String... selectionArgs);

    /** query with a limit */
    Cursor a(String table, String[] columns, String selection, String[] selectionArgs, String groupBy, String having,
             String orderBy, String limit);

    /** query */
    Cursor a(String table, String[] columns, String selection, String[] selectionArgs, String groupBy, String having,
             String orderBy);

    /** delete */
    int a(String table, String whereClause, String[] whereArgs);

    /** endTransaction */
    void a();

    /** update */
    int a(String table, ContentValues values, String whereClause, String[] whereArgs);
}
