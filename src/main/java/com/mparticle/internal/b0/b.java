package com.mparticle.internal.b0;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Transactions run as b(), then c() on success, then a(); ending without c() rolls the work back.
 */
public class b implements a {
    public SQLiteDatabase a_4;

    public b(SQLiteDatabase database) {
        this.a_4 = database;
    }

    @Override
    public long a(String table, String nullColumnHack, ContentValues values) {
        long insert = this.a_4.insert(table, nullColumnHack, values);
        // insert returns -1 on failure, so listeners hear only of rows that were stored.
        if (com.mparticle.internal.listeners.b.c() && insert >= 0) {
            com.mparticle.internal.listeners.b.a().a(Long.valueOf(insert), table, values);
        }
        return insert;
    }

    @Override
    public void b() {
        this.a_4.beginTransaction();
    }

    @Override
    public void c() {
        this.a_4.setTransactionSuccessful();
    }

    @Override
    public Cursor a(String sql, String... selectionArgs) {
        return this.a_4.rawQuery(sql, selectionArgs);
    }

    @Override
    public Cursor a(String table, String[] columns, String selection, String[] selectionArgs, String groupBy, String having, String orderBy, String limit) {
        if (com.mparticle.internal.listeners.b.c()) {
            // _id is added to the projection so each row can be keyed below.
            columns = a(columns);
        }
        Cursor query = this.a_4.query(table, columns, selection, selectionArgs, groupBy, having, orderBy, limit);
        if (com.mparticle.internal.listeners.b.c()) {
            // getColumnIndex gives -1 when the result has no _id, and then no row is reported.
            int columnIndex = query.getColumnIndex("_id");
            if (columnIndex >= 0 && query.getCount() > 0) {
                query.moveToFirst();
                while (!query.isAfterLast()) {
                    // The key is the table name followed by the row id, so table "t" with id 12
                    // gives "t12".
                    com.mparticle.internal.listeners.b.a().onCompositeObjects(table + query.getInt(columnIndex), query);
                    query.moveToNext();
                }
            }
            // Rewind so the caller starts before the first row
            query.moveToFirst();
            query.move(-1);
        }
        return query;
    }

    @Override
    public Cursor a(String table, String[] columns, String selection, String[] selectionArgs, String groupBy, String having, String orderBy) {
        if (com.mparticle.internal.listeners.b.c()) {
            columns = a(columns);
        }
        Cursor query = this.a_4.query(table, columns, selection, selectionArgs, groupBy, having, orderBy);
        if (com.mparticle.internal.listeners.b.c()) {
            int columnIndex = query.getColumnIndex("_id");
            if (columnIndex >= 0 && query.getCount() > 0) {
                query.moveToFirst();
                while (!query.isAfterLast()) {
                    com.mparticle.internal.listeners.b.a().onCompositeObjects(table + query.getInt(columnIndex), query);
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
    private String[] a(String[] columns) {
        // A null projection selects every column and is returned unchanged.
        if (columns == null) {
            return columns;
        }
        boolean hasId = false;
        for (String column : columns) {
            // Every entry must be non-null, or equals throws.
            if (column.equals("_id")) {
                hasId = true;
            }
        }
        if (!hasId) {
            ArrayList arrayList = new ArrayList(Arrays.asList(columns));
            arrayList.add("_id");
            // The array is sized one larger to hold the appended _id.
            columns = (String[]) arrayList.toArray(new String[columns.length + 1]);
        }
        return columns;
    }

    @Override
    public int a(String table, String whereClause, String[] whereArgs) {
        return this.a_4.delete(table, whereClause, whereArgs);
    }

    @Override
    public void a() {
        this.a_4.endTransaction();
    }

    @Override
    public int a(String table, ContentValues values, String whereClause, String[] whereArgs) {
        return this.a_4.update(table, values, whereClause, whereArgs);
    }
}
