/*
 * Every path into the database goes through open, which sets authority, contactsUri and database
 * together. It runs either when the platform creates the provider or when engine code calls it
 * first. Each query, insert, update and delete first turns the URI's last path segment into a
 * table name through table(). It then works on the shared static handle and signals a change on
 * that same URI. This lets a cursor returned by query learn of later writes made through the
 * provider.
 */
package com.calbelia.db;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

/**
 * The chat engine's local store: an SQLite database of settings, chats and contacts, published as
 * a content provider (content://AUTHORITY/TABLE). The database handle is shared with the engine
 * classes through the static field database.
 */
public class IAmLiveDataProvider extends ContentProvider {

    public static final String DATABASE_NAME = "iamlive.db";
    /**
     * The helper gets this version; Helper.onCreate builds every table only when the database file
     * does not yet exist.
     */
    static final int DATABASE_VERSION = 1;

    /**
     * These names are both the SQL table names and the last path segment a URI must end with to
     * reach the table.
     */
    public static final String TABLE_SETTINGS = "settings";
    public static final String TABLE_CHATS = "chats";
    public static final String TABLE_CONTACTS = "contacts";
    public static final String TABLE_CALL_LOGS = "calllogs";
    public static final String TABLE_RECORDING_SETTINGS = "recordingsettings";
    public static final String TABLE_THUMBNAILS = "thumbnails";
    // the app credentials the engine sends with activation and login (one row when set)
    public static final String TABLE_APP_DETAILS = "appdetails";

    public static String authority = "";
    public static Uri contactsUri;
    public static SQLiteDatabase database;

    /** Opens (once) the engine's database for the given context and fills the static handles. */
    public static synchronized SQLiteDatabase open(Context context) {
        // A handle that is missing or has been closed is rebuilt; the method is synchronized so
        // two first callers cannot each open the database.
        if (database == null || !database.isOpen()) {
            // The application context is preferred so the helper does not keep a service or
            // activity alive; the given context is used only when that is null.
            Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            authority = app.getPackageName() + ".iamlivedataprovider";
            contactsUri = Uri.parse("content://" + authority + "/" + TABLE_CONTACTS);
            // getWritableDatabase creates the file on first use and runs Helper.onCreate then.
            database = new Helper(app).getWritableDatabase();
        }
        return database;
    }

    @Override
    public boolean onCreate() {
        // Opening here means the CRUD methods below can use the static handle right away once the
        // provider exists.
        open(getContext());
        return true;
    }

    private static String table(Uri uri) {
        String segment = uri.getLastPathSegment();
        // Only the six names listed here are accepted; any other segment throws
        // IllegalArgumentException.
        if (TABLE_SETTINGS.equals(segment) || TABLE_CHATS.equals(segment) || TABLE_CONTACTS.equals(segment)
                || TABLE_CALL_LOGS.equals(segment) || TABLE_RECORDING_SETTINGS.equals(segment)
                || TABLE_THUMBNAILS.equals(segment)) {
            return segment;
        }
        throw new IllegalArgumentException("Unknown URI " + uri);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // There is no grouping or having clause; the notification URI ties the cursor to the
        // notifyChange calls made by the write methods for the same URI.
        Cursor cursor = database.query(table(uri), projection, selection, selectionArgs, null, null, sortOrder);
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        // For the chats table this gives "vnd.android.cursor.dir/vnd.<authority>.chats", a
        // directory type.
        return "vnd.android.cursor.dir/vnd." + authority + "." + table(uri);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // SQLiteDatabase.insert returns -1 when the row is rejected, for example a duplicate
        // contact_number. The provider then returns null, although the change is still signalled.
        long id = database.insert(table(uri), null, values);
        getContext().getContentResolver().notifyChange(uri, null);
        // A stored row's URI is the request URI plus its row id, so id 7 gives ".../chats/7".
        return id < 0 ? null : Uri.withAppendedPath(uri, String.valueOf(id));
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // The change is signalled even when no row matched and the count is 0.
        int count = database.delete(table(uri), selection, selectionArgs);
        getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        int count = database.update(table(uri), values, selection, selectionArgs);
        getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }

    static class Helper extends SQLiteOpenHelper {

        Helper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // One value per setting_key, because the key is the primary key.
            db.execSQL("CREATE TABLE " + TABLE_SETTINGS + " (setting_key TEXT PRIMARY KEY, setting_value TEXT)");
            db.execSQL("CREATE TABLE " + TABLE_CHATS + " (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                    + " chat_id TEXT, destination_number TEXT, destination_name TEXT, destination_groupid TEXT,"
                    + " isGroupMessage INTEGER DEFAULT 0, isSender INTEGER DEFAULT 0, message TEXT,"
                    + " message_type INTEGER DEFAULT 0, content_type TEXT, status INTEGER DEFAULT 0,"
                    + " replychatid TEXT, chatfilename TEXT, upload_file_path TEXT, download_file_path TEXT,"
                    + " thumbfilepath TEXT, thumbainalkey TEXT, thumbainalstatus INTEGER DEFAULT 0,"
                    + " chatfiletransferid INTEGER DEFAULT 0, chatfileautosendorrecv INTEGER DEFAULT 0,"
                    + " transfer_percentage INTEGER DEFAULT 0, chat_time INTEGER DEFAULT 0)");
            // contact_number is UNIQUE, so at most one contact row exists per number.
            db.execSQL("CREATE TABLE " + TABLE_CONTACTS + " (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                    + " contact_id TEXT, contact_name TEXT, contact_number TEXT UNIQUE, rawnumber TEXT,"
                    + " isAppContact INTEGER DEFAULT 0, isdirectcontact INTEGER DEFAULT 0,"
                    + " contacttype INTEGER DEFAULT 0, isacinquired INTEGER DEFAULT 0)");
            db.execSQL("CREATE TABLE " + TABLE_CALL_LOGS + " (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                    + " calllog_callid TEXT, calllog_number TEXT, calllog_name TEXT, calllog_type TEXT,"
                    + " calllog_time INTEGER DEFAULT 0, is_call_recorded INTEGER DEFAULT 0, recording_filepath TEXT,"
                    + " recording_key_for_server TEXT, is_rec_upload_pending INTEGER DEFAULT 0,"
                    + " recordingfiletransferid INTEGER DEFAULT 0, callog_transfer_percentage INTEGER DEFAULT 0)");
            db.execSQL("CREATE TABLE " + TABLE_RECORDING_SETTINGS + " (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                    + " recording_number TEXT, recording_white_or_black INTEGER DEFAULT 0,"
                    + " recording_audio_video_or_both INTEGER DEFAULT 0)");
            // imageid is UNIQUE, so each image id has at most one thumbnail row.
            db.execSQL("CREATE TABLE " + TABLE_THUMBNAILS + " (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                    + " imageid TEXT UNIQUE, imagedata BLOB, isfile INTEGER DEFAULT 0, imagepath TEXT,"
                    + " thumbpath TEXT, imagependingdownload TEXT DEFAULT '0')");
            // Every credential column defaults to an empty string, so an inserted row that omits a
            // column reads back as empty, not null.
            db.execSQL("CREATE TABLE " + TABLE_APP_DETAILS + " (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                    + " appdetailsappname TEXT DEFAULT '', appdetailscustomerid TEXT DEFAULT '',"
                    + " appdetailsappid TEXT DEFAULT '', appdetailsappsecrete TEXT DEFAULT '')");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
