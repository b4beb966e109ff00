package storage;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.calbelia.db.IAmLiveDataProvider;
import com.calbelia.services.CACommonService;

import java.util.List;

/**
 * Reads and writes of the chat engine's store (IAmLiveDataProvider): key/value settings, chat rows
 * and contacts. A missing setting reads as "" (and as 0 for an int).
 */
public class ChatUtils {

    private static SQLiteDatabase db() {
        if (IAmLiveDataProvider.database == null) {
            IAmLiveDataProvider.open(CACommonService.appContext);
        }
        return IAmLiveDataProvider.database;
    }

    // ---- settings

    public static Cursor getSettingsCursor() {
        return db().query(IAmLiveDataProvider.TABLE_SETTINGS, null, null, null, null, null, null);
    }

    public static String getSetting(String key) {
        try (Cursor cursor = db().query(IAmLiveDataProvider.TABLE_SETTINGS, new String[]{"setting_value"},
                "setting_key = ?", new String[]{key}, null, null, null)) {
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getString(0);
            }
        }
        return "";
    }

    public static String getStringSetting(String key) {
        return getSetting(key);
    }

    public static int getIntSetting(String key) {
        try {
            return Integer.parseInt(getSetting(key).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static void setSetting(String key, String value) {
        ContentValues values = new ContentValues();
        values.put("setting_key", key);
        values.put("setting_value", value);
        db().insertWithOnConflict(IAmLiveDataProvider.TABLE_SETTINGS, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public static void saveSetting(String key, String value) {
        setSetting(key, value);
    }

    public static void putSetting(String key, String value) {
        setSetting(key, value);
    }

    // ---- chats

    public static Cursor queryChats(String column, String value) {
        return db().query(IAmLiveDataProvider.TABLE_CHATS, null, column + " = ?", new String[]{value},
                null, null, null);
    }

    public static Cursor queryChats(String column, int value) {
        return queryChatsByInt(column, value);
    }

    public static Cursor queryChatsByInt(String column, int value) {
        return db().query(IAmLiveDataProvider.TABLE_CHATS, null, column + " = ?",
                new String[]{String.valueOf(value)}, null, null, null);
    }

    // ---- contacts

    public static void insertContacts(List<ContentValues> valuesList) {
        SQLiteDatabase database = db();
        database.beginTransaction();
        try {
            for (ContentValues values : valuesList) {
                database.insertWithOnConflict(IAmLiveDataProvider.TABLE_CONTACTS, null, values,
                        SQLiteDatabase.CONFLICT_IGNORE);
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
