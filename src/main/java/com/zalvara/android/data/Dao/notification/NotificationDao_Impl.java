/*
 * Reads and writes rows of the NotificationEntity table through one RoomDatabase. Writes go either
 * through a reusable insert adapter, which binds seven entity fields into an INSERT OR REPLACE, or
 * through a shared DELETE statement keyed on type, and each write runs inside a transaction. Reads
 * build a pooled query per call, bind the type where one is needed, map the cursor, and release
 * everything in a finally block. The timestamp crosses the boundary as text, converted to and from
 * OffsetDateTime by TimeStampTypeConverters.INSTANCE. Each DAO method first asserts it is not
 * inside a suspending transaction, then runs as a blocking call on the caller's thread.
 */
package com.zalvara.android.data.Dao.notification;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.threeten.bp.OffsetDateTime;

public final class NotificationDao_Impl implements NotificationDao {
  /**
   * Single database shared by the insert adapter, the delete statement and every query below.
   */
  private final RoomDatabase __db;

  /**
   * Holds one compiled insert for reuse; OR REPLACE means a row that clashes on a key or unique
   * constraint replaces the stored row instead of failing.
   */
  private final EntityInsertionAdapter<NotificationEntity> __insertionAdapterOfNotificationEntity;

  /**
   * Compiled once and handed out by acquire(); each caller must release() it so later calls can
   * reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteNotifications;

  public NotificationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotificationEntity = new EntityInsertionAdapter<NotificationEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order fixes the bind indexes 1 to 7 used in bind(), so the two must be
        // reordered together.
        return "INSERT OR REPLACE INTO `NotificationEntity` (`timeStamp`,`type`,`pid`,`title`,`message`,`displayName`,`imageUrl`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationEntity value) {
        // The timestamp is stored as converter text; whenever the converter gives null, the column
        // is bound as SQL NULL.
        final String _tmp = TimeStampTypeConverters.INSTANCE.fromOffsetDateTime(value.getTimeStamp());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        // Each string field follows the same rule: null becomes SQL NULL, and anything else is
        // bound as text at its column's index.
        if (value.getType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getType());
        }
        if (value.getPid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPid());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        if (value.getMessage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMessage());
        }
        if (value.getDisplayName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDisplayName());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getImageUrl());
        }
      }
    };
    this.__preparedStmtOfDeleteNotifications = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With type = ?, a null type binds NULL and matches no row, because NULL = NULL is not
        // true in SQL, so deleteNotifications(null) deletes nothing.
        final String _query = "DELETE  FROM NotificationEntity WHERE type = ? ";
        return _query;
      }
    };
  }

  /**
   * Empty, because the timestamp converter is reached through its INSTANCE directly and no
   * converter object has to be passed in.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final NotificationEntity notificationEntity) {
    // Throws if called inside a suspending transaction, so these blocking methods must not run
    // within one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfNotificationEntity.insert(notificationEntity);
      // Reached only if insert returns normally; if it throws, endTransaction finds no success
      // mark and rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteNotifications(final String type) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired and bound before the transaction starts, and the finally block
    // releases it even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteNotifications.acquire();
    int _argIndex = 1;
    if (type == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, type);
    }
    __db.beginTransaction();
    try {
      // Example: with rows of types a, a and b, deleteNotifications("a") removes two rows and
      // leaves b; the affected-row count is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteNotifications.release(_stmt);
    }
  }

  @Override
  public List<String> getAllPids(final String type) {
    // Newest first: datetime() parses the stored timestamp text, and any row whose text it cannot
    // parse gets NULL and sorts last under DESC. SQLite matches column names without regard to
    // case, so timestamp names the timeStamp column.
    final String _sql = "SELECT pid FROM NotificationEntity  WHERE type = ? ORDER BY datetime(timestamp) DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Sized from the row count; when nothing matches, the result is an empty list, never null.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // A NULL pid is added as a null element, so the returned list can contain nulls.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public NotificationEntity getLatestNotification() {
    // The single newest row across every type, ordered the same way as in getAllPids.
    final String _sql = "SELECT * FROM NotificationEntity ORDER BY datetime(timestamp) DESC LIMIT 1;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by name once, and a missing column throws.
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final NotificationEntity _result;
      // An empty table gives null rather than an empty entity.
      if(_cursor.moveToFirst()) {
        final OffsetDateTime _tmpTimeStamp;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfTimeStamp);
        }
        // Turns the stored text back into OffsetDateTime; the converter decides what a NULL column
        // becomes.
        _tmpTimeStamp = TimeStampTypeConverters.INSTANCE.toOffsetDateTime(_tmp);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpPid;
        if (_cursor.isNull(_cursorIndexOfPid)) {
          _tmpPid = null;
        } else {
          _tmpPid = _cursor.getString(_cursorIndexOfPid);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpMessage;
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _tmpMessage = null;
        } else {
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        }
        final String _tmpDisplayName;
        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
          _tmpDisplayName = null;
        } else {
          _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        }
        final String _tmpImageUrl;
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmpImageUrl = null;
        } else {
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        }
        // Arguments follow the table's column order from the insert query.
        _result = new NotificationEntity(_tmpTimeStamp,_tmpType,_tmpPid,_tmpTitle,_tmpMessage,_tmpDisplayName,_tmpImageUrl);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getNotificationCount(final String type) {
    // count() with no argument counts matching rows; a null type matches none, which gives 0.
    final String _sql = "SELECT count() FROM NotificationEntity WHERE type = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // An aggregate always returns one row, so the 0 branch only guards against an empty cursor.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
