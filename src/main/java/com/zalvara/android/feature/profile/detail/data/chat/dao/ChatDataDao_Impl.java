/*
 * Stores one chat summary row per profile in the ChatDataDaoModel table of a RoomDatabase and maps
 * rows back to ChatDataDaoModel objects that hold a profileId and an embedded Chat. The Chat's
 * seven fields live in columns prefixed with "chat". A null Chat is written as seven NULLs, and
 * every reader turns a row whose seven chat columns are all NULL back into a null Chat. Each write
 * runs in its own transaction, and shared prepared statements are acquired before use and released
 * after. Reads either run once on the calling thread or, through all(), as LiveData that queries
 * again whenever the table changes.
 */
package com.zalvara.android.feature.profile.detail.data.chat.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zalvara.android.feature.profile.detail.data.chat.Chat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class ChatDataDao_Impl extends ChatDataDao {
  /**
   * Compiles every statement here and owns the transactions and table invalidation tracking these
   * methods rely on.
   */
  private final RoomDatabase __db;

  /**
   * Binds a ChatDataDaoModel to an INSERT OR REPLACE, so inserting a row that clashes with an
   * existing key replaces that row instead of failing.
   */
  private final EntityInsertionAdapter<ChatDataDaoModel> __insertionAdapterOfChatDataDaoModel;

  /**
   * Statements whose SQL never changes are kept as SharedSQLiteStatement so one compiled statement
   * is reused; each use must pair acquire with release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfUpdateHideMessageInWindowInternal;

  private final SharedSQLiteStatement __preparedStmtOfUpdateUnreadMessageCount;

  /**
   * Builds the insertion adapter and the three shared statements once per DAO instance; each
   * supplies its SQL through createQuery for compiling when first needed.
   */
  public ChatDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChatDataDaoModel = new EntityInsertionAdapter<ChatDataDaoModel>(__db) {
      @Override
      public String createQuery() {
        // This column order fixes the bind indexes below: index 1 is profileId, and indexes 2 to 8
        // are the Chat fields in this same order.
        return "INSERT OR REPLACE INTO `ChatDataDaoModel` (`profileId`,`chathideMessage`,`chatunreadChatCount`,`chatunreadMessagesCount`,`chatunreadVideoCallCount`,`chatdisplayNameChat`,`chathideMessageInWindow`,`chatreceiverFilteredOut`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatDataDaoModel value) {
        // A null id is written as SQL NULL rather than throwing.
        if (value.getProfileId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getProfileId());
        }
        final Chat _tmpChat = value.getChat();
        // With a Chat present, all seven chat columns are bound from it; without one, all seven
        // become NULL.
        if (_tmpChat != null) {
          final int _tmp;
          // SQLite has no boolean type, so true is stored as 1 and false as 0.
          _tmp = _tmpChat.getHideMessage() ? 1 : 0;
          stmt.bindLong(2, _tmp);
          stmt.bindLong(3, _tmpChat.getUnreadChatCount());
          stmt.bindLong(4, _tmpChat.getUnreadMessagesCount());
          stmt.bindLong(5, _tmpChat.getUnreadVideoCallCount());
          if (_tmpChat.getDisplayNameChat() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmpChat.getDisplayNameChat());
          }
          final Integer _tmp_1;
          // Nullable Boolean fields keep three states: null becomes NULL, true becomes 1 and false
          // becomes 0.
          final Boolean _tmpHideMessageInWindow = _tmpChat.getHideMessageInWindow();
          if (_tmpHideMessageInWindow == null) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _tmpHideMessageInWindow ? 1 : 0;
          }
          if (_tmp_1 == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindLong(7, _tmp_1);
          }
          final Integer _tmp_2;
          final Boolean _tmpReceiverFilteredOut = _tmpChat.getReceiverFilteredOut();
          if (_tmpReceiverFilteredOut == null) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _tmpReceiverFilteredOut ? 1 : 0;
          }
          if (_tmp_2 == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindLong(8, _tmp_2);
          }
        } else {
          // All-NULL chat columns are exactly the case the readers below turn back into a null
          // Chat.
          stmt.bindNull(2);
          stmt.bindNull(3);
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from ChatDataDaoModel";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateHideMessageInWindowInternal = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Bind index 1 takes the new flag and index 2 the profileId, in the order
        // updateHideMessageInWindowInternal binds them.
        final String _query = "UPDATE ChatDataDaoModel SET chathideMessageInWindow=? WHERE profileId=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateUnreadMessageCount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same layout: index 1 takes the new count and index 2 the profileId, as
        // updateUnreadMessageCount binds them.
        final String _query = "UPDATE ChatDataDaoModel SET chatunreadMessagesCount=? WHERE profileId=?";
        return _query;
      }
    };
  }

  /**
   * No type converters are needed for this table, so the list is empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void _insert(final List<ChatDataDaoModel> chatDataListDaoModel) {
    // Room's check, made before each blocking call in this class, that the call is not running
    // inside an active suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in under one transaction; if any row throws, endTransaction runs
      // without setTransactionSuccessful and none of the rows are kept.
      __insertionAdapterOfChatDataDaoModel.insert(chatDataListDaoModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Sets the unread message, video call and chat counters to zero for every listed profile in a
   * single UPDATE.
   */
  @Override
  public void _resetAllCountWithProfileIds(final List<String> profileIds) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The IN list is sized at call time, so this statement is compiled on each call instead of
    // being shared; for three ids the SQL ends in "IN (?,?,?)".
    _stringBuilder.append("UPDATE ChatDataDaoModel SET chatunreadMessagesCount=0 , chatunreadVideoCallCount=0, chatunreadChatCount=0 WHERE profileId IN (");
    final int _inputSize = profileIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Ids are bound in list order starting at index 1; a null id is bound as NULL, which matches
    // no row because NULL never compares equal.
    for (String _item : profileIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      // Only the three counters change; the other chat columns, and rows for ids not in the list,
      // stay as they were.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<ChatDataDaoModel>> all() {
    final String _sql = "Select * FROM ChatDataDaoModel";
    // The query has no arguments, so the statement is acquired with a bind count of 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData watches the ChatDataDaoModel table and reruns call() outside a transaction
    // after each change; because the same statement serves every rerun, finalize releases it
    // rather than a finally block after one query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ChatDataDaoModel"}, false, new Callable<List<ChatDataDaoModel>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<ChatDataDaoModel> call() throws Exception {
        // Each run opens a new cursor and closes it in finally, keeping the statement for later
        // runs.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, and a missing one throws, so a schema mismatch fails here
          // instead of producing misread values.
          final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
          final int _cursorIndexOfChatHideMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "chathideMessage");
          final int _cursorIndexOfChatUnreadChatCount = CursorUtil.getColumnIndexOrThrow(_cursor, "chatunreadChatCount");
          final int _cursorIndexOfChatUnreadMessagesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "chatunreadMessagesCount");
          final int _cursorIndexOfChatUnreadVideoCallCount = CursorUtil.getColumnIndexOrThrow(_cursor, "chatunreadVideoCallCount");
          final int _cursorIndexOfChatDisplayNameChat = CursorUtil.getColumnIndexOrThrow(_cursor, "chatdisplayNameChat");
          final int _cursorIndexOfChatHideMessageInWindow = CursorUtil.getColumnIndexOrThrow(_cursor, "chathideMessageInWindow");
          final int _cursorIndexOfChatReceiverFilteredOut = CursorUtil.getColumnIndexOrThrow(_cursor, "chatreceiverFilteredOut");
          // Sized to the row count up front so the list does not have to grow while filling.
          final List<ChatDataDaoModel> _result = new ArrayList<ChatDataDaoModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChatDataDaoModel _item;
            final String _tmpProfileId;
            if (_cursor.isNull(_cursorIndexOfProfileId)) {
              _tmpProfileId = null;
            } else {
              _tmpProfileId = _cursor.getString(_cursorIndexOfProfileId);
            }
            final Chat _tmpChat;
            // the embedded chat is null when all of its columns are null
            if (_cursor.isNull(_cursorIndexOfChatHideMessage) && _cursor.isNull(_cursorIndexOfChatUnreadChatCount) && _cursor.isNull(_cursorIndexOfChatUnreadMessagesCount) && _cursor.isNull(_cursorIndexOfChatUnreadVideoCallCount) && _cursor.isNull(_cursorIndexOfChatDisplayNameChat) && _cursor.isNull(_cursorIndexOfChatHideMessageInWindow) && _cursor.isNull(_cursorIndexOfChatReceiverFilteredOut)) {
              _tmpChat = null;
            } else {
              // When a Chat is built, any nonzero hideMessage value reads as true, so both 1 and 2
              // give true.
              final boolean _tmpHideMessage;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfChatHideMessage);
              _tmpHideMessage = _tmp != 0;
              final int _tmpUnreadChatCount;
              _tmpUnreadChatCount = _cursor.getInt(_cursorIndexOfChatUnreadChatCount);
              final int _tmpUnreadMessagesCount;
              _tmpUnreadMessagesCount = _cursor.getInt(_cursorIndexOfChatUnreadMessagesCount);
              final int _tmpUnreadVideoCallCount;
              _tmpUnreadVideoCallCount = _cursor.getInt(_cursorIndexOfChatUnreadVideoCallCount);
              final String _tmpDisplayNameChat;
              if (_cursor.isNull(_cursorIndexOfChatDisplayNameChat)) {
                _tmpDisplayNameChat = null;
              } else {
                _tmpDisplayNameChat = _cursor.getString(_cursorIndexOfChatDisplayNameChat);
              }
              // A NULL column stays null here instead of becoming false, matching the way bind
              // wrote it.
              final Boolean _tmpHideMessageInWindow;
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfChatHideMessageInWindow)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfChatHideMessageInWindow);
              }
              if (_tmp_1 == null) {
                _tmpHideMessageInWindow = null;
              } else {
                _tmpHideMessageInWindow = _tmp_1 != 0;
              }
              final Boolean _tmpReceiverFilteredOut;
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfChatReceiverFilteredOut)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfChatReceiverFilteredOut);
              }
              if (_tmp_2 == null) {
                _tmpReceiverFilteredOut = null;
              } else {
                _tmpReceiverFilteredOut = _tmp_2 != 0;
              }
              // Constructor arguments follow the same field order as columns 2 to 8.
              _tmpChat = new Chat(_tmpHideMessage,_tmpUnreadChatCount,_tmpUnreadMessagesCount,_tmpUnreadVideoCallCount,_tmpDisplayNameChat,_tmpHideMessageInWindow,_tmpReceiverFilteredOut);
            }
            // The SELECT has no ORDER BY, so this code does not fix the order of the list.
            _item = new ChatDataDaoModel(_tmpProfileId,_tmpChat);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public List<String> allProfileIds() {
    // Only one column is selected, so the loop reads it at index 0 without looking up its name.
    final String _sql = "Select profileId FROM ChatDataDaoModel";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // A NULL id adds a null entry instead of being skipped, so the list size always equals the
        // row count.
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
      // Unlike all(), this one-shot query releases its statement as soon as the cursor is closed.
      _statement.release();
    }
  }

  @Override
  public List<ChatDataDaoModel> allSync() {
    final String _sql = "Select * FROM ChatDataDaoModel";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
      final int _cursorIndexOfChatHideMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "chathideMessage");
      final int _cursorIndexOfChatUnreadChatCount = CursorUtil.getColumnIndexOrThrow(_cursor, "chatunreadChatCount");
      final int _cursorIndexOfChatUnreadMessagesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "chatunreadMessagesCount");
      final int _cursorIndexOfChatUnreadVideoCallCount = CursorUtil.getColumnIndexOrThrow(_cursor, "chatunreadVideoCallCount");
      final int _cursorIndexOfChatDisplayNameChat = CursorUtil.getColumnIndexOrThrow(_cursor, "chatdisplayNameChat");
      final int _cursorIndexOfChatHideMessageInWindow = CursorUtil.getColumnIndexOrThrow(_cursor, "chathideMessageInWindow");
      final int _cursorIndexOfChatReceiverFilteredOut = CursorUtil.getColumnIndexOrThrow(_cursor, "chatreceiverFilteredOut");
      final List<ChatDataDaoModel> _result = new ArrayList<ChatDataDaoModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChatDataDaoModel _item;
        final String _tmpProfileId;
        if (_cursor.isNull(_cursorIndexOfProfileId)) {
          _tmpProfileId = null;
        } else {
          _tmpProfileId = _cursor.getString(_cursorIndexOfProfileId);
        }
        final Chat _tmpChat;
        // A Chat is built as soon as any one of the seven columns is non-NULL; for example, a row
        // where only the unread chat count holds 0 still produces a Chat.
        if (_cursor.isNull(_cursorIndexOfChatHideMessage) && _cursor.isNull(_cursorIndexOfChatUnreadChatCount) && _cursor.isNull(_cursorIndexOfChatUnreadMessagesCount) && _cursor.isNull(_cursorIndexOfChatUnreadVideoCallCount) && _cursor.isNull(_cursorIndexOfChatDisplayNameChat) && _cursor.isNull(_cursorIndexOfChatHideMessageInWindow) && _cursor.isNull(_cursorIndexOfChatReceiverFilteredOut)) {
          _tmpChat = null;
        } else {
          final boolean _tmpHideMessage;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfChatHideMessage);
          _tmpHideMessage = _tmp != 0;
          final int _tmpUnreadChatCount;
          _tmpUnreadChatCount = _cursor.getInt(_cursorIndexOfChatUnreadChatCount);
          final int _tmpUnreadMessagesCount;
          _tmpUnreadMessagesCount = _cursor.getInt(_cursorIndexOfChatUnreadMessagesCount);
          final int _tmpUnreadVideoCallCount;
          _tmpUnreadVideoCallCount = _cursor.getInt(_cursorIndexOfChatUnreadVideoCallCount);
          final String _tmpDisplayNameChat;
          if (_cursor.isNull(_cursorIndexOfChatDisplayNameChat)) {
            _tmpDisplayNameChat = null;
          } else {
            _tmpDisplayNameChat = _cursor.getString(_cursorIndexOfChatDisplayNameChat);
          }
          final Boolean _tmpHideMessageInWindow;
          final Integer _tmp_1;
          if (_cursor.isNull(_cursorIndexOfChatHideMessageInWindow)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getInt(_cursorIndexOfChatHideMessageInWindow);
          }
          if (_tmp_1 == null) {
            _tmpHideMessageInWindow = null;
          } else {
            _tmpHideMessageInWindow = _tmp_1 != 0;
          }
          final Boolean _tmpReceiverFilteredOut;
          final Integer _tmp_2;
          if (_cursor.isNull(_cursorIndexOfChatReceiverFilteredOut)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getInt(_cursorIndexOfChatReceiverFilteredOut);
          }
          if (_tmp_2 == null) {
            _tmpReceiverFilteredOut = null;
          } else {
            _tmpReceiverFilteredOut = _tmp_2 != 0;
          }
          _tmpChat = new Chat(_tmpHideMessage,_tmpUnreadChatCount,_tmpUnreadMessagesCount,_tmpUnreadVideoCallCount,_tmpDisplayNameChat,_tmpHideMessageInWindow,_tmpReceiverFilteredOut);
        }
        // Each row adds exactly one model, including rows whose Chat came out null.
        _item = new ChatDataDaoModel(_tmpProfileId,_tmpChat);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken here and returned in finally after the transaction ends, so
    // the next caller can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every row in one statement; the table itself stays.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Looks up a single row by profileId on the calling thread.
   */
  @Override
  public ChatDataDaoModel findOne(final String profileId) {
    // LIMIT 1 stops the query after the first match.
    final String _sql = "Select * FROM ChatDataDaoModel WHERE profileId=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as NULL, and profileId=NULL is never true, so the lookup then returns
    // null.
    if (profileId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, profileId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
      final int _cursorIndexOfChatHideMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "chathideMessage");
      final int _cursorIndexOfChatUnreadChatCount = CursorUtil.getColumnIndexOrThrow(_cursor, "chatunreadChatCount");
      final int _cursorIndexOfChatUnreadMessagesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "chatunreadMessagesCount");
      final int _cursorIndexOfChatUnreadVideoCallCount = CursorUtil.getColumnIndexOrThrow(_cursor, "chatunreadVideoCallCount");
      final int _cursorIndexOfChatDisplayNameChat = CursorUtil.getColumnIndexOrThrow(_cursor, "chatdisplayNameChat");
      final int _cursorIndexOfChatHideMessageInWindow = CursorUtil.getColumnIndexOrThrow(_cursor, "chathideMessageInWindow");
      final int _cursorIndexOfChatReceiverFilteredOut = CursorUtil.getColumnIndexOrThrow(_cursor, "chatreceiverFilteredOut");
      final ChatDataDaoModel _result;
      // An empty cursor means no matching row, and the method returns null instead of throwing.
      if(_cursor.moveToFirst()) {
        final String _tmpProfileId;
        if (_cursor.isNull(_cursorIndexOfProfileId)) {
          _tmpProfileId = null;
        } else {
          _tmpProfileId = _cursor.getString(_cursorIndexOfProfileId);
        }
        final Chat _tmpChat;
        if (_cursor.isNull(_cursorIndexOfChatHideMessage) && _cursor.isNull(_cursorIndexOfChatUnreadChatCount) && _cursor.isNull(_cursorIndexOfChatUnreadMessagesCount) && _cursor.isNull(_cursorIndexOfChatUnreadVideoCallCount) && _cursor.isNull(_cursorIndexOfChatDisplayNameChat) && _cursor.isNull(_cursorIndexOfChatHideMessageInWindow) && _cursor.isNull(_cursorIndexOfChatReceiverFilteredOut)) {
          _tmpChat = null;
        } else {
          final boolean _tmpHideMessage;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfChatHideMessage);
          _tmpHideMessage = _tmp != 0;
          final int _tmpUnreadChatCount;
          _tmpUnreadChatCount = _cursor.getInt(_cursorIndexOfChatUnreadChatCount);
          final int _tmpUnreadMessagesCount;
          _tmpUnreadMessagesCount = _cursor.getInt(_cursorIndexOfChatUnreadMessagesCount);
          final int _tmpUnreadVideoCallCount;
          _tmpUnreadVideoCallCount = _cursor.getInt(_cursorIndexOfChatUnreadVideoCallCount);
          final String _tmpDisplayNameChat;
          if (_cursor.isNull(_cursorIndexOfChatDisplayNameChat)) {
            _tmpDisplayNameChat = null;
          } else {
            _tmpDisplayNameChat = _cursor.getString(_cursorIndexOfChatDisplayNameChat);
          }
          final Boolean _tmpHideMessageInWindow;
          final Integer _tmp_1;
          if (_cursor.isNull(_cursorIndexOfChatHideMessageInWindow)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getInt(_cursorIndexOfChatHideMessageInWindow);
          }
          if (_tmp_1 == null) {
            _tmpHideMessageInWindow = null;
          } else {
            _tmpHideMessageInWindow = _tmp_1 != 0;
          }
          final Boolean _tmpReceiverFilteredOut;
          final Integer _tmp_2;
          if (_cursor.isNull(_cursorIndexOfChatReceiverFilteredOut)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getInt(_cursorIndexOfChatReceiverFilteredOut);
          }
          if (_tmp_2 == null) {
            _tmpReceiverFilteredOut = null;
          } else {
            _tmpReceiverFilteredOut = _tmp_2 != 0;
          }
          _tmpChat = new Chat(_tmpHideMessage,_tmpUnreadChatCount,_tmpUnreadMessagesCount,_tmpUnreadVideoCallCount,_tmpDisplayNameChat,_tmpHideMessageInWindow,_tmpReceiverFilteredOut);
        }
        _result = new ChatDataDaoModel(_tmpProfileId,_tmpChat);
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
  public void updateHideMessageInWindowInternal(final String profileId,
      final boolean hideMessage) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateHideMessageInWindowInternal.acquire();
    int _argIndex = 1;
    final int _tmp;
    // Stored as 1 for true and 0 for false, matching the insert binding.
    _tmp = hideMessage ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    if (profileId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, profileId);
    }
    __db.beginTransaction();
    try {
      // Changes only rows whose profileId matches; if none exists, nothing is inserted and no
      // error is raised.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateHideMessageInWindowInternal.release(_stmt);
    }
  }

  /**
   * Replaces the stored unread message count for one profile with the given value rather than
   * adding to it.
   */
  @Override
  public void updateUnreadMessageCount(final String profileId, final int count) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUnreadMessageCount.acquire();
    int _argIndex = 1;
    // The int count is bound as a long with no range check, so any value, including a negative
    // one, is stored as given.
    _stmt.bindLong(_argIndex, count);
    _argIndex = 2;
    if (profileId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, profileId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateUnreadMessageCount.release(_stmt);
    }
  }

  /**
   * Single-model form of _insert: the same INSERT OR REPLACE binding, one row, in its own
   * transaction.
   */
  @Override
  public void _insert(final ChatDataDaoModel model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChatDataDaoModel.insert(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
