package contacts;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;

import app.chat.transfer.ChatMediaManager;

import com.calbelia.db.IAmLiveDataProvider;

import config.AppConfig2;

import java.util.HashMap;
import java.util.Map;

/**
 * The phone book as the chat engine knows it. contentObserver re-syncs the engine's contacts when
 * the phone's contacts change; refresh() reloads the in-memory number-to-name map from the store.
 */
public class ContactsCache {

    private static final Map<String, String> namesByNumber = new HashMap<>();

    public ContentObserver contentObserver;

    public ContactsCache(Context context) {
        this.contentObserver = new ContentObserver(new Handler(Looper.getMainLooper())) {
            @Override
            public void onChange(boolean selfChange) {
                AppConfig2.logger.info("contacts changed");
                syncContacts();
            }
        };
    }

    /** Syncs the phone's contacts into the engine's store on a background thread. */
    public void syncContacts() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    new ChatMediaManager().syncContacts();
                } catch (Exception e) {
                    ChatMediaManager.logException(e);
                }
            }
        }).start();
    }

    /** Reloads the number-to-name map from the engine's contacts table. */
    public static void refresh() {
        Map<String, String> fresh = new HashMap<>();
        if (IAmLiveDataProvider.database != null) {
            try (Cursor cursor = IAmLiveDataProvider.database.query(IAmLiveDataProvider.TABLE_CONTACTS,
                    new String[]{"contact_number", "contact_name"}, null, null, null, null, null)) {
                while (cursor.moveToNext()) {
                    fresh.put(cursor.getString(0), cursor.getString(1));
                }
            }
        }
        synchronized (namesByNumber) {
            namesByNumber.clear();
            namesByNumber.putAll(fresh);
        }
    }
}
