package com.zalvara.android.feature.chat.chat.db;

import android.database.sqlite.SQLiteDatabase;

/**
 * Holds the app's open local database (the one ZalvaraDBHelper opens) for the DAOs. getDB() is
 * null until that database has been opened.
 */
public class DatabaseManager {
    private static final DatabaseManager INSTANCE = new DatabaseManager();
    private volatile SQLiteDatabase db;

    private DatabaseManager() {
    }

    public static DatabaseManager getInstance() {
        return INSTANCE;
    }

    public SQLiteDatabase getDB() {
        return db;
    }

    public void setDB(SQLiteDatabase database) {
        this.db = database;
    }
}
