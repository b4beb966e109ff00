/*
 * Declares the app's Room database with its DAO and repository accessors, and hands out one
 * process-wide instance. getDatabase uses double-checked locking on a volatile field, so the
 * database is built once from the application context, with a four-thread pool for queries and
 * transactions. When a version change has no migration, the builder drops and recreates the
 * database and calls clearDRStats on AppPreferenceHelper. On every create and open it also adds
 * extra schema: the message table, an INSTEAD OF DELETE trigger on the online_meet_member view,
 * and the MeetsLog column lastTimeStampMills when that column is absent.
 */
package com.zalvara.android.data.db;

import app.icons.RelationshipRepository;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.chat.cache.ChatMessageDao;
import app.chat.cache.ChatPaginationDao;
import app.icons.ProfileRepository;
import app.photorequest.PhotoRequestDao;
import app.inject.providers.ProfileTypeDao;
import app.profile.contact.ProfileContactRepository;
import threads.NamedThreadFactory;
import threads.ThreadNameCounter;
import more.matches.RvGatingDao;
import fenterio.events.data.BaseEventRepository;

import com.zalvara.android.data.Dao.ErrorLabelMappingDao;
import com.zalvara.android.data.Dao.notification.NotificationDao;
import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.feature.chat.meet_tab.MeetsDao;
import com.zalvara.android.feature.profile.detail.data.chat.dao.ChatDataDao;
import com.zalvara.android.feature.profile.detail.data.inbox.dao.InboxDataDao;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import androidx.sqlite.db.SupportSQLiteDatabase;

import chatprofile.ChatProfileDao;
import bravoza.BravoZaDao;
import pushnotification.PushNotificationDao;

/**
 * The Room database for this app
 */
public abstract class RoomAppDatabase extends RoomDatabase implements app.db.AppDatabase {

    // --- DAO ---
    public abstract NotificationDao eoiNotificationDao();

    public abstract InboxDataDao inboxDataDao();

    public abstract ProfileTypeDao profileTypeDao();

    public abstract ErrorLabelMappingDao errorLabels();

    // --- PROFILE ---
    public abstract ProfileRepository profileDao();

    public abstract ChatProfileDao chatProfileDao();

    // --- CHAT MESSAGES ---
    public abstract ChatMessageDao chatMessageDao();

    public abstract ChatPaginationDao chatsPaginationIndexDao();

    // --- CONNECTED PROFILES ---
    public abstract BravoZaDao bravoZaDao();

    // --- PUSH NOTIFICATION ---
    public abstract PushNotificationDao pushNotificationDao();

    public abstract ChatDataDao chatDataDao();

    // --- PROFILE CONTACT REPOSITORY ---
    public abstract ProfileContactRepository phonebookDao();

    public abstract MeetsDao meetsDao();


    public abstract BaseEventRepository fenteRioEventListingDao();

    public abstract PhotoRequestDao profilePhotoDao();

    public abstract RelationshipRepository relationshipDao();

    public abstract RvGatingDao rvGatingDao();

    /**
     * volatile, so a thread that reads it outside the lock sees the fully built database once it
     * is set.
     */
    private static volatile RoomAppDatabase INSTANCE;

    /**
     * Only drops the reference; the old database is not closed here, and the next getDatabase call
     * builds a new one.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    // --- INSTANCE HANDLING ---

    public static RoomAppDatabase getDatabase(Context context) {

        // Fast path: a single volatile read and no lock once the database exists.
        RoomAppDatabase database = INSTANCE;
        if (database != null) {
            return database;
        }

        synchronized (RoomAppDatabase.class) {
            // Checked again under the lock, so two threads that both saw null still build only one
            // database.
            if (INSTANCE == null) {
                // The application context keeps the database from holding on to an Activity or
                // another short-lived context.
                INSTANCE = addExceptionHandler(roomAppDatabaseBuilder(context.getApplicationContext())).build();
            }
            return INSTANCE;
        }
    }

    private static Builder<RoomAppDatabase> addExceptionHandler(Builder<RoomAppDatabase> builder) {

        // Four threads run both queries and transactions; this runs once per build, so there is
        // one pool per database instance.
        ExecutorService executor = Executors.newFixedThreadPool(4, new NamedThreadFactory(new ThreadNameCounter()));
        builder.setQueryExecutor(executor).setTransactionExecutor(executor);

        return builder;
    }

    private static Builder<RoomAppDatabase> roomAppDatabaseBuilder (Context applicationContext) {

        // With fallbackToDestructiveMigration, a version change that has no migration drops and
        // recreates the tables, and their data is lost.
        return Room.databaseBuilder(applicationContext,
                RoomAppDatabase.class, "room_database")
                .fallbackToDestructiveMigration()
                .addCallback(new RoomDatabase.Callback(){

                    @Override
                    public void onCreate(SupportSQLiteDatabase db) {
                        // Before Room's open starts its invalidation tracker on the new database.
                        createSchemaExtras(db);
                        super.onCreate(db);
                    }

                    @Override
                    public void onOpen(SupportSQLiteDatabase db) {
                        // Runs on every open because an existing file may lack the extras; each
                        // statement is written so that repeating it does no harm.
                        createSchemaExtras(db);
                        super.onOpen(db);
                    }

                    @Override
                    public void onDestructiveMigration(SupportSQLiteDatabase db) {
                        // The data is being wiped, so clearDRStats resets the matching preference
                        // stats as well.
                        AppPreferenceHelper.getInstance(applicationContext).clearDRStats();
                        super.onDestructiveMigration(db);
                    }
                });
    }

    /**
     * What the DAOs' SQL needs beyond schema 116: ChatMessageDao's table message (the
     * ChatMessageDaoModel row its reads map, plus the columns its queries name), deletes on the
     * view online_meet_member (MeetsDao) going to the view's meet_settings rows, and the column
     * MeetsDao orders the call log by.
     */
    private static void createSchemaExtras(SupportSQLiteDatabase db) {
        // IF NOT EXISTS leaves an existing message table and its rows untouched.
        db.execSQL("CREATE TABLE IF NOT EXISTS `message` (`id` TEXT NOT NULL, `memberId` TEXT, `memberlogin` TEXT, `updatedAtMilli` INTEGER NOT NULL DEFAULT 0, `sent` INTEGER NOT NULL DEFAULT 0, `delivered` INTEGER NOT NULL DEFAULT 0, `read` INTEGER NOT NULL DEFAULT 0, `visited` INTEGER NOT NULL DEFAULT 0, `messageId` TEXT NOT NULL, `from` TEXT NOT NULL, `to` TEXT NOT NULL, `messageText` TEXT NOT NULL, `meetingDuration` TEXT NOT NULL, `meetingStatus` TEXT NOT NULL, `type` TEXT NOT NULL, `actionTime` INTEGER NOT NULL, `deletedTime` INTEGER NOT NULL, `deliveredTime` INTEGER, `readTime` INTEGER, `sentTime` INTEGER, `senderName` TEXT, `orderKey` INTEGER NOT NULL, `cometMessageId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // SQLite cannot delete from a view directly; this trigger turns DELETE FROM
        // online_meet_member WHERE profileId = 'p1' into a delete of the meet_settings rows whose
        // profileId is 'p1'.
        db.execSQL("CREATE TRIGGER IF NOT EXISTS `online_meet_member_delete` INSTEAD OF DELETE ON `online_meet_member` BEGIN DELETE FROM `meet_settings` WHERE `profileId` = OLD.`profileId`; END");
        // MeetsDao orders the call log by MeetsLog.lastTimeStampMills, which schema 116's table lacks.
        boolean hasLastTime = false;
        try (android.database.Cursor c = db.query("PRAGMA table_info(`MeetsLog`)")) {
            while (c.moveToNext()) hasLastTime |= "lastTimeStampMills".equals(c.getString(c.getColumnIndexOrThrow("name")));
        }
        // A NOT NULL column added to an existing table needs a default, so existing rows get 0.
        if (!hasLastTime) db.execSQL("ALTER TABLE `MeetsLog` ADD COLUMN `lastTimeStampMills` INTEGER NOT NULL DEFAULT 0");
    }
}
