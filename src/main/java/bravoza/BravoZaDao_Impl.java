/*
 * Runs BravoZaDao's queries on the given RoomDatabase. Inserts go through one insertion adapter
 * that binds profileId and displayPicture, and deleteAll reuses one shared statement. Each write
 * is a blocking call wrapped in its own transaction. getAll reads every row into a list at once,
 * while count hands Room a query that it reruns each time the table is invalidated.
 */
package bravoza;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zalvara.android.feature.phone_verify_gamification.data.connected_profiles.repository.dao.model.BravoZaDaoModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Room implementation of BravoZaDao over the BravoZaDaoModel table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BravoZaDao_Impl implements BravoZaDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BravoZaDaoModel> __insertionAdapterOfBravoZaDaoModel;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public BravoZaDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Built once and reused by both insert methods; OR REPLACE swaps out any row that clashes on a
    // unique key.
    this.__insertionAdapterOfBravoZaDaoModel = new EntityInsertionAdapter<BravoZaDaoModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `BravoZaDaoModel` (`profileId`,`displayPicture`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BravoZaDaoModel value) {
        // Null fields are bound as SQL NULL, since bindString cannot take null.
        if (value.getProfileId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getProfileId());
        }
        if (value.getDisplayPicture() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDisplayPicture());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM BravoZaDaoModel";
        return _query;
      }
    };
  }

  // The entity's columns are plain strings, so Room needs no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertProfile(final BravoZaDaoModel model) {
    // Rejects a blocking call made while a suspending transaction is open.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBravoZaDaoModel.insert(model);
      // Reached only if the insert did not throw; otherwise endTransaction rolls the whole call
      // back, so a list is stored completely or not at all.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<BravoZaDaoModel> models) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBravoZaDaoModel.insert(models);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction and handed back in finally, after the
    // transaction ends, so the next deleteAll can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<BravoZaDaoModel> getAll() {
    final String _sql = "SELECT * FROM BravoZaDaoModel";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Throws if the table lacks the column, rather than reading from a wrong index.
      final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
      final int _cursorIndexOfDisplayPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "displayPicture");
      // Sized from the row count, so an empty table gives an empty list, never null.
      final List<BravoZaDaoModel> _result = new ArrayList<BravoZaDaoModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BravoZaDaoModel _item;
        final String _tmpProfileId;
        if (_cursor.isNull(_cursorIndexOfProfileId)) {
          _tmpProfileId = null;
        } else {
          _tmpProfileId = _cursor.getString(_cursorIndexOfProfileId);
        }
        final String _tmpDisplayPicture;
        if (_cursor.isNull(_cursorIndexOfDisplayPicture)) {
          _tmpDisplayPicture = null;
        } else {
          _tmpDisplayPicture = _cursor.getString(_cursorIndexOfDisplayPicture);
        }
        _item = new BravoZaDaoModel(_tmpProfileId,_tmpDisplayPicture);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow<Integer> count() {
    final String _sql = "SELECT count(*) FROM BravoZaDaoModel";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room watches the named table and reruns the callable on every change, emitting each new
    // count.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"BravoZaDaoModel"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // count(*) yields one row even for an empty table, so an empty table emits 0.
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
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
