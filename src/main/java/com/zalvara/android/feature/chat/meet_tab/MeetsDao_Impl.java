/*
 * A Room DAO implementation over a shared RoomDatabase. Writes go through insertion adapters and
 * shared delete statements inside explicit transactions. Reads map cursor rows by column name into
 * MeetsLog or OnlineMeetMember, and list reads come back as LiveData that reruns its query when
 * the watched table changes. A single Gson and a single ProfileConverters instance turn the nested
 * objects, string lists and relationship status to and from text, so the bind side and the read
 * side must use the same converter for each column.
 */
package com.zalvara.android.feature.chat.meet_tab;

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

import app.icons.ProfileConverters;

import com.google.gson.Gson;
import com.zalvara.android.data.models.relationship.RelationshipStatus;
import com.zalvara.android.data.network.models.MessagesModel;
import com.zalvara.android.data.network.models.ZalvaraBelleDex;
import com.zalvara.android.feature.chat.meet.receivers.CallType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The meet log (table MeetsLog), the members' meet settings (table meet_settings) and the view
 * online_meet_member that joins the settings with the stored profiles. Settings, the latest
 * message and the call lines are stored as JSON text; the enums by their names.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MeetsDao_Impl extends MeetsDao {
  // The database that every statement, transaction and invalidation tracker call goes through.
  private final RoomDatabase __db;

  // Converts the call-line list and the relationship status; the same instance serves both writing
  // and reading.
  private final ProfileConverters __profileConverters = new ProfileConverters();

  // Serialises the latest message and the per-call-type settings to JSON and back.
  private final Gson __gson = new Gson();

  private final EntityInsertionAdapter<MeetsLog> __insertionAdapterOfMeetsLog;

  private final EntityInsertionAdapter<BelleDex> __insertionAdapterOfBelleDex;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllOnlineMembers;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllMeetLogs;

  public MeetsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Built once per DAO; the adapter compiles its statement and binds each MeetsLog into it on
    // insert.
    this.__insertionAdapterOfMeetsLog = new EntityInsertionAdapter<MeetsLog>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE lets a log that is sent again overwrite the row it clashes with on a unique
        // key, instead of failing the batch.
        return "INSERT OR REPLACE INTO `MeetsLog` (`logId`,`profileId`,`profileName`,`profilePic`,`meetOnlineStatus`,`videoCallLog`,`latestLog`,`callType`,`profileGender`,`callReason`,`relationshipStatus`,`videoBelleDex`,`audioBelleDex`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MeetsLog value) {
        // Slot numbers follow the column order of the query above, so shifting one column means
        // renumbering every later slot.
        stmt.bindLong(1, value.getLogId());
        stmt.bindString(2, value.getProfileId());
        stmt.bindString(3, value.getProfileName());
        bindNullable(stmt, 4, value.getProfilePic());
        // Enums are stored by name(), so renaming a constant makes valueOf in readMeetsLog throw
        // for rows written before.
        stmt.bindString(5, value.getMeetOnlineStatus().name());
        stmt.bindString(6, __profileConverters.stringsToString(value.getVideoCallLog()));
        // Nullable columns bind SQL NULL through bindNullable rather than a string.
        bindNullable(stmt, 7, value.getLatestLog() == null ? null : __gson.toJson(value.getLatestLog()));
        bindNullable(stmt, 8, value.getCallType() == null ? null : value.getCallType().name());
        stmt.bindString(9, value.getProfileGender());
        stmt.bindString(10, value.getCallReason());
        bindNullable(stmt, 11, value.getRelationshipStatus() == null ? null : __profileConverters.relationshipStatusToString(value.getRelationshipStatus()));
        // The video and audio settings are stored whole as JSON text in this table, unlike
        // meet_settings, which splits them into columns.
        stmt.bindString(12, __gson.toJson(value.getVideoBelleDex()));
        stmt.bindString(13, __gson.toJson(value.getAudioBelleDex()));
      }
    };
    this.__insertionAdapterOfBelleDex = new EntityInsertionAdapter<BelleDex>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `meet_settings` (`profileId`,`videostatus`,`videopreferredTime`,`videocanMeet`,`videocanMeetGamified`,`audiostatus`,`audiopreferredTime`,`audiocanMeet`,`audiocanMeetGamified`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BelleDex value) {
        stmt.bindString(1, value.getProfileId());
        // Video settings take slots 2 to 5 and audio settings take slots 6 to 9, matching the
        // column list above.
        bindSettings(stmt, 2, value.getZalvaraBelleDex());
        bindSettings(stmt, 6, value.getAudioBelleDex());
      }
    };
    // Shared statements are compiled once and reused by execute for each delete.
    this.__preparedStmtOfDeleteAllOnlineMembers = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM online_meet_member";
      }
    };
    this.__preparedStmtOfDeleteAllMeetLogs = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM MeetsLog";
      }
    };
  }

  // Routes null to bindNull, since a null string cannot go through bindString.
  private static void bindNullable(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  /** Binds one call type's settings to four slots from index: status, preferred time, the two flags. */
  private static void bindSettings(SupportSQLiteStatement stmt, int index, ZalvaraBelleDex settings) {
    bindNullable(stmt, index, settings.getStatus());
    bindNullable(stmt, index + 1, settings.getPreferredTime());
    // Booleans are stored as 1 or 0, and readSettings reads any non-zero value as true.
    stmt.bindLong(index + 2, settings.isCanMeet() ? 1 : 0);
    stmt.bindLong(index + 3, settings.isCanMeetGamified() ? 1 : 0);
  }

  /** One call type's settings from the columns that carry the prefix (video or audio). */
  private static ZalvaraBelleDex readSettings(Cursor cursor, String prefix) {
    final ZalvaraBelleDex settings = new ZalvaraBelleDex();
    // Column names are the prefix plus the field name; for example, the prefix video gives
    // videostatus and videopreferredTime, the names that meet_settings uses.
    final int status = CursorUtil.getColumnIndexOrThrow(cursor, prefix + "status");
    final int preferredTime = CursorUtil.getColumnIndexOrThrow(cursor, prefix + "preferredTime");
    settings.setStatus(cursor.isNull(status) ? null : cursor.getString(status));
    settings.setPreferredTime(cursor.isNull(preferredTime) ? null : cursor.getString(preferredTime));
    settings.setCanMeet(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, prefix + "canMeet")) != 0);
    settings.setCanMeetGamified(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, prefix + "canMeetGamified")) != 0);
    return settings;
  }

  // Looks up each column by name on every call, so the order of columns in the select does not
  // matter; a missing column throws.
  private MeetsLog readMeetsLog(Cursor cursor) {
    final int latestLog = CursorUtil.getColumnIndexOrThrow(cursor, "latestLog");
    final int callType = CursorUtil.getColumnIndexOrThrow(cursor, "callType");
    final int relationshipStatus = CursorUtil.getColumnIndexOrThrow(cursor, "relationshipStatus");
    final int profilePic = CursorUtil.getColumnIndexOrThrow(cursor, "profilePic");
    // Nullable columns are checked with isNull before conversion, so a NULL stays null instead of
    // reaching valueOf or Gson.
    return new MeetsLog(
        cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "logId")),
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "profileId")),
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "profileName")),
        cursor.isNull(profilePic) ? null : cursor.getString(profilePic),
        MeetOnlineStatus.valueOf(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "meetOnlineStatus"))),
        __profileConverters.toStrings(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "videoCallLog"))),
        cursor.isNull(latestLog) ? null : __gson.fromJson(cursor.getString(latestLog), MessagesModel.class),
        cursor.isNull(callType) ? null : CallType.valueOf(cursor.getString(callType)),
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "profileGender")),
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "callReason")),
        cursor.isNull(relationshipStatus) ? null : __profileConverters.toRelationshipStatus(cursor.getString(relationshipStatus)),
        __gson.fromJson(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "videoBelleDex")), ZalvaraBelleDex.class),
        __gson.fromJson(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "audioBelleDex")), ZalvaraBelleDex.class));
  }

  // Reads a row of the online_meet_member view, whose profile columns carry the embedded object's
  // prefix (for example basicdisplayName or briefInfoage); the settings come from the video and
  // audio column groups.
  private OnlineMeetMember readOnlineMeetMember(Cursor cursor) {
    final int profilePic = CursorUtil.getColumnIndexOrThrow(cursor, "photoDetailsphotos");
    final int chatStatus = CursorUtil.getColumnIndexOrThrow(cursor, "chatDetailsicon_status");
    final int lastOnline = CursorUtil.getColumnIndexOrThrow(cursor, "chatDetailslastOnlineText");
    final RelationshipStatus relationshipStatus = __profileConverters.toRelationshipStatus(
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "relationshipActions_contactstatus")));
    // A NULL last-online text becomes an empty string, while a NULL chat status stays null.
    return new OnlineMeetMember(
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "profileId")),
        readSettings(cursor, "video"),
        readSettings(cursor, "audio"),
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "basicdisplayName")),
        cursor.isNull(profilePic) ? null : cursor.getString(profilePic),
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "photoDetailsstatus")),
        cursor.isNull(chatStatus) ? null : cursor.getString(chatStatus),
        relationshipStatus,
        cursor.isNull(lastOnline) ? "" : cursor.getString(lastOnline),
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "basicgender")),
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "briefInfoage")),
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "briefInfoheight")),
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "briefInfomotherTongue")),
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "briefInfolocation")));
  }

  /** A LiveData of the rows the statement selects, rerun when one of the tables changes. */
  private <T> LiveData<List<T>> observe(final RoomSQLiteQuery statement, String[] tables, final boolean onlineMembers) {
    // The second argument, false, means the query does not run in a transaction; the LiveData
    // reruns call() each time a watched table is invalidated while it has observers.
    return __db.getInvalidationTracker().createLiveData(tables, false, new Callable<List<T>>() {
      @Override
      public List<T> call() throws Exception {
        // The same acquired statement is reused for every rerun, so it is released only in
        // finalize, not after each query.
        final Cursor _cursor = DBUtil.query(__db, statement, false, null);
        try {
          final List<T> _result = new ArrayList<T>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // The flag picks the row reader; the unchecked cast holds only when the flag matches
            // the caller's T.
            _result.add((T) (onlineMembers ? readOnlineMeetMember(_cursor) : readMeetsLog(_cursor)));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        statement.release();
      }
    });
  }

  // Shared by both LiveData queries over online members, so both watch the same table name.
  private static final String[] ONLINE_MEMBER_TABLES = {"online_meet_member"};

  @Override
  public void insertMeetLogs(final List<MeetsLog> logs) {
    // Room's check that this blocking call is not made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // One transaction for the whole list: either all logs are written or, if an insert throws,
    // none are.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMeetsLog.insert(logs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<MeetsLog>> getMeetLogs() {
    // Newest first; any write to MeetsLog invalidates this LiveData.
    return observe(RoomSQLiteQuery.acquire("select * from MeetsLog ORDER BY lastTimeStampMills DESC", 0), new String[]{"MeetsLog"}, false);
  }

  @Override
  public LiveData<List<OnlineMeetMember>> getOnlineMeetMembersAsync() {
    return observe(RoomSQLiteQuery.acquire("select * from online_meet_member ORDER BY updatedAt DESC", 0), ONLINE_MEMBER_TABLES, true);
  }

  @Override
  public OnlineMeetMember getOnlineMeetMember(final String profileId) {
    // A one-shot query, so the statement is released right after the cursor is closed in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from online_meet_member WHERE profileId=?", 1);
    _statement.bindString(1, profileId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Null when no row has this profileId; when several rows match, only the first is read.
      return _cursor.moveToFirst() ? readOnlineMeetMember(_cursor) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<OnlineMeetMember>> getSelectedOnlineMeetMember(final List<String> profileIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from online_meet_member WHERE profileId in (");
    // One placeholder per id, so three ids give "in (?,?,?)", bound to slots 1 to 3.
    StringUtil.appendPlaceholders(_stringBuilder, profileIds.size());
    _stringBuilder.append(")");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), profileIds.size());
    int _argIndex = 1;
    for (String _item : profileIds) {
      _statement.bindString(_argIndex, _item);
      _argIndex++;
    }
    // The ids are bound once, and every rerun reuses the same bound statement.
    return observe(_statement, ONLINE_MEMBER_TABLES, true);
  }

  @Override
  public void insertZalvaraMeetStatus(final List<BelleDex> settings) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All settings rows go in one transaction, replacing any rows they clash with, as the log
      // insert does.
      __insertionAdapterOfBelleDex.insert(settings);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllOnlineMembers() {
    execute(__preparedStmtOfDeleteAllOnlineMembers);
  }

  @Override
  public void deleteAllMeetLogs() {
    execute(__preparedStmtOfDeleteAllMeetLogs);
  }

  // Acquires the shared compiled statement, runs it in its own transaction and hands it back in
  // finally, so it can be reused even after a failure.
  private void execute(SharedSQLiteStatement statement) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = statement.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction, so the statement is returned whether or not the delete
      // succeeded.
      statement.release(_stmt);
    }
  }

  // No type converters need to be supplied from outside, because the DAO creates its own.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
