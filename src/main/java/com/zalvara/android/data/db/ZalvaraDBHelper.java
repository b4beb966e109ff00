package com.zalvara.android.data.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.zalvara.android.feature.chat.chat.db.DatabaseManager;

import java.io.IOException;

/**
 * The app's local database of cached lists (the tables of the AbstractDao subclasses).
 * createDataBase() opens it (creating the file on first use) and hands it to DatabaseManager.
 */
public class ZalvaraDBHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "zalvara.db";
    private static final int DATABASE_VERSION = 1;

    public ZalvaraDBHelper(Context context) {
        super(context.getApplicationContext(), DATABASE_NAME, null, DATABASE_VERSION);
    }

    public void createDataBase() throws IOException {
        try {
            DatabaseManager.getInstance().setDB(getWritableDatabase());
        } catch (RuntimeException e) {
            throw new IOException("Could not open " + DATABASE_NAME, e);
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Each DAO table is created by the DAO that maps it (CREATE TABLE IF NOT EXISTS).
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
