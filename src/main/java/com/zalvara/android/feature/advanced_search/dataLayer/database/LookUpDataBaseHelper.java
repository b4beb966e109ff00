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
 * The search lookup database (the options of the search and partner preference fields). It ships
 * in the app's assets under databases/ and is copied to the app's database folder the first time
 * createDataBase runs; later runs find the copy and do nothing.
 */
public class LookUpDataBaseHelper extends SQLiteOpenHelper {

    /** The same file the Room lookup database is built from. */
    public static final String DB_NAME = "preferences.sqlite";

    private static final String ASSET_PATH = "databases/" + DB_NAME;

    private final Context context;

    private SQLiteDatabase database;

    public LookUpDataBaseHelper(Context context) {
        super(context.getApplicationContext(), DB_NAME, null, 1);
        this.context = context.getApplicationContext();
    }

    /** Copies the lookup database out of the assets unless a copy already exists. */
    public void createDataBase() throws IOException {
        File dbFile = context.getDatabasePath(DB_NAME);
        if (dbFile.exists()) {
            return;
        }
        File parent = dbFile.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            throw new IOException("Cannot create " + parent);
        }
        File partial = new File(dbFile.getPath() + ".tmp");
        try (InputStream in = context.getAssets().open(ASSET_PATH);
             OutputStream out = new FileOutputStream(partial)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            partial.delete();
            throw e;
        }
        if (!partial.renameTo(dbFile)) {
            partial.delete();
            throw new IOException("Cannot move the lookup database to " + dbFile);
        }
    }

    /** Opens the copied database for reading. */
    public SQLiteDatabase openDataBase() {
        if (database == null || !database.isOpen()) {
            database = SQLiteDatabase.openDatabase(
                    context.getDatabasePath(DB_NAME).getPath(), null, SQLiteDatabase.OPEN_READONLY);
        }
        return database;
    }

    @Override
    public synchronized void close() {
        if (database != null) {
            database.close();
            database = null;
        }
        super.close();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The database comes from the assets; nothing is created here.
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Only one version has been shipped.
    }
}
