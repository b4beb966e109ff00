package com.zalvara.android.feature.advanced_search.dataLayer.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The search lookup tables (preferences.sqlite) ship prebuilt in the app's assets, under
 * databases/. createDataBase copies them into the app's database folder once; openDataBase opens
 * that copy read-only.
 */
public class LookUpDataBaseHelper extends SQLiteOpenHelper {
    private static final String DB_NAME = "preferences.sqlite";
    private static final String ASSET_PATH = "databases/" + DB_NAME;

    private final Context context;
    private SQLiteDatabase dataBase;

    public LookUpDataBaseHelper(Context context) {
        super(context, DB_NAME, null, 1);
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * Copies the bundled database unless a copy is already there. Throws IOException when the
     * asset is missing or cannot be written out.
     */
    public void createDataBase() throws IOException {
        File target = context.getDatabasePath(DB_NAME);
        if (target.exists()) {
            return;
        }
        File dir = target.getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
        try (InputStream in = context.getAssets().open(ASSET_PATH);
             OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            // A partly written copy would pass the exists() check next time.
            target.delete();
            throw e;
        }
    }

    /** Opens the copied database read-only; null when it has not been copied yet. */
    public synchronized SQLiteDatabase openDataBase() {
        File target = context.getDatabasePath(DB_NAME);
        if (dataBase == null && target.exists()) {
            dataBase = SQLiteDatabase.openDatabase(target.getPath(), null, SQLiteDatabase.OPEN_READONLY);
        }
        return dataBase;
    }

    @Override
    public synchronized void close() {
        if (dataBase != null) {
            dataBase.close();
            dataBase = null;
        }
        super.close();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The tables come with the copied file.
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The copied file is replaced as a whole, never migrated.
    }
}
