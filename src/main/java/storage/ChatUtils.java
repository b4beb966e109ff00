package storage;

import android.content.ContentValues;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.database.sqlite.SQLiteDatabase;

import com.calbelia.db.IAmLiveDataProvider;
import com.calbelia.services.CACommonService;

import java.util.List;

/**
 * Reads and writes of the chat engine's store (IAmLiveDataProvider): key/value settings, chat rows,
 * contacts, call logs, recording rules and image thumbnails. A missing setting reads as "" (and as
 * 0 for an int). Column names come from the engine's code; values are always bound as parameters.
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

    public static void updateChatInt(String chatId, String column, int value) {
        ContentValues values = new ContentValues();
        values.put(column, value);
        db().update(IAmLiveDataProvider.TABLE_CHATS, values, "chat_id = ?", new String[]{chatId});
    }

    public static void setChatInt(String chatId, String column, int value) {
        updateChatInt(chatId, column, value);
    }

    public static void updateChatString(String chatId, String column, String value) {
        ContentValues values = new ContentValues();
        values.put(column, value);
        db().update(IAmLiveDataProvider.TABLE_CHATS, values, "chat_id = ?", new String[]{chatId});
    }

    /** Sets column = value on every chat row whose whereColumn equals whereValue. */
    public static void updateChatsWhere(String whereColumn, String whereValue, String column, String value) {
        ContentValues values = new ContentValues();
        values.put(column, value);
        db().update(IAmLiveDataProvider.TABLE_CHATS, values, whereColumn + " = ?", new String[]{whereValue});
    }

    /** Records the uploaded thumbnail of a chat: its key on the server and its local path. */
    public static void setChatThumbnail(String chatId, String thumbnailKey, String thumbnailPath) {
        ContentValues values = new ContentValues();
        values.put("thumbainalkey", thumbnailKey);
        values.put("thumbfilepath", thumbnailPath);
        db().update(IAmLiveDataProvider.TABLE_CHATS, values, "chat_id = ?", new String[]{chatId});
    }

    /** Deletes the chat rows where column = value; true when at least one row went. */
    public static boolean deleteChats(String column, String value) {
        return db().delete(IAmLiveDataProvider.TABLE_CHATS, column + " = ?", new String[]{value}) > 0;
    }

    public static void deleteContact(String contactNumber) {
        db().delete(IAmLiveDataProvider.TABLE_CONTACTS, "contact_number = ?", new String[]{contactNumber});
    }

    // ---- call logs

    public static Cursor queryCallLogs(String column, String value) {
        return db().query(IAmLiveDataProvider.TABLE_CALL_LOGS, null, column + " = ?", new String[]{value},
                null, null, null);
    }

    public static void updateCallLogInt(String callId, String column, int value) {
        ContentValues values = new ContentValues();
        values.put(column, value);
        db().update(IAmLiveDataProvider.TABLE_CALL_LOGS, values, "calllog_callid = ?", new String[]{callId});
    }

    public static void setCallLogInt(String callId, String column, int value) {
        updateCallLogInt(callId, column, value);
    }

    public static void updateCallLogString(String callId, String column, String value) {
        ContentValues values = new ContentValues();
        values.put(column, value);
        db().update(IAmLiveDataProvider.TABLE_CALL_LOGS, values, "calllog_callid = ?", new String[]{callId});
    }

    /** Sets column = value on every call log of the number. */
    public static void updateCallLogsByNumber(String number, String column, String value) {
        ContentValues values = new ContentValues();
        values.put(column, value);
        db().update(IAmLiveDataProvider.TABLE_CALL_LOGS, values, "calllog_number = ?", new String[]{number});
    }

    public static Cursor queryRecordingSettings(String column, String value) {
        return db().query(IAmLiveDataProvider.TABLE_RECORDING_SETTINGS, null, column + " = ?",
                new String[]{value}, null, null, null);
    }

    // ---- thumbnails and profile images

    public static Cursor queryThumbnails(String column, String value) {
        return db().query(IAmLiveDataProvider.TABLE_THUMBNAILS, null, column + " = ?", new String[]{value},
                null, null, null);
    }

    /**
     * Stores an image: either its bytes (isFile false) or, with isFile true, the paths of the image
     * and its thumbnail on disk. An image id already stored is replaced.
     */
    public static void insertThumbnail(String imageId, byte[] imageData, boolean isFile, String imagePath, String thumbPath) {
        ContentValues values = new ContentValues();
        values.put("imageid", imageId);
        values.put("imagedata", imageData);
        values.put("isfile", isFile ? 1 : 0);
        values.put("imagepath", imagePath);
        values.put("thumbpath", thumbPath);
        db().insertWithOnConflict(IAmLiveDataProvider.TABLE_THUMBNAILS, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public static void saveProfileImage(String imageId, byte[] imageData, boolean isFile, String imagePath, String thumbPath) {
        insertThumbnail(imageId, imageData, isFile, imagePath, thumbPath);
    }

    public static void updateThumbnail(String imageId, String column, byte[] value) {
        ContentValues values = new ContentValues();
        values.put(column, value);
        db().update(IAmLiveDataProvider.TABLE_THUMBNAILS, values, "imageid = ?", new String[]{imageId});
    }

    public static void updateProfileImage(String imageId, String column, String value) {
        ContentValues values = new ContentValues();
        values.put(column, value);
        db().update(IAmLiveDataProvider.TABLE_THUMBNAILS, values, "imageid = ?", new String[]{imageId});
    }

    /** The image file decoded at about width x height (a power-of-two sample size), or null. */
    public static Bitmap decodeScaledBitmap(String path, int width, int height) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        int sample = 1;
        while (bounds.outWidth / (sample * 2) >= width && bounds.outHeight / (sample * 2) >= height) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    /** A width x height thumbnail of the image file, or null when it cannot be decoded. */
    public static Bitmap createThumbnail(String path, int width, int height) {
        Bitmap bitmap = decodeScaledBitmap(path, width, height);
        if (bitmap == null) {
            return null;
        }
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    // ---- app details

    /** The stored app credentials (columns appdetailsappname, ...customerid, ...appid, ...appsecrete). */
    public static Cursor getAppDetails() {
        return db().query(IAmLiveDataProvider.TABLE_APP_DETAILS, null, null, null, null, null, "_id");
    }

    // ---- chat rows written while a request is built

    /**
     * Stores an outgoing chat. For a one-to-one chat (isGroupMessage 0) destination is the other
     * number and idOrSender the chat id; for a group chat destination is the group id, idOrSender
     * the sender's number and groupChatId the chat id.
     */
    public static void insertChat(String destination, String message, long time, int status, int isSender,
                                  int isGroupMessage, String idOrSender, String groupChatId, int messageType,
                                  String uploadFilePath, String downloadFilePath, String thumbFilePath,
                                  String contentType, int thumbnailStatus, boolean autoSendOrReceive,
                                  String extension) {
        ContentValues values = new ContentValues();
        if (isGroupMessage == 1) {
            values.put("destination_groupid", destination);
            values.put("destination_number", idOrSender);
            values.put("chat_id", groupChatId);
        } else {
            values.put("destination_number", destination);
            values.put("chat_id", idOrSender);
        }
        values.put("message", message);
        values.put("chat_time", time);
        values.put("status", status);
        values.put("isSender", isSender);
        values.put("isGroupMessage", isGroupMessage);
        values.put("message_type", messageType);
        values.put("upload_file_path", uploadFilePath);
        values.put("download_file_path", downloadFilePath);
        values.put("thumbfilepath", thumbFilePath);
        values.put("content_type", contentType);
        values.put("thumbainalstatus", thumbnailStatus);
        values.put("chatfileautosendorrecv", autoSendOrReceive ? 1 : 0);
        values.put("chatfilename", extension);
        db().insert(IAmLiveDataProvider.TABLE_CHATS, null, values);
    }

    /**
     * Stores an outgoing SMS as a chat row: statementId is its id, destination the number and
     * payloadId the server's payload id (kept as replychatid). The two e-mail addresses and the
     * trailing counters travel with the request only; the chat table has no columns for them.
     */
    public static void insertSms(String statementId, String destination, String payloadId, long time, int status,
                                 int isSender, int isMedia, String filePath, String sponsorEmail, String destEmail,
                                 long deliveredTime, long readTime, int retries, int thumbnailStatus,
                                 String contentType) {
        ContentValues values = new ContentValues();
        values.put("chat_id", statementId);
        values.put("destination_number", destination);
        values.put("replychatid", payloadId);
        values.put("chat_time", time);
        values.put("status", status);
        values.put("isSender", isSender);
        values.put("message_type", isMedia);
        values.put("upload_file_path", filePath);
        values.put("thumbainalstatus", thumbnailStatus);
        values.put("content_type", contentType);
        db().insert(IAmLiveDataProvider.TABLE_CHATS, null, values);
    }
}
