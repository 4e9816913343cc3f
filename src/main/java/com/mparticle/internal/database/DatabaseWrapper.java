/*
 * Wraps an SQLiteDatabase behind the MPDatabase calls, passing each one straight through except
 * insert and the two query overloads. While the internal listener manager is enabled, a successful
 * insert reports its row id, table and values to the listener. Each query also adds the _id column
 * to the projection and reports every returned row, keyed by the table name plus that row's id. It
 * then rewinds the cursor, so callers read it as if nothing had moved it.
 */
package com.mparticle.internal.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.mparticle.internal.listeners.InternalListenerManager;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Transactions run as beginTransaction(), then setTransactionSuccessful() on success, then endTransaction(); ending without setTransactionSuccessful() rolls the work back.
 */
public class DatabaseWrapper implements MPDatabase {
    public SQLiteDatabase sqliteDatabase;

    public DatabaseWrapper(SQLiteDatabase database) {
        this.sqliteDatabase = database;
    }

    @Override
    public long insert(String table, String nullColumnHack, ContentValues values) {
        long insert = this.sqliteDatabase.insert(table, nullColumnHack, values);
        // SQLiteDatabase.insert returns -1 when the insert fails, so only rows that were actually
        // stored are reported.
        if (InternalListenerManager.isEnabled() && insert >= 0) {
            InternalListenerManager.getListener().onRowStored(Long.valueOf(insert), table, values);
        }
        return insert;
    }

    @Override
    public void beginTransaction() {
        this.sqliteDatabase.beginTransaction();
    }

    @Override
    public void setTransactionSuccessful() {
        this.sqliteDatabase.setTransactionSuccessful();
    }

    @Override
    public Cursor rawQuery(String sql, String... selectionArgs) {
        return this.sqliteDatabase.rawQuery(sql, selectionArgs);
    }

    @Override
    public Cursor query(String table, String[] columns, String selection, String[] selectionArgs, String groupBy, String having, String orderBy, String limit) {
        if (InternalListenerManager.isEnabled()) {
            // The listener keys rows by _id, so the projection must contain it even when the
            // caller did not ask for it.
            columns = addIdColumn(columns);
        }
        Cursor query = this.sqliteDatabase.query(table, columns, selection, selectionArgs, groupBy, having, orderBy, limit);
        if (InternalListenerManager.isEnabled()) {
            int columnIndex = query.getColumnIndex("_id");
            // getColumnIndex gives -1 when no _id column came back, and then no rows are reported.
            // Example: row id 7 of table "messages" is reported under the key "messages7".
            if (columnIndex >= 0 && query.getCount() > 0) {
                query.moveToFirst();
                while (!query.isAfterLast()) {
                    InternalListenerManager.getListener().onCompositeObjects(table + query.getInt(columnIndex), query);
                    query.moveToNext();
                }
            }
            // Rewind so the caller starts before the first row
            query.moveToFirst();
            // moveToFirst followed by move(-1) leaves the cursor before the first row, so a
            // caller's moveToNext loop still starts at row one.
            query.move(-1);
        }
        return query;
    }

    /**
     * This overload repeats the previous one without a limit, so a change to one must be made to
     * both.
     */
    @Override
    public Cursor query(String table, String[] columns, String selection, String[] selectionArgs, String groupBy, String having, String orderBy) {
        if (InternalListenerManager.isEnabled()) {
            columns = addIdColumn(columns);
        }
        Cursor query = this.sqliteDatabase.query(table, columns, selection, selectionArgs, groupBy, having, orderBy);
        if (InternalListenerManager.isEnabled()) {
            int columnIndex = query.getColumnIndex("_id");
            if (columnIndex >= 0 && query.getCount() > 0) {
                query.moveToFirst();
                while (!query.isAfterLast()) {
                    InternalListenerManager.getListener().onCompositeObjects(table + query.getInt(columnIndex), query);
                    query.moveToNext();
                }
            }
            // Rewind so the caller starts before the first row
            query.moveToFirst();
            query.move(-1);
        }
        return query;
    }

    // Appends the "_id" column to the projection if it is not already requested
    private String[] addIdColumn(String[] columns) {
        // A null projection selects all columns, so a table's _id is already included.
        if (columns == null) {
            return columns;
        }
        boolean hasId = false;
        for (String column : columns) {
            if (column.equals("_id")) {
                hasId = true;
            }
        }
        if (!hasId) {
            // Example: ["name", "value"] becomes ["name", "value", "_id"], and the array is sized
            // one longer to hold the added column.
            ArrayList arrayList = new ArrayList(Arrays.asList(columns));
            arrayList.add("_id");
            columns = (String[]) arrayList.toArray(new String[columns.length + 1]);
        }
        return columns;
    }

    @Override
    public int delete(String table, String whereClause, String[] whereArgs) {
        return this.sqliteDatabase.delete(table, whereClause, whereArgs);
    }

    @Override
    public void endTransaction() {
        this.sqliteDatabase.endTransaction();
    }

    @Override
    public int update(String table, ContentValues values, String whereClause, String[] whereArgs) {
        return this.sqliteDatabase.update(table, values, whereClause, whereArgs);
    }
}
