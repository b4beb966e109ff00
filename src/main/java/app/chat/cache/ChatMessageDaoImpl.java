package app.chat.cache;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zalvara.android.feature.chat.data.chat_message.repository.dao.model.ChatMessageDaoModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The stored chat messages (table ChatMessageDaoModel, one row a message id). A conversation is
 * the messages whose sender and receiver are the two members; orderKey orders them.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ChatMessageDaoImpl extends ChatMessageDao {
  private static final String TABLE = "ChatMessageDaoModel";

  private static final String CONVERSATION = "((`from` = ? and `to` = ?) or (`from` = ? and `to` = ?))";

  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ChatMessageDaoModel> __insertionAdapterOfChatMessageDaoModel;

  public ChatMessageDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChatMessageDaoModel = new EntityInsertionAdapter<ChatMessageDaoModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ChatMessageDaoModel` (`messageId`,`from`,`to`,`messageText`,`meetingDuration`,`meetingStatus`,`type`,`actionTime`,`deletedTime`,`deliveredTime`,`readTime`,`sentTime`,`senderName`,`orderKey`,`cometMessageId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatMessageDaoModel value) {
        stmt.bindString(1, value.getMessageId());
        stmt.bindString(2, value.getFrom());
        stmt.bindString(3, value.getTo());
        stmt.bindString(4, value.getMessageText());
        stmt.bindString(5, value.getMeetingDuration());
        stmt.bindString(6, value.getMeetingStatus());
        stmt.bindString(7, value.getType());
        stmt.bindLong(8, value.getActionTime());
        stmt.bindLong(9, value.getDeletedTime());
        bindNullable(stmt, 10, value.getDeliveredTime());
        bindNullable(stmt, 11, value.getReadTime());
        bindNullable(stmt, 12, value.getSentTime());
        if (value.getSenderName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSenderName());
        }
        stmt.bindLong(14, value.getUpdatedAtMilli());
        stmt.bindLong(15, value.getCometMessageId());
      }
    };
  }

  private static void bindNullable(SupportSQLiteStatement stmt, int index, Long value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindLong(index, value);
    }
  }

  private static Long readNullableLong(Cursor cursor, String column) {
    final int index = CursorUtil.getColumnIndexOrThrow(cursor, column);
    return cursor.isNull(index) ? null : cursor.getLong(index);
  }

  private static ChatMessageDaoModel readModel(Cursor cursor) {
    final int senderName = CursorUtil.getColumnIndexOrThrow(cursor, "senderName");
    return new ChatMessageDaoModel(
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "messageId")),
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "from")),
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "to")),
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "messageText")),
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "meetingDuration")),
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "meetingStatus")),
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "type")),
        cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "actionTime")),
        cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "deletedTime")),
        readNullableLong(cursor, "deliveredTime"),
        readNullableLong(cursor, "readTime"),
        readNullableLong(cursor, "sentTime"),
        cursor.isNull(senderName) ? null : cursor.getString(senderName),
        cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "orderKey")),
        cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "cometMessageId")));
  }

  /** A statement with the given arguments bound in order (strings, or numbers as longs). */
  private static RoomSQLiteQuery query(String sql, Object... args) {
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, args.length);
    for (int i = 0; i < args.length; i++) {
      if (args[i] instanceof Number) {
        statement.bindLong(i + 1, ((Number) args[i]).longValue());
      } else {
        statement.bindString(i + 1, (String) args[i]);
      }
    }
    return statement;
  }

  /** "(?,?,...)" for the list, its items appended to args. */
  private static String in(List<String> items, List<Object> args) {
    final StringBuilder builder = StringUtil.newStringBuilder();
    builder.append("(");
    StringUtil.appendPlaceholders(builder, items.size());
    builder.append(")");
    args.addAll(items);
    return builder.toString();
  }

  private List<ChatMessageDaoModel> readModels(RoomSQLiteQuery statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor cursor = DBUtil.query(__db, statement, false, null);
    try {
      final List<ChatMessageDaoModel> result = new ArrayList<>(cursor.getCount());
      while (cursor.moveToNext()) {
        result.add(readModel(cursor));
      }
      return result;
    } finally {
      cursor.close();
      statement.release();
    }
  }

  private List<String> readStrings(RoomSQLiteQuery statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor cursor = DBUtil.query(__db, statement, false, null);
    try {
      final List<String> result = new ArrayList<>(cursor.getCount());
      while (cursor.moveToNext()) {
        result.add(cursor.isNull(0) ? null : cursor.getString(0));
      }
      return result;
    } finally {
      cursor.close();
      statement.release();
    }
  }

  private <T> LiveData<T> observe(final RoomSQLiteQuery statement, final boolean single) {
    return __db.getInvalidationTracker().createLiveData(new String[]{TABLE}, false, new Callable<T>() {
      @Override
      public T call() throws Exception {
        final Cursor cursor = DBUtil.query(__db, statement, false, null);
        try {
          if (single) {
            return (T) (cursor.moveToFirst() ? readModel(cursor) : null);
          }
          final List<ChatMessageDaoModel> result = new ArrayList<>(cursor.getCount());
          while (cursor.moveToNext()) {
            result.add(readModel(cursor));
          }
          return (T) result;
        } finally {
          cursor.close();
        }
      }

      @Override
      protected void finalize() {
        statement.release();
      }
    });
  }

  /** Runs an update or delete in a transaction. */
  private void execute(String sql, Object... args) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement stmt = __db.compileStatement(sql);
    for (int i = 0; i < args.length; i++) {
      if (args[i] instanceof Number) {
        stmt.bindLong(i + 1, ((Number) args[i]).longValue());
      } else {
        stmt.bindString(i + 1, (String) args[i]);
      }
    }
    __db.beginTransaction();
    try {
      stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      try {
        stmt.close();
      } catch (java.io.IOException ignored) {
        // Closing a compiled statement only frees it.
      }
    }
  }

  @Override
  public void deleteMessages(List<String> ids) {
    final List<Object> args = new ArrayList<>();
    execute("delete from ChatMessageDaoModel where messageId in " + in(ids, args), args.toArray());
  }

  @Override
  public List<Integer> queryMessageIndexes(String profileId) {
    final RoomSQLiteQuery statement = query("select orderKey from ChatMessageDaoModel where `from` = ? or `to` = ? order by orderKey DESC", profileId, profileId);
    __db.assertNotSuspendingTransaction();
    final Cursor cursor = DBUtil.query(__db, statement, false, null);
    try {
      final List<Integer> result = new ArrayList<>(cursor.getCount());
      while (cursor.moveToNext()) {
        result.add(cursor.getInt(0));
      }
      return result;
    } finally {
      cursor.close();
      statement.release();
    }
  }

  @Override
  public List<String> queryMessageIds(String profileId) {
    return readStrings(query("select messageId from ChatMessageDaoModel where `from` = ? or `to` = ? order by orderKey DESC", profileId, profileId));
  }

  @Override
  public void deleteMessageById(int memberId, String msgId) {
    execute("delete from ChatMessageDaoModel where messageId = ? and (`from` = ? or `to` = ?)", msgId, String.valueOf(memberId), String.valueOf(memberId));
  }

  @Override
  public void markDelivered(String msgId, long timestamp) {
    execute("update ChatMessageDaoModel set deliveredTime = ?, sentTime = 0 where messageId = ?", timestamp, msgId);
  }

  @Override
  public void markRead(String msgId, long timestamp) {
    execute("update ChatMessageDaoModel set readTime = ?, sentTime = 0, deliveredTime = 0 where messageId = ?", timestamp, msgId);
  }

  @Override
  public void markSent(String msgId, long timestamp) {
    execute("update ChatMessageDaoModel set sentTime = ? where messageId = ?", timestamp, msgId);
  }

  @Override
  public void markSentWithSync(String msgId, long timestamp) {
    execute("update ChatMessageDaoModel set sentTime = ? where messageId = ?", timestamp, msgId);
  }

  @Override
  public void markDeliveredWithSync(String msgId, long timestamp) {
    execute("update ChatMessageDaoModel set deliveredTime = ? where messageId = ?", timestamp, msgId);
  }

  @Override
  public void markReadWithSync(String msgId, long timestamp) {
    execute("update ChatMessageDaoModel set deliveredTime = ?, readTime = ? where messageId = ?", timestamp, timestamp, msgId);
  }

  @Override
  public void insertMessage(ChatMessageDaoModel message) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChatMessageDaoModel.insert(message);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertMessages(List<ChatMessageDaoModel> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChatMessageDaoModel.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<ChatMessageDaoModel>> queryAllMessagesLiveData() {
    return observe(query("select * from ChatMessageDaoModel order by orderKey desc"), false);
  }

  @Override
  public LiveData<List<ChatMessageDaoModel>> queryMessagesLiveData(String profileId, String memberlogin) {
    return observe(query("select * from ChatMessageDaoModel where " + CONVERSATION + " order by orderKey desc", profileId, memberlogin, memberlogin, profileId), false);
  }

  @Override
  public LiveData<ChatMessageDaoModel> queryMessageLiveData(String profileId, String memberlogin) {
    return observe(query("select * from ChatMessageDaoModel where " + CONVERSATION + " order by orderKey desc limit 1", profileId, memberlogin, memberlogin, profileId), true);
  }

  @Override
  public ChatMessageDaoModel queryMessage(String id) {
    final List<ChatMessageDaoModel> rows = readModels(query("select * from ChatMessageDaoModel where messageId = ?", id));
    return rows.isEmpty() ? null : rows.get(0);
  }

  @Override
  public List<String> queryMessageIdsByMembers(List<String> profileIds, String memberId) {
    final List<Object> args = new ArrayList<>();
    final String fromIn = in(profileIds, args);
    args.add(memberId);
    final String toIn = in(profileIds, args);
    args.add(memberId);
    return readStrings(query("select messageId from ChatMessageDaoModel where (`from` in " + fromIn + " and `to` = ?) or (`to` in " + toIn + " and `from` = ?)", args.toArray()));
  }

  @Override
  public List<String> getAllMessageIds() {
    return readStrings(query("select messageId from ChatMessageDaoModel"));
  }

  @Override
  public List<ChatMessageDaoModel> queryMessagesByMember(String memberId) {
    return readModels(query("SELECT * FROM ChatMessageDaoModel WHERE `from` = ? OR `to` = ? ORDER BY orderKey DESC", memberId, memberId));
  }

  @Override
  public List<ChatMessageDaoModel> queryPendingMemberMessages(String memberId) {
    return readModels(query("SELECT * FROM ChatMessageDaoModel WHERE `from` = ? OR `to` = ? ORDER BY sentTime ASC", memberId, memberId));
  }

  @Override
  public List<ChatMessageDaoModel> queryMemberMessages(String memberId) {
    return readModels(query("SELECT * FROM ChatMessageDaoModel WHERE `from` = ? OR `to` = ? ORDER BY orderKey DESC", memberId, memberId));
  }

  @Override
  public void deleteMessagesByMember(String memberId) {
    execute("DELETE FROM ChatMessageDaoModel WHERE `from` = ? OR `to` = ?", memberId, memberId);
  }

  @Override
  public void clearAll() {
    execute("delete from ChatMessageDaoModel");
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
