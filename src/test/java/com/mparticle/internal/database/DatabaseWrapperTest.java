/*
 * Exercises DatabaseWrapper over an in-memory SQLite database, with a listener that records each
 * stored row and each queried row as a string. InternalListenerManager holds the listener
 * statically, so one test installs it and disable clears it after every test. With no listener,
 * queries must keep their projection and report nothing. With one, the wrapper must report each
 * insert and each result row, and still hand back a cursor positioned before its first row.
 */
package com.mparticle.internal.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.mparticle.internal.listeners.InternalListener;
import com.mparticle.internal.listeners.InternalListenerManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public final class DatabaseWrapperTest {
    private final List<String> heard = new ArrayList<>();
    /**
     * SQLiteDatabase.create(null) opens a fresh in-memory database for each test instance, so each
     * test creates table t itself.
     */
    private final DatabaseWrapper database = new DatabaseWrapper(SQLiteDatabase.create(null));

    private final InternalListener listener = new InternalListener() {
        @Override
        public void onRowStored(Long rowId, String table, ContentValues values) {
            // Table and row id are joined with no space, so row 1 of t reads "t1".
            heard.add("stored " + table + rowId + " " + values.getAsString("name"));
        }

        @Override
        public void onCompositeObjects(String key, Cursor row) {
            heard.add("row " + key + " " + row.getString(row.getColumnIndex("name")));
        }
    };

    @After
    public void disable() {
        // Clears the static listener so it cannot reach other tests.
        InternalListenerManager.setListener((InternalListener) null);
    }

    private long insert(String name) {
        ContentValues values = new ContentValues();
        values.put("name", name);
        // Returns the new row id, or -1 when SQLite rejects the row.
        return database.insert("t", null, values);
    }

    @Test
    public void disabledListenerHearsNothingAndProjectionStays() {
        database.sqliteDatabase.execSQL("CREATE TABLE t (_id INTEGER PRIMARY KEY, name TEXT NOT NULL)");
        insert("latte");
        Cursor cursor = database.query("t", new String[]{"name"}, null, null, null, null, null);
        assertEquals(1, cursor.getColumnCount());
        // Position -1 means the cursor is before its first row.
        assertEquals(-1, cursor.getPosition());
        assertTrue(heard.isEmpty());
        cursor.close();
    }

    @Test
    public void enabledListenerHearsStoredRowsAndEachQueriedRow() {
        database.sqliteDatabase.execSQL("CREATE TABLE t (_id INTEGER PRIMARY KEY, name TEXT NOT NULL)");
        InternalListenerManager.setListener(listener);
        insert("latte");
        insert("mocha");
        // A null name breaks NOT NULL, so insert returns -1 and the listener hears no third row.
        assertEquals(-1, insert(null));

        Cursor limited = database.query("t", new String[]{"name"}, null, null, null, null, "_id", "1");
        // The limited query reports only its one row, keyed by table and _id.
        assertEquals(List.of("stored t1 latte", "stored t2 mocha", "row t1 latte"), heard);
        assertEquals(-1, limited.getPosition());
        // The cursor must hold _id although only name was asked for, and it must be back before
        // its first row after the listener has seen the rows.
        assertTrue(limited.getColumnIndex("_id") >= 0);

        heard.clear();
        Cursor all = database.query("t", new String[]{"name", "_id"}, null, null, null, null, "_id");
        assertEquals(List.of("row t1 latte", "row t2 mocha"), heard);
        // With _id already asked for, it is not added again, so there are exactly two columns.
        assertEquals(2, all.getColumnCount());
        assertTrue(all.moveToNext());
        // The caller's column order is kept, so name stays at index 0.
        assertEquals("latte", all.getString(0));
        limited.close();
        all.close();
    }
}
