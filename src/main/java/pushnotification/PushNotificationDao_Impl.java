/*
 * Implements PushNotificationDao over a RoomDatabase. Inserts and deletes run inside a transaction
 * that commits only when the statement completes. findById maps the first cursor row to a
 * PushNotificationShownDaoModel. The table's createdAt column is written from, and read back into,
 * the model's shownAt value. The delete uses one shared compiled statement that each call acquires
 * and releases.
 */
package pushnotification;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zalvara.android.feature.push_notification.data.push_notification.repository.dao.model.PushNotificationShownDaoModel;

import java.util.Collections;
import java.util.List;

/**
 * Room implementation of PushNotificationDao over the PushNotificationShownDaoModel table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PushNotificationDao_Impl implements PushNotificationDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PushNotificationShownDaoModel> __insertionAdapterOfPushNotificationShownDaoModel;

  // Shared across calls, with acquire() and release() around each use, so deleteShownBefore
  // releases it even when the delete throws.
  private final SharedSQLiteStatement __preparedStmtOfDeleteShownBefore;

  public PushNotificationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPushNotificationShownDaoModel = new EntityInsertionAdapter<PushNotificationShownDaoModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `PushNotificationShownDaoModel` (`id`,`createdAt`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PushNotificationShownDaoModel value) {
        // A null id is bound as SQL NULL instead of being passed to bindString.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        // Column 2 is createdAt, so the model's shownAt time is the value deleteShownBefore
        // compares against.
        stmt.bindLong(2, value.getShownAt());
      }
    };
    this.__preparedStmtOfDeleteShownBefore = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM PushNotificationShownDaoModel WHERE createdAt < ?";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final PushNotificationShownDaoModel model) {
    __db.assertNotSuspendingTransaction();
    // setTransactionSuccessful must come before endTransaction for the row to commit; if insert
    // throws, endTransaction rolls it back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPushNotificationShownDaoModel.insert(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteShownBefore(final long timestamp) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteShownBefore.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, timestamp);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after the transaction ends, so the next call can acquire the statement again.
      __preparedStmtOfDeleteShownBefore.release(_stmt);
    }
  }

  @Override
  public PushNotificationShownDaoModel findById(final String id) {
    final String _sql = "SELECT * FROM PushNotificationShownDaoModel WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfShownAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final PushNotificationShownDaoModel _result;
      // LIMIT 1 allows at most one row, and no match gives null.
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final long _tmpShownAt;
        _tmpShownAt = _cursor.getLong(_cursorIndexOfShownAt);
        _result = new PushNotificationShownDaoModel(_tmpId,_tmpShownAt);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query in finally frees both, whether a row was found
      // or not.
      _cursor.close();
      _statement.release();
    }
  }
}
