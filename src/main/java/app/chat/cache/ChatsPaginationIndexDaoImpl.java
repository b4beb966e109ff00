/*
 * Keeps one cut-off value per profile id in a Room table. savePaginationIndex writes a (profileId,
 * cutOff) row, getPaginationIndex reads the row for one profile id, and clearPagination empties
 * the table. Each write runs in its own transaction. Every method first asserts it is not inside a
 * suspending transaction, so callers must invoke these blocking methods outside one.
 */
package app.chat.cache;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.zalvara.android.feature.chat.data.chat_message.repository.dao.model.ChatsPaginationIndexDaoModel;

import java.util.Collections;
import java.util.List;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ChatsPaginationIndexDaoImpl extends ChatPaginationDao {
    private final SharedSQLiteStatement __preparedStmtOfClearPagination;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<ChatsPaginationIndexDaoModel> __insertionAdapterOfChatsPaginationIndexDaoModel;

    public ChatsPaginationIndexDaoImpl(RoomDatabase database) {
        this.__db = database;
        // Binds the profile id to slot 1, or SQL NULL when it is absent, and cutOff to slot 2.
        // INSERT OR REPLACE overwrites a row that conflicts on a unique key instead of failing.
        this.__insertionAdapterOfChatsPaginationIndexDaoModel = new EntityInsertionAdapter<ChatsPaginationIndexDaoModel>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, ChatsPaginationIndexDaoModel model) {
                if (model.getProfileId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, model.getProfileId());
                }
                statement.bindLong(2, model.getCutOff());
            }

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `ChatsPaginationIndexDaoModel` (`profileId`,`cutOff`) VALUES (?,?)";
            }
        };
        // Shared statements are compiled once and handed out through acquire/release, so every
        // acquire must be paired with a release.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM ChatsPaginationIndexDaoModel";
            }
        };
        this.__preparedStmtOfClearPagination = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM ChatsPaginationIndexDaoModel WHERE profileId=?";
            }
        };
    }

    public static List<Class<?>> getDependencies() {
        return Collections.emptyList();
    }

    @Override
    public void clearPagination() {
        // Runs the delete-all statement, so rows for every profile are removed, not only those for
        // one profile.
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement tmp = this.__preparedStmtOfDeleteAll.acquire();
        this.__db.beginTransaction();
        try {
            tmp.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            // Ending the transaction in finally rolls back when setTransactionSuccessful was not
            // reached. Releasing the statement there returns it to the shared slot even if the
            // delete throws.
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteAll.release(tmp);
        }
    }

    @Override
    public ChatsPaginationIndexDaoModel getPaginationIndex(String profileIds) {
        ChatsPaginationIndexDaoModel tmpResult;
        // Pooled query with one bind argument; it is released on both the normal and the exception
        // path below.
        RoomSQLiteQuery tmp = RoomSQLiteQuery.acquire("Select * FROM ChatsPaginationIndexDaoModel WHERE profileId=?", 1);
        if (profileIds == null) {
            tmp.bindNull(1);
        } else {
            tmp.bindString(1, profileIds);
        }

        this.__db.assertNotSuspendingTransaction();
        // false means the cursor is used directly rather than copied, so it must stay open until
        // the row is read.
        Cursor cursor = DBUtil.query(this.__db, tmp, false, null);
        try {
            int profileIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "profileId");
            int cutOffIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cutOff");
            // Only the first matching row is read; with no match the method returns null. A NULL
            // profileId column is returned as a null id.
            if (cursor.moveToFirst()) {
                String profileId = cursor.isNull(profileIdIndex) ? null : cursor.getString(profileIdIndex);
                tmpResult = new ChatsPaginationIndexDaoModel(profileId, cursor.getLong(cutOffIndex));
            } else {
                tmpResult = null;
            }

            cursor.close();
            tmp.release();
            return tmpResult;
        } catch (Throwable throwable) {
            cursor.close();
            tmp.release();
            throw throwable;
        }
    }

    @Override
    public void savePaginationIndex(ChatsPaginationIndexDaoModel index) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // On any exception, setTransactionSuccessful is skipped and the catch ends the
            // transaction, so the insert is rolled back and the error propagates to the caller.
            this.__insertionAdapterOfChatsPaginationIndexDaoModel.insert(index);
            this.__db.setTransactionSuccessful();
        } catch (Throwable throwable) {
            this.__db.endTransaction();
            throw throwable;
        }

        // Reached only after setTransactionSuccessful, so this endTransaction commits the insert.
        this.__db.endTransaction();
    }
}
