/*
 * Reads and writes rows of the message table for ChatMessageDao over Room, using hand-written SQL.
 * Inserts go through an INSERT OR REPLACE adapter that stamps each row with the signed-in member's
 * id from preferences. Updates and deletes go through execute, which binds the arguments and runs
 * one statement in a transaction. Reads build a pooled RoomSQLiteQuery with query, plus in for id
 * lists. They map rows through readModel either once (readModels, readStrings) or as LiveData
 * (observe), which re-runs whenever the message table changes. Every blocking method first asserts
 * that it is not inside a suspending Room transaction.
 */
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

import com.zalvara.android.MyApplication;
import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.feature.chat.data.chat_message.repository.dao.model.ChatMessageDaoModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * ChatMessageDao's queries as given (table message); the inserts go to table message too, as a
 * row of the signed-in member (memberlogin) with the other member (memberId). Rows are read by
 * ChatMessageDaoModel's column names.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ChatMessageDaoImpl extends ChatMessageDao {
  // This is the table that observe's LiveData watches, so any write to it makes each observed
  // query run again.
  private static final String TABLE = "message";

  // Selects every row of one signed-in member, newest change first; queryMessagesByMember binds
  // the member id to its single placeholder.
  private static final String MEMBER_MESSAGES = "\n        SELECT * FROM message \n        WHERE memberlogin = ? \n        ORDER BY updatedAtMilli DESC\n    ";

  private final RoomDatabase __db;

  // Built once per DAO, it writes all 19 columns. A row whose id already exists is replaced, so
  // saving a message with the same messageId again overwrites it instead of adding a second row.
  private final EntityInsertionAdapter<ChatMessageDaoModel> __insertionAdapterOfChatMessageDaoModel;

  public ChatMessageDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChatMessageDaoModel = new EntityInsertionAdapter<ChatMessageDaoModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `message` (`id`,`memberId`,`memberlogin`,`updatedAtMilli`,`messageId`,`from`,`to`,`messageText`,`meetingDuration`,`meetingStatus`,`type`,`actionTime`,`deletedTime`,`deliveredTime`,`readTime`,`sentTime`,`senderName`,`orderKey`,`cometMessageId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatMessageDaoModel value) {
        // A row of the member signed in (memberlogin) with the other member (memberId), as the reads ask.
        final String self = AppPreferenceHelper.getInstance(MyApplication.getAppContext()).getMemberId();
        // The message id fills both id (the column every delete and update here matches on) and
        // messageId.
        stmt.bindString(1, value.getMessageId());
        // With self "M1", a message from "M1" to "P9" and a message from "P9" to "M1" both get
        // memberId "P9". When no member id is stored, equals(null) is false, so the sender is
        // used.
        stmt.bindString(2, value.getFrom().equals(self) ? value.getTo() : value.getFrom());
        // When preferences hold no member id, memberlogin is stored as NULL, and such rows match
        // none of the memberlogin = ? reads.
        if (self == null) stmt.bindNull(3); else stmt.bindString(3, self);
        stmt.bindLong(4, value.getUpdatedAtMilli());
        stmt.bindString(5, value.getMessageId());
        stmt.bindString(6, value.getFrom());
        stmt.bindString(7, value.getTo());
        stmt.bindString(8, value.getMessageText());
        stmt.bindString(9, value.getMeetingDuration());
        stmt.bindString(10, value.getMeetingStatus());
        stmt.bindString(11, value.getType());
        stmt.bindLong(12, value.getActionTime());
        stmt.bindLong(13, value.getDeletedTime());
        // Delivered, read and sent times may be absent and are stored as NULL instead of 0, so
        // readNullableLong returns them as null.
        bindNullable(stmt, 14, value.getDeliveredTime());
        bindNullable(stmt, 15, value.getReadTime());
        bindNullable(stmt, 16, value.getSentTime());
        if (value.getSenderName() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getSenderName());
        }
        // orderKey repeats updatedAtMilli, so both columns hold the same value on every inserted
        // row.
        stmt.bindLong(18, value.getUpdatedAtMilli());
        stmt.bindLong(19, value.getCometMessageId());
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

  // Throws if the column is missing from the result; a NULL cell becomes null instead of the 0
  // that getLong would give.
  private static Long readNullableLong(Cursor cursor, String column) {
    final int index = CursorUtil.getColumnIndexOrThrow(cursor, column);
    return cursor.isNull(index) ? null : cursor.getLong(index);
  }

  // Each column is looked up by name on every row, so the mapping holds for any SELECT * on
  // message whatever the column order. The values go to the constructor in its parameter order,
  // and cometMessageId is read with getInt.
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
    // The statement comes from Room's shared pool and must be released by its user. readModels,
    // readStrings, queryMessageIndexes and observe's finalize each do so.
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, args.length);
    for (int i = 0; i < args.length; i++) {
      // Any Number, int or long, is bound as a long, such as the int memberId of
      // deleteMessageById. Anything else is cast to String, so another type throws
      // ClassCastException.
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
    // For three items this yields "(?,?,?)" and appends the three values to args after whatever
    // the caller already put there. Callers must therefore add arguments in the same order as
    // their placeholders; an empty list yields "()".
    StringUtil.appendPlaceholders(builder, items.size());
    builder.append(")");
    args.addAll(items);
    return builder.toString();
  }

  // Runs the query once on the calling thread and maps every row. The cursor is closed and the
  // statement released even when mapping throws, so the statement cannot be used afterwards.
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
        // Only the first column is read, and a NULL value stays null in the list.
        result.add(cursor.isNull(0) ? null : cursor.getString(0));
      }
      return result;
    } finally {
      cursor.close();
      statement.release();
    }
  }

  private <T> LiveData<T> observe(final RoomSQLiteQuery statement, final boolean single) {
    // Room runs the callable again each time the message table changes while the LiveData is
    // observed. The same bound statement is reused on every run, and only the cursor is closed
    // after each one.
    return __db.getInvalidationTracker().createLiveData(new String[]{TABLE}, false, new Callable<T>() {
      @Override
      public T call() throws Exception {
        final Cursor cursor = DBUtil.query(__db, statement, false, null);
        try {
          // In single mode only the first row is mapped (the newest, given the limit 1 query), and
          // an empty result gives null; otherwise every row is mapped in the query's order.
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

      // The pooled statement is released only when the callable is garbage-collected, because it
      // has to outlive every re-run of the query.
      @Override
      protected void finalize() {
        statement.release();
      }
    });
  }

  /** Runs an update or delete in a transaction. */
  private void execute(String sql, Object... args) {
    // The statement is compiled and bound before the transaction opens. If executeUpdateDelete
    // throws, setTransactionSuccessful is never reached, so endTransaction rolls the change back.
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
    // Deletes every row whose id is in the list with one statement; in fills args with the ids in
    // placeholder order.
    execute("delete from message where id in " + in(ids, args), args.toArray());
  }

  @Override
  public List<Long> queryMessageIndexes(String profileId) {
    // Returns the updatedAtMilli values of that member's rows, newest first, not their ids; on
    // inserted rows these equal orderKey.
    final RoomSQLiteQuery statement = query("select updatedAtMilli from message where memberId = ? order by updatedAtMilli DESC", profileId);
    __db.assertNotSuspendingTransaction();
    final Cursor cursor = DBUtil.query(__db, statement, false, null);
    try {
      final List<Long> result = new ArrayList<>(cursor.getCount());
      while (cursor.moveToNext()) {
        result.add(cursor.getLong(0));
      }
      return result;
    } finally {
      cursor.close();
      statement.release();
    }
  }

  @Override
  public List<String> queryMessageIds(String profileId) {
    return readStrings(query("select id from message where memberId = ? order by updatedAtMilli DESC", profileId));
  }

  @Override
  public void deleteMessageById(int memberId, String msgId) {
    // The int memberId is bound as a long, and a row is deleted only when both its id and its
    // memberId match.
    execute("delete from message where id = ? and memberId = ?", msgId, memberId);
  }

  @Override
  public void markDelivered(String msgId, long timestamp) {
    // Sets delivered to the time and zeroes visited and sent on the row with that id; an unknown
    // id changes nothing.
    execute("update message set delivered = ?, visited = 0, sent = 0 where id = ?", timestamp, msgId);
  }

  @Override
  public void markRead(String msgId, long timestamp) {
    // Unlike markDelivered, this also zeroes delivered.
    execute("update message set read = ?, visited = 0, sent = 0, delivered = 0 where id = ?", timestamp, msgId);
  }

  @Override
  public void markSent(String msgId, long timestamp) {
    // markSent and markSentWithSync run the same statement.
    execute("update message set sent = ?, visited = 0 where id = ?", timestamp, msgId);
  }

  @Override
  public void markSentWithSync(String msgId, long timestamp) {
    execute("update message set sent = ?, visited = 0 where id = ?", timestamp, msgId);
  }

  @Override
  public void markDeliveredWithSync(String msgId, long timestamp) {
    // Unlike markDelivered, this leaves sent unchanged.
    execute("update message set delivered = ?, visited = 0 where id = ?", timestamp, msgId);
  }

  @Override
  public void markReadWithSync(String msgId, long timestamp) {
    // The one timestamp is bound twice, to delivered and then to read, so both get the same value.
    execute("update message set delivered = ?, read = ?, visited = 0 where id = ?", timestamp, timestamp, msgId);
  }

  @Override
  public void markReadFromMembers(List<String> profileIds, String memberId, long timestamp) {
    final List<Object> args = new ArrayList<>();
    // Arguments follow the placeholder order: the timestamp for read = ?, then the ids from in,
    // then memberId. With ids ["P1","P2"], args are [t, "P1", "P2", memberId]. Only rows whose
    // read is 0 change, so rows already read keep their earlier time.
    args.add(timestamp);
    final String profileIdsIn = in(profileIds, args);
    args.add(memberId);
    execute("update message set read = ? where `from` in " + profileIdsIn + " and memberlogin = ? and read = 0", args.toArray());
  }

  @Override
  public void insertMessage(ChatMessageDaoModel message) {
    // Writes one row in its own transaction; a row with an existing id is replaced.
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
    // The whole list is written in one transaction, so a failure part way through leaves none of
    // it saved.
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
    // Observes every row of every member, newest change first.
    return observe(query("select * from message order by updatedAtMilli desc"), false);
  }

  @Override
  public LiveData<List<ChatMessageDaoModel>> queryMessagesLiveData(String profileId, String memberlogin) {
    // Observes the rows between the other member (memberId) and the signed-in member
    // (memberlogin), newest first.
    return observe(query("select * from message where memberId = ? and memberlogin = ? order by updatedAtMilli desc", profileId, memberlogin), false);
  }

  @Override
  public LiveData<ChatMessageDaoModel> queryMessageLiveData(String profileId, String memberlogin) {
    // Observes only the newest row of that pair, or null while there is none.
    return observe(query("select * from message where memberId = ? and memberlogin = ? order by updatedAtMilli desc limit 1", profileId, memberlogin), true);
  }

  @Override
  public ChatMessageDaoModel queryMessage(String id) {
    // Returns the first matching row, or null when there is none.
    final List<ChatMessageDaoModel> rows = readModels(query("select * from message where id = ?", id));
    return rows.isEmpty() ? null : rows.get(0);
  }

  @Override
  public List<String> queryMessageIdsByMembers(List<String> profileIds, String memberId) {
    final List<Object> args = new ArrayList<>();
    // The ids come first and memberId last, matching the placeholders' order in the SQL.
    final String profileIdsIn = in(profileIds, args);
    args.add(memberId);
    return readStrings(query("select id from message where memberId in " + profileIdsIn + " and memberlogin = ?", args.toArray()));
  }

  @Override
  public List<String> getAllMessageIds() {
    return readStrings(query("select id from message"));
  }

  @Override
  public List<ChatMessageDaoModel> queryMessagesByMember(String memberId) {
    return readModels(query(MEMBER_MESSAGES, memberId));
  }

  @Override
  public List<ChatMessageDaoModel> queryPendingMemberMessages(String memberId) {
    // Returns every row of the signed-in member ordered by sent ascending, so the lowest sent
    // values come first.
    return readModels(query("\n        SELECT * FROM message \n        WHERE memberlogin = ? \n        ORDER BY sent ASC\n    ", memberId));
  }

  @Override
  public List<ChatMessageDaoModel> queryMemberMessages(String memberId) {
    // Returns the same rows in the same order as queryMessagesByMember.
    return readModels(query("\n        SELECT * FROM message \n        WHERE memberlogin = ?\n        ORDER BY updatedAtMilli DESC\n    ", memberId));
  }

  @Override
  public void deleteMessagesByMember(String memberId) {
    // The same id is bound to both placeholders. This removes the rows where that member is the
    // other side and every row stored under that member's login.
    execute("DELETE FROM message WHERE memberId = ? OR memberlogin = ?", memberId, memberId);
  }

  @Override
  public void clearAll() {
    // Removes every row of every member.
    execute("delete from message");
  }

  // No type converters are needed, since every column is bound and read directly as a string or a
  // number.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
