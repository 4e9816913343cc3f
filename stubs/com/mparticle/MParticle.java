// Stand-in for the mParticle analytics SDK's entry point. Logged events are kept in the app's SQLite
// database "mparticle.db" (table messages: _id, name, attributes as JSON, created_at), written through
// the SDK's database wrapper; nothing is uploaded.
package com.mparticle;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.gson.Gson;
import com.mparticle.internal.database.DatabaseWrapper;
import com.mparticle.internal.database.MPDatabase;

public final class MParticle {
    public static final String MESSAGES = "messages";
    private static MParticle instance;
    private final Context context;
    private final MPDatabase database;

    private MParticle(Context context) {
        this.context = context;
        SQLiteOpenHelper helper = new SQLiteOpenHelper(context, "mparticle.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE " + MESSAGES + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT NOT NULL,"
                        + " attributes TEXT NOT NULL, created_at INTEGER NOT NULL)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        database = new DatabaseWrapper(helper.getWritableDatabase());
    }

    /** Starts the SDK for the app; later starts by the same app keep the first. */
    public static synchronized void start(Context context) {
        Context application = context.getApplicationContext();
        if (instance == null || instance.context != application) {
            instance = new MParticle(application);
        }
    }

    /** The started SDK, or null before start. */
    public static synchronized MParticle getInstance() {
        return instance;
    }

    /** The database the SDK keeps its events in. */
    public MPDatabase database() {
        return database;
    }

    public void logEvent(MPEvent event) {
        ContentValues values = new ContentValues();
        values.put("name", event.name);
        values.put("attributes", new Gson().toJson(event.attributes));
        values.put("created_at", System.currentTimeMillis());
        database.beginTransaction();
        try {
            database.insert(MESSAGES, null, values);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
