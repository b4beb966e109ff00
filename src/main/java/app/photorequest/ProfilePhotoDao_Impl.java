/*
 * Room DAO over the photo request columns of the Profile table. saveRequestStatus writes the
 * status and its display text for one id, using a shared prepared statement inside a transaction.
 * getRequestStatus reads the status once, and observeRequestStatus returns LiveData that reruns
 * the same query whenever Profile is invalidated. A null argument is bound as SQL NULL. Because id
 * = NULL matches no row, a null id updates nothing and reads null.
 */
package app.photorequest;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of PhotoRequestDao: the photo request status of a profile is the
 * photoDetailsstatus column of its Profile row, and the text shown for it photoDetailsdisplayStatus.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProfilePhotoDao_Impl implements PhotoRequestDao {
  private final RoomDatabase __db;

  // One compiled UPDATE is reused across calls. Each acquire must be paired with a release, and
  // the finally block below does that.
  private final SharedSQLiteStatement __preparedStmtOfSaveRequestStatus;

  public ProfilePhotoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfSaveRequestStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE Profile SET photoDetailsstatus = ?, photoDetailsdisplayStatus = ? WHERE id = ?";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void saveRequestStatus(final String profileId, final String requestStatus,
      final String statusText) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSaveRequestStatus.acquire();
    // Parameters follow the placeholder order of the query, not the method's argument order:
    // status is 1, display text is 2, id is 3.
    int _argIndex = 1;
    if (requestStatus == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, requestStatus);
    }
    _argIndex = 2;
    if (statusText == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, statusText);
    }
    _argIndex = 3;
    if (profileId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, profileId);
    }
    // If executeUpdateDelete throws, setTransactionSuccessful is skipped and endTransaction rolls
    // the write back. The statement is released either way.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSaveRequestStatus.release(_stmt);
    }
  }

  @Override
  public String getRequestStatus(final String profileId) {
    final String _sql = "SELECT photoDetailsstatus FROM Profile WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (profileId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, profileId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // A missing row and a NULL column both give null, so a caller cannot tell them apart.
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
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
  public LiveData<String> observeRequestStatus(final String profileId) {
    final String _sql = "SELECT photoDetailsstatus FROM Profile WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (profileId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, profileId);
    }
    // The whole Profile table is watched, so any change to it, not only to this row, reruns the
    // query. The false flag runs the query outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"Profile"}, false, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed on each run. Every rerun reuses the statement, which is
          // released only in finalize, when the callable is collected.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
