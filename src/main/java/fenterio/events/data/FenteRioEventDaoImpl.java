/*
 * Maps between app event objects and two SQLite tables through Room: one holds event rows, the
 * other holds per-type counts. Writes go through two insertion adapters and four shared delete
 * statements. Each event row is flattened from a holder, its details and their nested timing into
 * 32 columns, and the read paths rebuild that nesting, treating an all-NULL group of columns as an
 * absent details or timing object. Suspending methods run through Room's coroutine helpers, the
 * two clear methods and getCachedEvents block the caller, and the observe methods return flows
 * that re-query when their table changes. The two refresh methods run the base class's logic
 * inside one Room transaction.
 */
package fenterio.events.data;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.fenterio.event.CallTypeConverter;
import app.fenterio.event.FenteRioEventDataHolder;
import app.fenterio.event.FenteRioEventTimingInfo;
import app.fenterio.event.FenteRioEventDetails;

import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_listing.repository.dao.model.FenteRioEventTypeDaoModel;
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_listing.repository.model.FenteRioCallType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Storage for rows in the zalvara_live_events and zalvara_live_event_types tables. Every write runs
 * in a transaction that commits only after setTransactionSuccessful is reached. A write that
 * throws therefore leaves both tables as they were.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FenteRioEventDaoImpl extends BaseEventRepository {
  // The one database every method here goes through. It supplies the connection, the transaction
  // calls, the invalidation tracking the flows listen to, and the dispatchers the suspending
  // methods run on.
  private final RoomDatabase __db;

  // Writes one type row per entity: binding 1 is the type string and binding 2 its count. With
  // INSERT OR REPLACE, a row that clashes with an existing key is removed and replaced instead of
  // aborting the statement.
  private final EntityInsertionAdapter<FenteRioEventTypeDaoModel> __insertionAdapterOfFenteRioEventTypeDaoModel;

  // Flattens a holder and its nested details and timing objects into one 32-column row. Each bind
  // position must stay in step with the column list in its query, and with the three readers
  // below, which look columns up by name.
  private final EntityInsertionAdapter<FenteRioEventDataHolder> __insertionAdapterOfEventDataHolder;

  // Turns the images list into a single text column on write and back into a list on read. The
  // same instance serves the writer and all three row readers.
  private final StringListJsonConverter stringListConverter = new StringListJsonConverter();

  // Turns the call type into the name that gets stored, and a stored name back into a call type
  // when rows are read.
  private final CallTypeConverter callTypeConverter = new CallTypeConverter();

  // Each delete owns one reusable compiled statement. Every method acquires it, runs it and
  // releases it in a finally block, so the next call can reuse it rather than compiling a fresh
  // one.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllEventsIn;

  // Takes a single LIKE pattern; see deleteEventsByEventType for how the pattern matches.
  private final SharedSQLiteStatement __preparedStmtOfDeleteEventsByEventTypeIn;

  // Matches on the eventId column, which holds the details' event id (bind position 3), not on the
  // row's own id column.
  private final SharedSQLiteStatement __preparedStmtOfDeleteEventByIdIn;

  // Empties the type table only and leaves the events table as it is, the mirror image of the
  // delete-all-events statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllEventTypesIn;

  // Builds the adapters and statements once per instance. They only carry query text and binding
  // logic, and nothing is run against the database here.
  public FenteRioEventDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFenteRioEventTypeDaoModel = new EntityInsertionAdapter<FenteRioEventTypeDaoModel>(__db) {
      @Override
      public String createQuery() {
        // Binding 1 is eventType and binding 2 is count, in the order of the column list.
        return "INSERT OR REPLACE INTO `zalvara_live_event_types` (`eventType`,`count`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, FenteRioEventTypeDaoModel entity) {
        // A null type is bound as NULL through bindNull. bindString does not accept a null value,
        // which is why the branch is there.
        if (entity.getEventType() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getEventType());
        }
        // The count always binds as a number, so a written type row never has a NULL count.
        statement.bindLong(2, entity.getCount());
      }
    };
    this.__insertionAdapterOfEventDataHolder = new EntityInsertionAdapter<FenteRioEventDataHolder>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) gives SQLite NULL in place of an id of 0: id 0 is stored as NULL, while id
        // 12 is stored as 12. The other 31 placeholders pass through as bound. Columns 3 to 21
        // come from the details object and columns 22 to 32 from its nested timing object.
        return "INSERT OR REPLACE INTO `zalvara_live_events` (`id`,`event_type`,`eventId`,`name`,`description`,`status`,`invitationStatus`,`gender`,`moderatorSessionLink`,`feedbackUrl`,`isRegClose`,`isRegFull`,`isFreeTicket`,`isMonetization`,`images`,`interestedCount`,`interestedDisplayCount`,`matchesCount`,`callType`,`joiningDeeplink`,`passStatus`,`datetime`,`endTimeTimestamp`,`dateTimeInfo`,`endTime`,`currentDateTime`,`intervalDuration`,`invitationExpireTime`,`moderatorEndTime`,`startDate`,`startTime`,`cancellationExpireTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, FenteRioEventDataHolder entity) {
        // Position 1 feeds the nullif above, so a holder whose id is 0 writes a NULL id.
        statement.bindLong(1, entity.getId());
        if (entity.getEventType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getEventType());
        }
        // Read once, so the null test and all the getters below see the same details object.
        final FenteRioEventDetails _tmpEventDetails = entity.getEventDetails();
        // When details are present, positions 3 to 32 are bound from them. Otherwise the else
        // branch binds all 30 as NULL, and that all-NULL shape is what lets the readers rebuild a
        // null details object.
        if (_tmpEventDetails != null) {
          statement.bindLong(3, _tmpEventDetails.getEventId());
          // Each nullable string binds either NULL or its text. The same pattern repeats for every
          // string column below.
          if (_tmpEventDetails.getName() == null) {
            statement.bindNull(4);
          } else {
            statement.bindString(4, _tmpEventDetails.getName());
          }
          if (_tmpEventDetails.getDescription() == null) {
            statement.bindNull(5);
          } else {
            statement.bindString(5, _tmpEventDetails.getDescription());
          }
          if (_tmpEventDetails.getStatus() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _tmpEventDetails.getStatus());
          }
          if (_tmpEventDetails.getInvitationStatus() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmpEventDetails.getInvitationStatus());
          }
          if (_tmpEventDetails.getGender() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpEventDetails.getGender());
          }
          if (_tmpEventDetails.getModeratorSessionLink() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpEventDetails.getModeratorSessionLink());
          }
          if (_tmpEventDetails.getFeedbackUrl() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpEventDetails.getFeedbackUrl());
          }
          // Booleans are stored as 1 or 0. They always bind a value, so a row written with details
          // present never has all of columns 3 to 32 NULL.
          final int _tmp = _tmpEventDetails.isRegClose() ? 1 : 0;
          statement.bindLong(11, _tmp);
          final int _tmp_1 = _tmpEventDetails.isRegFull() ? 1 : 0;
          statement.bindLong(12, _tmp_1);
          final int _tmp_2 = _tmpEventDetails.isFreeTicket() ? 1 : 0;
          statement.bindLong(13, _tmp_2);
          final int _tmp_3 = _tmpEventDetails.isMonetization() ? 1 : 0;
          statement.bindLong(14, _tmp_3);
          // The images list goes through the converter first. A null result from the converter is
          // stored as NULL, and the readers pass that NULL back to parseStringList.
          final String _tmp_4 = stringListConverter.serializeStringList(_tmpEventDetails.getImages());
          if (_tmp_4 == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmp_4);
          }
          // These three counts bind with no null branch, so a details object always writes numbers
          // in columns 16 to 18.
          statement.bindLong(16, _tmpEventDetails.getInterestedCount());
          statement.bindLong(17, _tmpEventDetails.getInterestedDisplayCount());
          statement.bindLong(18, _tmpEventDetails.getMatchesCount());
          // The call type is stored as the name the converter returns for it, and a null name
          // binds NULL.
          final String _tmp_5 = callTypeConverter.toName(_tmpEventDetails.getCallType());
          if (_tmp_5 == null) {
            statement.bindNull(19);
          } else {
            statement.bindString(19, _tmp_5);
          }
          if (_tmpEventDetails.getJoiningDeeplink() == null) {
            statement.bindNull(20);
          } else {
            statement.bindString(20, _tmpEventDetails.getJoiningDeeplink());
          }
          if (_tmpEventDetails.getPassStatus() == null) {
            statement.bindNull(21);
          } else {
            statement.bindString(21, _tmpEventDetails.getPassStatus());
          }
          // Timing sits inside details, so it is only reached when details is present.
          final FenteRioEventTimingInfo _tmpFenteRioEventTimingInfo = _tmpEventDetails.getFenteRioEventTimingInfo();
          // A present timing object fills positions 22 to 32. Six of them are numbers bound with
          // no null branch, so a written timing object always reads back as non-null.
          if (_tmpFenteRioEventTimingInfo != null) {
            statement.bindLong(22, _tmpFenteRioEventTimingInfo.getDatetime());
            statement.bindLong(23, _tmpFenteRioEventTimingInfo.getEndTimeTimestamp());
            if (_tmpFenteRioEventTimingInfo.getDateTimeInfo() == null) {
              statement.bindNull(24);
            } else {
              statement.bindString(24, _tmpFenteRioEventTimingInfo.getDateTimeInfo());
            }
            if (_tmpFenteRioEventTimingInfo.getEndTime() == null) {
              statement.bindNull(25);
            } else {
              statement.bindString(25, _tmpFenteRioEventTimingInfo.getEndTime());
            }
            statement.bindLong(26, _tmpFenteRioEventTimingInfo.getCurrentDateTime());
            if (_tmpFenteRioEventTimingInfo.getIntervalDuration() == null) {
              statement.bindNull(27);
            } else {
              statement.bindString(27, _tmpFenteRioEventTimingInfo.getIntervalDuration());
            }
            statement.bindLong(28, _tmpFenteRioEventTimingInfo.getInvitationExpireTime());
            statement.bindLong(29, _tmpFenteRioEventTimingInfo.getModeratorEndTime());
            if (_tmpFenteRioEventTimingInfo.getStartDate() == null) {
              statement.bindNull(30);
            } else {
              statement.bindString(30, _tmpFenteRioEventTimingInfo.getStartDate());
            }
            if (_tmpFenteRioEventTimingInfo.getStartTime() == null) {
              statement.bindNull(31);
            } else {
              statement.bindString(31, _tmpFenteRioEventTimingInfo.getStartTime());
            }
            statement.bindLong(32, _tmpFenteRioEventTimingInfo.getCancellationExpireTime());
          } else {
            // Absent timing binds positions 22 to 32 as NULL. The readers then see all eleven of
            // them NULL and rebuild timing as null, while details stays non-null because its
            // booleans were bound as 0 or 1.
            statement.bindNull(22);
            statement.bindNull(23);
            statement.bindNull(24);
            statement.bindNull(25);
            statement.bindNull(26);
            statement.bindNull(27);
            statement.bindNull(28);
            statement.bindNull(29);
            statement.bindNull(30);
            statement.bindNull(31);
            statement.bindNull(32);
          }
        } else {
          // With no details, every column after event_type is NULL. For example, holder(id 5, type
          // "x", details null) writes 5, "x" and 30 NULLs, and reads back as holder(5, "x", null).
          statement.bindNull(3);
          statement.bindNull(4);
          statement.bindNull(5);
          statement.bindNull(6);
          statement.bindNull(7);
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
          statement.bindNull(18);
          statement.bindNull(19);
          statement.bindNull(20);
          statement.bindNull(21);
          statement.bindNull(22);
          statement.bindNull(23);
          statement.bindNull(24);
          statement.bindNull(25);
          statement.bindNull(26);
          statement.bindNull(27);
          statement.bindNull(28);
          statement.bindNull(29);
          statement.bindNull(30);
          statement.bindNull(31);
          statement.bindNull(32);
        }
      }
    };
    this.__preparedStmtOfDeleteAllEventsIn = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every event row; zalvara_live_event_types is not touched.
        final String _query = "DELETE FROM zalvara_live_events";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteEventsByEventTypeIn = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // LIKE applies SQL pattern rules to the argument: % and _ are wildcards, and SQLite
        // compares ASCII letters without regard to case by default. So "live" also matches "LIVE",
        // and "live%" matches "live2".
        final String _query = "DELETE FROM zalvara_live_events WHERE event_type LIKE ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteEventByIdIn = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // eventId is the details' id column. A row written with null details has NULL here, and a
        // numeric argument never matches it.
        final String _query = "DELETE FROM zalvara_live_events WHERE eventId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllEventTypesIn = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM zalvara_live_event_types";
        return _query;
      }
    };
  }

  // Inserts the whole list within one transaction. An empty list opens and commits a transaction
  // that changes nothing. The true flag tells Room the callable needs a transaction, so it runs on
  // the database's transaction dispatcher unless the coroutine is already inside a transaction.
  @Override
  public Object insertEventTypes(final List<FenteRioEventTypeDaoModel> types,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // endTransaction sits in finally, so the transaction is closed even when insert throws and
        // the connection is freed for the next writer.
        __db.beginTransaction();
        try {
          __insertionAdapterOfFenteRioEventTypeDaoModel.insert(types);
          __db.setTransactionSuccessful();
          // Unit is Kotlin's no-value result, the value the suspended caller resumes with.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Writes one holder through the 32-column adapter. A row clashing with an existing key is
  // replaced rather than duplicated, and observers of the events table re-query once the
  // transaction ends.
  @Override
  public Object saveEvent(final FenteRioEventDataHolder event, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfEventDataHolder.insert(event);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Removes the rows whose details carry this event id; the row's own id is not consulted. Zero
  // matches is not an error, and the number of rows removed is discarded, unlike
  // deleteEventsByEventType.
  @Override
  public Object deleteEvent(final int eventId, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired and bound before the transaction begins and released only
        // after it ends. The shared statement is therefore never handed to another caller while
        // this one still uses it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteEventByIdIn.acquire();
        int _argIndex = 1;
        // SQLite parameters are numbered from 1.
        _stmt.bindLong(_argIndex, eventId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteEventByIdIn.release(_stmt);
        }
      }
    }, continuation);
  }

  // Batch form of saveEvent: every holder goes in under one transaction, so the events table is
  // invalidated once when the transaction ends rather than once per row. If two holders in the
  // list share a key, the later one wins, because each insert replaces the row written before it.
  @Override
  public Object saveEvents(final List<FenteRioEventDataHolder> events, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfEventDataHolder.insert(events);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Returns how many rows the delete removed. For example, with rows typed "live", "LIVE" and
  // "past", the argument "live" removes two rows and returns 2, and "l%" would remove the same
  // two. A null argument binds NULL, LIKE NULL matches no row, and the result is 0.
  @Override
  public Object deleteEventsByEventType(final String eventType, Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteEventsByEventTypeIn.acquire();
        int _argIndex = 1;
        if (eventType == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, eventType);
        }
        __db.beginTransaction();
        try {
          // executeUpdateDelete gives the changed-row count, which is boxed here as the
          // coroutine's result.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteEventsByEventTypeIn.release(_stmt);
        }
      }
    }, continuation);
  }

  // Blocks the caller, unlike the suspending writes: it runs on whatever thread calls it. Room's
  // beginTransaction rejects a call made on the main thread unless the database was built to allow
  // main-thread queries.
  @Override
  public void clearEventCache() {
    // Fails at once if a suspending transaction is open on this database from another context,
    // instead of letting this blocking call wait behind it.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllEventsIn.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllEventsIn.release(_stmt);
    }
  }

  // Emits the row whose eventId matches, rebuilt as a holder, or null when no row matches. A new
  // value is computed each time a write invalidates the events table. When several rows share the
  // event id, only the first one the cursor returns is emitted.
  @Override
  public Flow<FenteRioEventDataHolder> observeEvent(final int eventId) {
    final String _sql = "SELECT * from zalvara_live_events WHERE eventId = ?";
    // The query object comes from Room's pool and is bound once here, so every re-run of the flow
    // uses this same event id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, eventId);
    // false means each run is a plain read, not wrapped in a transaction. The table array is what
    // the flow listens to, so writes to the type table alone do not re-run it.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"zalvara_live_events"}, new Callable<FenteRioEventDataHolder>() {
      @Override
      public FenteRioEventDataHolder call() throws Exception {
        // A fresh cursor is opened for every emission and closed in finally, while the bound query
        // object lives as long as the flow's callable.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run. A missing column throws here,
          // before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "event_type");
          final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfInvitationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "invitationStatus");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfModeratorSessionLink = CursorUtil.getColumnIndexOrThrow(_cursor, "moderatorSessionLink");
          final int _cursorIndexOfFeedbackUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "feedbackUrl");
          final int _cursorIndexOfIsRegClose = CursorUtil.getColumnIndexOrThrow(_cursor, "isRegClose");
          final int _cursorIndexOfIsRegFull = CursorUtil.getColumnIndexOrThrow(_cursor, "isRegFull");
          final int _cursorIndexOfIsFreeTicket = CursorUtil.getColumnIndexOrThrow(_cursor, "isFreeTicket");
          final int _cursorIndexOfIsMonetization = CursorUtil.getColumnIndexOrThrow(_cursor, "isMonetization");
          final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
          final int _cursorIndexOfInterestedCount = CursorUtil.getColumnIndexOrThrow(_cursor, "interestedCount");
          final int _cursorIndexOfInterestedDisplayCount = CursorUtil.getColumnIndexOrThrow(_cursor, "interestedDisplayCount");
          final int _cursorIndexOfMatchesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "matchesCount");
          final int _cursorIndexOfCallType = CursorUtil.getColumnIndexOrThrow(_cursor, "callType");
          final int _cursorIndexOfJoiningDeeplink = CursorUtil.getColumnIndexOrThrow(_cursor, "joiningDeeplink");
          final int _cursorIndexOfPassStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "passStatus");
          final int _cursorIndexOfDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "datetime");
          final int _cursorIndexOfEndTimeTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "endTimeTimestamp");
          final int _cursorIndexOfDateTimeInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTimeInfo");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
          final int _cursorIndexOfCurrentDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "currentDateTime");
          final int _cursorIndexOfIntervalDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "intervalDuration");
          final int _cursorIndexOfInvitationExpireTime = CursorUtil.getColumnIndexOrThrow(_cursor, "invitationExpireTime");
          final int _cursorIndexOfModeratorEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "moderatorEndTime");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfCancellationExpireTime = CursorUtil.getColumnIndexOrThrow(_cursor, "cancellationExpireTime");
          final FenteRioEventDataHolder _result;
          // A false moveToFirst means no row matched, and the flow emits null.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpEventType;
            if (_cursor.isNull(_cursorIndexOfEventType)) {
              _tmpEventType = null;
            } else {
              _tmpEventType = _cursor.getString(_cursorIndexOfEventType);
            }
            final FenteRioEventDetails _tmpEventDetails;
            // Details are rebuilt as null only when all 30 of their columns are NULL, the exact
            // shape the writer produces for null details. Any single non-null column, such as
            // isRegClose = 0, produces a full details object.
            if (!(_cursor.isNull(_cursorIndexOfEventId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfInvitationStatus) && _cursor.isNull(_cursorIndexOfGender) && _cursor.isNull(_cursorIndexOfModeratorSessionLink) && _cursor.isNull(_cursorIndexOfFeedbackUrl) && _cursor.isNull(_cursorIndexOfIsRegClose) && _cursor.isNull(_cursorIndexOfIsRegFull) && _cursor.isNull(_cursorIndexOfIsFreeTicket) && _cursor.isNull(_cursorIndexOfIsMonetization) && _cursor.isNull(_cursorIndexOfImages) && _cursor.isNull(_cursorIndexOfInterestedCount) && _cursor.isNull(_cursorIndexOfInterestedDisplayCount) && _cursor.isNull(_cursorIndexOfMatchesCount) && _cursor.isNull(_cursorIndexOfCallType) && _cursor.isNull(_cursorIndexOfJoiningDeeplink) && _cursor.isNull(_cursorIndexOfPassStatus) && _cursor.isNull(_cursorIndexOfDatetime) && _cursor.isNull(_cursorIndexOfEndTimeTimestamp) && _cursor.isNull(_cursorIndexOfDateTimeInfo) && _cursor.isNull(_cursorIndexOfEndTime) && _cursor.isNull(_cursorIndexOfCurrentDateTime) && _cursor.isNull(_cursorIndexOfIntervalDuration) && _cursor.isNull(_cursorIndexOfInvitationExpireTime) && _cursor.isNull(_cursorIndexOfModeratorEndTime) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfStartTime) && _cursor.isNull(_cursorIndexOfCancellationExpireTime))) {
              final int _tmpEventId;
              _tmpEventId = _cursor.getInt(_cursorIndexOfEventId);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              final String _tmpStatus;
              if (_cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null;
              } else {
                _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
              }
              final String _tmpInvitationStatus;
              if (_cursor.isNull(_cursorIndexOfInvitationStatus)) {
                _tmpInvitationStatus = null;
              } else {
                _tmpInvitationStatus = _cursor.getString(_cursorIndexOfInvitationStatus);
              }
              final String _tmpGender;
              if (_cursor.isNull(_cursorIndexOfGender)) {
                _tmpGender = null;
              } else {
                _tmpGender = _cursor.getString(_cursorIndexOfGender);
              }
              final String _tmpModeratorSessionLink;
              if (_cursor.isNull(_cursorIndexOfModeratorSessionLink)) {
                _tmpModeratorSessionLink = null;
              } else {
                _tmpModeratorSessionLink = _cursor.getString(_cursorIndexOfModeratorSessionLink);
              }
              final String _tmpFeedbackUrl;
              if (_cursor.isNull(_cursorIndexOfFeedbackUrl)) {
                _tmpFeedbackUrl = null;
              } else {
                _tmpFeedbackUrl = _cursor.getString(_cursorIndexOfFeedbackUrl);
              }
              final boolean _tmpIsRegClose;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsRegClose);
              // Any nonzero stored value reads as true: 1 and 2 both give true, and 0 gives false.
              _tmpIsRegClose = _tmp != 0;
              final boolean _tmpIsRegFull;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsRegFull);
              _tmpIsRegFull = _tmp_1 != 0;
              final boolean _tmpIsFreeTicket;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsFreeTicket);
              _tmpIsFreeTicket = _tmp_2 != 0;
              final boolean _tmpIsMonetization;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsMonetization);
              _tmpIsMonetization = _tmp_3 != 0;
              final List<String> _tmpImages;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfImages)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfImages);
              }
              // A NULL column hands null to the converter, which decides what list, if any, to
              // return for it.
              _tmpImages = stringListConverter.parseStringList(_tmp_4);
              final int _tmpInterestedCount;
              _tmpInterestedCount = _cursor.getInt(_cursorIndexOfInterestedCount);
              final int _tmpInterestedDisplayCount;
              _tmpInterestedDisplayCount = _cursor.getInt(_cursorIndexOfInterestedDisplayCount);
              final int _tmpMatchesCount;
              _tmpMatchesCount = _cursor.getInt(_cursorIndexOfMatchesCount);
              final FenteRioCallType _tmpCallType;
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfCallType)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfCallType);
              }
              // As with images, a NULL name is passed on to the converter rather than handled
              // here.
              _tmpCallType = callTypeConverter.fromName(_tmp_5);
              final String _tmpJoiningDeeplink;
              if (_cursor.isNull(_cursorIndexOfJoiningDeeplink)) {
                _tmpJoiningDeeplink = null;
              } else {
                _tmpJoiningDeeplink = _cursor.getString(_cursorIndexOfJoiningDeeplink);
              }
              final String _tmpPassStatus;
              if (_cursor.isNull(_cursorIndexOfPassStatus)) {
                _tmpPassStatus = null;
              } else {
                _tmpPassStatus = _cursor.getString(_cursorIndexOfPassStatus);
              }
              final FenteRioEventTimingInfo _tmpFenteRioEventTimingInfo;
              // Timing is built only if at least one of columns 22 to 32 is non-null. Because this
              // test is nested inside the details test, timing can be non-null only when details
              // is.
              if (!(_cursor.isNull(_cursorIndexOfDatetime) && _cursor.isNull(_cursorIndexOfEndTimeTimestamp) && _cursor.isNull(_cursorIndexOfDateTimeInfo) && _cursor.isNull(_cursorIndexOfEndTime) && _cursor.isNull(_cursorIndexOfCurrentDateTime) && _cursor.isNull(_cursorIndexOfIntervalDuration) && _cursor.isNull(_cursorIndexOfInvitationExpireTime) && _cursor.isNull(_cursorIndexOfModeratorEndTime) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfStartTime) && _cursor.isNull(_cursorIndexOfCancellationExpireTime))) {
                final long _tmpDatetime;
                _tmpDatetime = _cursor.getLong(_cursorIndexOfDatetime);
                final long _tmpEndTimeTimestamp;
                _tmpEndTimeTimestamp = _cursor.getLong(_cursorIndexOfEndTimeTimestamp);
                final String _tmpDateTimeInfo;
                if (_cursor.isNull(_cursorIndexOfDateTimeInfo)) {
                  _tmpDateTimeInfo = null;
                } else {
                  _tmpDateTimeInfo = _cursor.getString(_cursorIndexOfDateTimeInfo);
                }
                final String _tmpEndTime;
                if (_cursor.isNull(_cursorIndexOfEndTime)) {
                  _tmpEndTime = null;
                } else {
                  _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
                }
                final long _tmpCurrentDateTime;
                _tmpCurrentDateTime = _cursor.getLong(_cursorIndexOfCurrentDateTime);
                final String _tmpIntervalDuration;
                if (_cursor.isNull(_cursorIndexOfIntervalDuration)) {
                  _tmpIntervalDuration = null;
                } else {
                  _tmpIntervalDuration = _cursor.getString(_cursorIndexOfIntervalDuration);
                }
                final long _tmpInvitationExpireTime;
                _tmpInvitationExpireTime = _cursor.getLong(_cursorIndexOfInvitationExpireTime);
                final long _tmpModeratorEndTime;
                _tmpModeratorEndTime = _cursor.getLong(_cursorIndexOfModeratorEndTime);
                final String _tmpStartDate;
                if (_cursor.isNull(_cursorIndexOfStartDate)) {
                  _tmpStartDate = null;
                } else {
                  _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
                }
                final String _tmpStartTime;
                if (_cursor.isNull(_cursorIndexOfStartTime)) {
                  _tmpStartTime = null;
                } else {
                  _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
                }
                final long _tmpCancellationExpireTime;
                _tmpCancellationExpireTime = _cursor.getLong(_cursorIndexOfCancellationExpireTime);
                // Arguments follow FenteRioEventTimingInfo's constructor order, which here matches columns
                // 22-32.
                _tmpFenteRioEventTimingInfo = new FenteRioEventTimingInfo(_tmpDatetime,_tmpEndTimeTimestamp,_tmpDateTimeInfo,_tmpEndTime,_tmpCurrentDateTime,_tmpIntervalDuration,_tmpInvitationExpireTime,_tmpModeratorEndTime,_tmpStartDate,_tmpStartTime,_tmpCancellationExpireTime);
              } else {
                _tmpFenteRioEventTimingInfo = null;
              }
              // The constructor's order differs from the column order: timing is the 17th
              // argument, ahead of callType, joiningDeeplink and passStatus, although those
              // columns come before the timing columns in the table.
              _tmpEventDetails = new FenteRioEventDetails(_tmpEventId,_tmpName,_tmpDescription,_tmpStatus,_tmpInvitationStatus,_tmpGender,_tmpModeratorSessionLink,_tmpFeedbackUrl,_tmpIsRegClose,_tmpIsRegFull,_tmpIsFreeTicket,_tmpIsMonetization,_tmpImages,_tmpInterestedCount,_tmpInterestedDisplayCount,_tmpMatchesCount,_tmpFenteRioEventTimingInfo,_tmpCallType,_tmpJoiningDeeplink,_tmpPassStatus);
            } else {
              _tmpEventDetails = null;
            }
            // The row's own id and event_type sit outside details, so they are filled even when
            // details is null.
            _result = new FenteRioEventDataHolder(_tmpId,_tmpEventType,_tmpEventDetails);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query object goes back to Room only when this callable is finalized, because
      // every re-run of the flow reuses it without binding again.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits every row whose event_type matches the LIKE pattern, as a list rebuilt on each change to
  // the events table. No match gives an empty list, never null, and a null pattern binds NULL and
  // yields an empty list every time. There is no ORDER BY, so the list follows whatever order
  // SQLite returns.
  @Override
  public Flow<List<FenteRioEventDataHolder>> observeEvents(final String eventType) {
    final String _sql = "SELECT * from zalvara_live_events WHERE event_type LIKE ?";
    // Bound once, so the pattern is fixed for the life of the flow; a different type needs a new
    // call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (eventType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, eventType);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"zalvara_live_events"}, new Callable<List<FenteRioEventDataHolder>>() {
      @Override
      public List<FenteRioEventDataHolder> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "event_type");
          final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfInvitationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "invitationStatus");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfModeratorSessionLink = CursorUtil.getColumnIndexOrThrow(_cursor, "moderatorSessionLink");
          final int _cursorIndexOfFeedbackUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "feedbackUrl");
          final int _cursorIndexOfIsRegClose = CursorUtil.getColumnIndexOrThrow(_cursor, "isRegClose");
          final int _cursorIndexOfIsRegFull = CursorUtil.getColumnIndexOrThrow(_cursor, "isRegFull");
          final int _cursorIndexOfIsFreeTicket = CursorUtil.getColumnIndexOrThrow(_cursor, "isFreeTicket");
          final int _cursorIndexOfIsMonetization = CursorUtil.getColumnIndexOrThrow(_cursor, "isMonetization");
          final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
          final int _cursorIndexOfInterestedCount = CursorUtil.getColumnIndexOrThrow(_cursor, "interestedCount");
          final int _cursorIndexOfInterestedDisplayCount = CursorUtil.getColumnIndexOrThrow(_cursor, "interestedDisplayCount");
          final int _cursorIndexOfMatchesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "matchesCount");
          final int _cursorIndexOfCallType = CursorUtil.getColumnIndexOrThrow(_cursor, "callType");
          final int _cursorIndexOfJoiningDeeplink = CursorUtil.getColumnIndexOrThrow(_cursor, "joiningDeeplink");
          final int _cursorIndexOfPassStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "passStatus");
          final int _cursorIndexOfDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "datetime");
          final int _cursorIndexOfEndTimeTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "endTimeTimestamp");
          final int _cursorIndexOfDateTimeInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTimeInfo");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
          final int _cursorIndexOfCurrentDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "currentDateTime");
          final int _cursorIndexOfIntervalDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "intervalDuration");
          final int _cursorIndexOfInvitationExpireTime = CursorUtil.getColumnIndexOrThrow(_cursor, "invitationExpireTime");
          final int _cursorIndexOfModeratorEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "moderatorEndTime");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfCancellationExpireTime = CursorUtil.getColumnIndexOrThrow(_cursor, "cancellationExpireTime");
          // Sized to the row count, so adding items never has to grow the list.
          final List<FenteRioEventDataHolder> _result = new ArrayList<FenteRioEventDataHolder>(_cursor.getCount());
          // moveToNext starts before the first row, so the loop visits each row once and goes
          // straight to the return on an empty cursor.
          while(_cursor.moveToNext()) {
            final FenteRioEventDataHolder _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpEventType;
            if (_cursor.isNull(_cursorIndexOfEventType)) {
              _tmpEventType = null;
            } else {
              _tmpEventType = _cursor.getString(_cursorIndexOfEventType);
            }
            final FenteRioEventDetails _tmpEventDetails;
            // Same all-NULL rule as observeEvent, applied per row: a row written with null details
            // comes back with null details.
            if (!(_cursor.isNull(_cursorIndexOfEventId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfInvitationStatus) && _cursor.isNull(_cursorIndexOfGender) && _cursor.isNull(_cursorIndexOfModeratorSessionLink) && _cursor.isNull(_cursorIndexOfFeedbackUrl) && _cursor.isNull(_cursorIndexOfIsRegClose) && _cursor.isNull(_cursorIndexOfIsRegFull) && _cursor.isNull(_cursorIndexOfIsFreeTicket) && _cursor.isNull(_cursorIndexOfIsMonetization) && _cursor.isNull(_cursorIndexOfImages) && _cursor.isNull(_cursorIndexOfInterestedCount) && _cursor.isNull(_cursorIndexOfInterestedDisplayCount) && _cursor.isNull(_cursorIndexOfMatchesCount) && _cursor.isNull(_cursorIndexOfCallType) && _cursor.isNull(_cursorIndexOfJoiningDeeplink) && _cursor.isNull(_cursorIndexOfPassStatus) && _cursor.isNull(_cursorIndexOfDatetime) && _cursor.isNull(_cursorIndexOfEndTimeTimestamp) && _cursor.isNull(_cursorIndexOfDateTimeInfo) && _cursor.isNull(_cursorIndexOfEndTime) && _cursor.isNull(_cursorIndexOfCurrentDateTime) && _cursor.isNull(_cursorIndexOfIntervalDuration) && _cursor.isNull(_cursorIndexOfInvitationExpireTime) && _cursor.isNull(_cursorIndexOfModeratorEndTime) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfStartTime) && _cursor.isNull(_cursorIndexOfCancellationExpireTime))) {
              final int _tmpEventId;
              _tmpEventId = _cursor.getInt(_cursorIndexOfEventId);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              final String _tmpStatus;
              if (_cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null;
              } else {
                _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
              }
              final String _tmpInvitationStatus;
              if (_cursor.isNull(_cursorIndexOfInvitationStatus)) {
                _tmpInvitationStatus = null;
              } else {
                _tmpInvitationStatus = _cursor.getString(_cursorIndexOfInvitationStatus);
              }
              final String _tmpGender;
              if (_cursor.isNull(_cursorIndexOfGender)) {
                _tmpGender = null;
              } else {
                _tmpGender = _cursor.getString(_cursorIndexOfGender);
              }
              final String _tmpModeratorSessionLink;
              if (_cursor.isNull(_cursorIndexOfModeratorSessionLink)) {
                _tmpModeratorSessionLink = null;
              } else {
                _tmpModeratorSessionLink = _cursor.getString(_cursorIndexOfModeratorSessionLink);
              }
              final String _tmpFeedbackUrl;
              if (_cursor.isNull(_cursorIndexOfFeedbackUrl)) {
                _tmpFeedbackUrl = null;
              } else {
                _tmpFeedbackUrl = _cursor.getString(_cursorIndexOfFeedbackUrl);
              }
              final boolean _tmpIsRegClose;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsRegClose);
              _tmpIsRegClose = _tmp != 0;
              final boolean _tmpIsRegFull;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsRegFull);
              _tmpIsRegFull = _tmp_1 != 0;
              final boolean _tmpIsFreeTicket;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsFreeTicket);
              _tmpIsFreeTicket = _tmp_2 != 0;
              final boolean _tmpIsMonetization;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsMonetization);
              _tmpIsMonetization = _tmp_3 != 0;
              final List<String> _tmpImages;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfImages)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfImages);
              }
              // NULL images reach the converter as null, exactly as in observeEvent.
              _tmpImages = stringListConverter.parseStringList(_tmp_4);
              final int _tmpInterestedCount;
              _tmpInterestedCount = _cursor.getInt(_cursorIndexOfInterestedCount);
              final int _tmpInterestedDisplayCount;
              _tmpInterestedDisplayCount = _cursor.getInt(_cursorIndexOfInterestedDisplayCount);
              final int _tmpMatchesCount;
              _tmpMatchesCount = _cursor.getInt(_cursorIndexOfMatchesCount);
              final FenteRioCallType _tmpCallType;
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfCallType)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfCallType);
              }
              // The stored name is turned back into a call type by the same converter the writer
              // used.
              _tmpCallType = callTypeConverter.fromName(_tmp_5);
              final String _tmpJoiningDeeplink;
              if (_cursor.isNull(_cursorIndexOfJoiningDeeplink)) {
                _tmpJoiningDeeplink = null;
              } else {
                _tmpJoiningDeeplink = _cursor.getString(_cursorIndexOfJoiningDeeplink);
              }
              final String _tmpPassStatus;
              if (_cursor.isNull(_cursorIndexOfPassStatus)) {
                _tmpPassStatus = null;
              } else {
                _tmpPassStatus = _cursor.getString(_cursorIndexOfPassStatus);
              }
              final FenteRioEventTimingInfo _tmpFenteRioEventTimingInfo;
              // Per row, timing is null only when columns 22 to 32 are all NULL.
              if (!(_cursor.isNull(_cursorIndexOfDatetime) && _cursor.isNull(_cursorIndexOfEndTimeTimestamp) && _cursor.isNull(_cursorIndexOfDateTimeInfo) && _cursor.isNull(_cursorIndexOfEndTime) && _cursor.isNull(_cursorIndexOfCurrentDateTime) && _cursor.isNull(_cursorIndexOfIntervalDuration) && _cursor.isNull(_cursorIndexOfInvitationExpireTime) && _cursor.isNull(_cursorIndexOfModeratorEndTime) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfStartTime) && _cursor.isNull(_cursorIndexOfCancellationExpireTime))) {
                final long _tmpDatetime;
                _tmpDatetime = _cursor.getLong(_cursorIndexOfDatetime);
                final long _tmpEndTimeTimestamp;
                _tmpEndTimeTimestamp = _cursor.getLong(_cursorIndexOfEndTimeTimestamp);
                final String _tmpDateTimeInfo;
                if (_cursor.isNull(_cursorIndexOfDateTimeInfo)) {
                  _tmpDateTimeInfo = null;
                } else {
                  _tmpDateTimeInfo = _cursor.getString(_cursorIndexOfDateTimeInfo);
                }
                final String _tmpEndTime;
                if (_cursor.isNull(_cursorIndexOfEndTime)) {
                  _tmpEndTime = null;
                } else {
                  _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
                }
                final long _tmpCurrentDateTime;
                _tmpCurrentDateTime = _cursor.getLong(_cursorIndexOfCurrentDateTime);
                final String _tmpIntervalDuration;
                if (_cursor.isNull(_cursorIndexOfIntervalDuration)) {
                  _tmpIntervalDuration = null;
                } else {
                  _tmpIntervalDuration = _cursor.getString(_cursorIndexOfIntervalDuration);
                }
                final long _tmpInvitationExpireTime;
                _tmpInvitationExpireTime = _cursor.getLong(_cursorIndexOfInvitationExpireTime);
                final long _tmpModeratorEndTime;
                _tmpModeratorEndTime = _cursor.getLong(_cursorIndexOfModeratorEndTime);
                final String _tmpStartDate;
                if (_cursor.isNull(_cursorIndexOfStartDate)) {
                  _tmpStartDate = null;
                } else {
                  _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
                }
                final String _tmpStartTime;
                if (_cursor.isNull(_cursorIndexOfStartTime)) {
                  _tmpStartTime = null;
                } else {
                  _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
                }
                final long _tmpCancellationExpireTime;
                _tmpCancellationExpireTime = _cursor.getLong(_cursorIndexOfCancellationExpireTime);
                _tmpFenteRioEventTimingInfo = new FenteRioEventTimingInfo(_tmpDatetime,_tmpEndTimeTimestamp,_tmpDateTimeInfo,_tmpEndTime,_tmpCurrentDateTime,_tmpIntervalDuration,_tmpInvitationExpireTime,_tmpModeratorEndTime,_tmpStartDate,_tmpStartTime,_tmpCancellationExpireTime);
              } else {
                _tmpFenteRioEventTimingInfo = null;
              }
              _tmpEventDetails = new FenteRioEventDetails(_tmpEventId,_tmpName,_tmpDescription,_tmpStatus,_tmpInvitationStatus,_tmpGender,_tmpModeratorSessionLink,_tmpFeedbackUrl,_tmpIsRegClose,_tmpIsRegFull,_tmpIsFreeTicket,_tmpIsMonetization,_tmpImages,_tmpInterestedCount,_tmpInterestedDisplayCount,_tmpMatchesCount,_tmpFenteRioEventTimingInfo,_tmpCallType,_tmpJoiningDeeplink,_tmpPassStatus);
            } else {
              _tmpEventDetails = null;
            }
            // Each row becomes its own holder, so one row's null details do not affect any other
            // row.
            _item = new FenteRioEventDataHolder(_tmpId,_tmpEventType,_tmpEventDetails);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released only once the flow's callable is finalized, since every emission re-runs this
        // same bound query.
        _statement.release();
      }
    });
  }

  // Blocking one-shot version of observeEvents: the same query and the same row mapping, but the
  // list is returned directly on the caller's thread and nothing watches for later changes. A null
  // pattern likewise gives an empty list.
  @Override
  public List<FenteRioEventDataHolder> getCachedEvents(final String eventType) {
    final String _sql = "SELECT * from zalvara_live_events WHERE event_type LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (eventType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, eventType);
    }
    // Checked after binding but before the query opens, so a misuse fails before any cursor
    // exists.
    __db.assertNotSuspendingTransaction();
    // No cancellation signal is passed, so the read runs to completion once started.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "event_type");
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfInvitationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "invitationStatus");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfModeratorSessionLink = CursorUtil.getColumnIndexOrThrow(_cursor, "moderatorSessionLink");
      final int _cursorIndexOfFeedbackUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "feedbackUrl");
      final int _cursorIndexOfIsRegClose = CursorUtil.getColumnIndexOrThrow(_cursor, "isRegClose");
      final int _cursorIndexOfIsRegFull = CursorUtil.getColumnIndexOrThrow(_cursor, "isRegFull");
      final int _cursorIndexOfIsFreeTicket = CursorUtil.getColumnIndexOrThrow(_cursor, "isFreeTicket");
      final int _cursorIndexOfIsMonetization = CursorUtil.getColumnIndexOrThrow(_cursor, "isMonetization");
      final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
      final int _cursorIndexOfInterestedCount = CursorUtil.getColumnIndexOrThrow(_cursor, "interestedCount");
      final int _cursorIndexOfInterestedDisplayCount = CursorUtil.getColumnIndexOrThrow(_cursor, "interestedDisplayCount");
      final int _cursorIndexOfMatchesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "matchesCount");
      final int _cursorIndexOfCallType = CursorUtil.getColumnIndexOrThrow(_cursor, "callType");
      final int _cursorIndexOfJoiningDeeplink = CursorUtil.getColumnIndexOrThrow(_cursor, "joiningDeeplink");
      final int _cursorIndexOfPassStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "passStatus");
      final int _cursorIndexOfDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "datetime");
      final int _cursorIndexOfEndTimeTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "endTimeTimestamp");
      final int _cursorIndexOfDateTimeInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTimeInfo");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfCurrentDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "currentDateTime");
      final int _cursorIndexOfIntervalDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "intervalDuration");
      final int _cursorIndexOfInvitationExpireTime = CursorUtil.getColumnIndexOrThrow(_cursor, "invitationExpireTime");
      final int _cursorIndexOfModeratorEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "moderatorEndTime");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfCancellationExpireTime = CursorUtil.getColumnIndexOrThrow(_cursor, "cancellationExpireTime");
      // Sized from the cursor's row count, as in observeEvents.
      final List<FenteRioEventDataHolder> _result = new ArrayList<FenteRioEventDataHolder>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FenteRioEventDataHolder _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpEventType;
        if (_cursor.isNull(_cursorIndexOfEventType)) {
          _tmpEventType = null;
        } else {
          _tmpEventType = _cursor.getString(_cursorIndexOfEventType);
        }
        final FenteRioEventDetails _tmpEventDetails;
        // The same all-NULL rule decides whether each row gets a details object.
        if (!(_cursor.isNull(_cursorIndexOfEventId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfInvitationStatus) && _cursor.isNull(_cursorIndexOfGender) && _cursor.isNull(_cursorIndexOfModeratorSessionLink) && _cursor.isNull(_cursorIndexOfFeedbackUrl) && _cursor.isNull(_cursorIndexOfIsRegClose) && _cursor.isNull(_cursorIndexOfIsRegFull) && _cursor.isNull(_cursorIndexOfIsFreeTicket) && _cursor.isNull(_cursorIndexOfIsMonetization) && _cursor.isNull(_cursorIndexOfImages) && _cursor.isNull(_cursorIndexOfInterestedCount) && _cursor.isNull(_cursorIndexOfInterestedDisplayCount) && _cursor.isNull(_cursorIndexOfMatchesCount) && _cursor.isNull(_cursorIndexOfCallType) && _cursor.isNull(_cursorIndexOfJoiningDeeplink) && _cursor.isNull(_cursorIndexOfPassStatus) && _cursor.isNull(_cursorIndexOfDatetime) && _cursor.isNull(_cursorIndexOfEndTimeTimestamp) && _cursor.isNull(_cursorIndexOfDateTimeInfo) && _cursor.isNull(_cursorIndexOfEndTime) && _cursor.isNull(_cursorIndexOfCurrentDateTime) && _cursor.isNull(_cursorIndexOfIntervalDuration) && _cursor.isNull(_cursorIndexOfInvitationExpireTime) && _cursor.isNull(_cursorIndexOfModeratorEndTime) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfStartTime) && _cursor.isNull(_cursorIndexOfCancellationExpireTime))) {
          final int _tmpEventId;
          _tmpEventId = _cursor.getInt(_cursorIndexOfEventId);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          final String _tmpStatus;
          if (_cursor.isNull(_cursorIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
          }
          final String _tmpInvitationStatus;
          if (_cursor.isNull(_cursorIndexOfInvitationStatus)) {
            _tmpInvitationStatus = null;
          } else {
            _tmpInvitationStatus = _cursor.getString(_cursorIndexOfInvitationStatus);
          }
          final String _tmpGender;
          if (_cursor.isNull(_cursorIndexOfGender)) {
            _tmpGender = null;
          } else {
            _tmpGender = _cursor.getString(_cursorIndexOfGender);
          }
          final String _tmpModeratorSessionLink;
          if (_cursor.isNull(_cursorIndexOfModeratorSessionLink)) {
            _tmpModeratorSessionLink = null;
          } else {
            _tmpModeratorSessionLink = _cursor.getString(_cursorIndexOfModeratorSessionLink);
          }
          final String _tmpFeedbackUrl;
          if (_cursor.isNull(_cursorIndexOfFeedbackUrl)) {
            _tmpFeedbackUrl = null;
          } else {
            _tmpFeedbackUrl = _cursor.getString(_cursorIndexOfFeedbackUrl);
          }
          final boolean _tmpIsRegClose;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsRegClose);
          _tmpIsRegClose = _tmp != 0;
          final boolean _tmpIsRegFull;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsRegFull);
          _tmpIsRegFull = _tmp_1 != 0;
          final boolean _tmpIsFreeTicket;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsFreeTicket);
          _tmpIsFreeTicket = _tmp_2 != 0;
          final boolean _tmpIsMonetization;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsMonetization);
          _tmpIsMonetization = _tmp_3 != 0;
          final List<String> _tmpImages;
          final String _tmp_4;
          if (_cursor.isNull(_cursorIndexOfImages)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getString(_cursorIndexOfImages);
          }
          _tmpImages = stringListConverter.parseStringList(_tmp_4);
          final int _tmpInterestedCount;
          _tmpInterestedCount = _cursor.getInt(_cursorIndexOfInterestedCount);
          final int _tmpInterestedDisplayCount;
          _tmpInterestedDisplayCount = _cursor.getInt(_cursorIndexOfInterestedDisplayCount);
          final int _tmpMatchesCount;
          _tmpMatchesCount = _cursor.getInt(_cursorIndexOfMatchesCount);
          final FenteRioCallType _tmpCallType;
          final String _tmp_5;
          if (_cursor.isNull(_cursorIndexOfCallType)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getString(_cursorIndexOfCallType);
          }
          _tmpCallType = callTypeConverter.fromName(_tmp_5);
          final String _tmpJoiningDeeplink;
          if (_cursor.isNull(_cursorIndexOfJoiningDeeplink)) {
            _tmpJoiningDeeplink = null;
          } else {
            _tmpJoiningDeeplink = _cursor.getString(_cursorIndexOfJoiningDeeplink);
          }
          final String _tmpPassStatus;
          if (_cursor.isNull(_cursorIndexOfPassStatus)) {
            _tmpPassStatus = null;
          } else {
            _tmpPassStatus = _cursor.getString(_cursorIndexOfPassStatus);
          }
          final FenteRioEventTimingInfo _tmpFenteRioEventTimingInfo;
          // Timing again needs at least one of columns 22 to 32 to be non-null.
          if (!(_cursor.isNull(_cursorIndexOfDatetime) && _cursor.isNull(_cursorIndexOfEndTimeTimestamp) && _cursor.isNull(_cursorIndexOfDateTimeInfo) && _cursor.isNull(_cursorIndexOfEndTime) && _cursor.isNull(_cursorIndexOfCurrentDateTime) && _cursor.isNull(_cursorIndexOfIntervalDuration) && _cursor.isNull(_cursorIndexOfInvitationExpireTime) && _cursor.isNull(_cursorIndexOfModeratorEndTime) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfStartTime) && _cursor.isNull(_cursorIndexOfCancellationExpireTime))) {
            final long _tmpDatetime;
            _tmpDatetime = _cursor.getLong(_cursorIndexOfDatetime);
            final long _tmpEndTimeTimestamp;
            _tmpEndTimeTimestamp = _cursor.getLong(_cursorIndexOfEndTimeTimestamp);
            final String _tmpDateTimeInfo;
            if (_cursor.isNull(_cursorIndexOfDateTimeInfo)) {
              _tmpDateTimeInfo = null;
            } else {
              _tmpDateTimeInfo = _cursor.getString(_cursorIndexOfDateTimeInfo);
            }
            final String _tmpEndTime;
            if (_cursor.isNull(_cursorIndexOfEndTime)) {
              _tmpEndTime = null;
            } else {
              _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
            }
            final long _tmpCurrentDateTime;
            _tmpCurrentDateTime = _cursor.getLong(_cursorIndexOfCurrentDateTime);
            final String _tmpIntervalDuration;
            if (_cursor.isNull(_cursorIndexOfIntervalDuration)) {
              _tmpIntervalDuration = null;
            } else {
              _tmpIntervalDuration = _cursor.getString(_cursorIndexOfIntervalDuration);
            }
            final long _tmpInvitationExpireTime;
            _tmpInvitationExpireTime = _cursor.getLong(_cursorIndexOfInvitationExpireTime);
            final long _tmpModeratorEndTime;
            _tmpModeratorEndTime = _cursor.getLong(_cursorIndexOfModeratorEndTime);
            final String _tmpStartDate;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmpStartDate = null;
            } else {
              _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
            }
            final String _tmpStartTime;
            if (_cursor.isNull(_cursorIndexOfStartTime)) {
              _tmpStartTime = null;
            } else {
              _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
            }
            final long _tmpCancellationExpireTime;
            _tmpCancellationExpireTime = _cursor.getLong(_cursorIndexOfCancellationExpireTime);
            _tmpFenteRioEventTimingInfo = new FenteRioEventTimingInfo(_tmpDatetime,_tmpEndTimeTimestamp,_tmpDateTimeInfo,_tmpEndTime,_tmpCurrentDateTime,_tmpIntervalDuration,_tmpInvitationExpireTime,_tmpModeratorEndTime,_tmpStartDate,_tmpStartTime,_tmpCancellationExpireTime);
          } else {
            _tmpFenteRioEventTimingInfo = null;
          }
          _tmpEventDetails = new FenteRioEventDetails(_tmpEventId,_tmpName,_tmpDescription,_tmpStatus,_tmpInvitationStatus,_tmpGender,_tmpModeratorSessionLink,_tmpFeedbackUrl,_tmpIsRegClose,_tmpIsRegFull,_tmpIsFreeTicket,_tmpIsMonetization,_tmpImages,_tmpInterestedCount,_tmpInterestedDisplayCount,_tmpMatchesCount,_tmpFenteRioEventTimingInfo,_tmpCallType,_tmpJoiningDeeplink,_tmpPassStatus);
        } else {
          _tmpEventDetails = null;
        }
        // Row id and event_type are set from columns 1 and 2 whether or not details exist.
        _item = new FenteRioEventDataHolder(_tmpId,_tmpEventType,_tmpEventDetails);
        _result.add(_item);
      }
      // An empty list when nothing matched, never null.
      return _result;
    } finally {
      // Unlike the flows, this query object is used once, so it is returned to the pool right
      // after the cursor closes.
      _cursor.close();
      _statement.release();
    }
  }

  // Emits every type row as a (type, count) pair, recomputed whenever the type table changes; an
  // empty table emits an empty list. Writes that touch only the events table do not trigger it.
  @Override
  public Flow<List<FenteRioEventTypeDaoModel>> observeEventTypes() {
    final String _sql = "SELECT * from zalvara_live_event_types";
    // Zero arguments, so nothing is bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"zalvara_live_event_types"}, new Callable<List<FenteRioEventTypeDaoModel>>() {
      @Override
      public List<FenteRioEventTypeDaoModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "eventType");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
          final List<FenteRioEventTypeDaoModel> _result = new ArrayList<FenteRioEventTypeDaoModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FenteRioEventTypeDaoModel _item;
            final String _tmpEventType;
            // A NULL stored type becomes a null type in the model.
            if (_cursor.isNull(_cursorIndexOfEventType)) {
              _tmpEventType = null;
            } else {
              _tmpEventType = _cursor.getString(_cursorIndexOfEventType);
            }
            final int _tmpCount;
            _tmpCount = _cursor.getInt(_cursorIndexOfCount);
            // The model's constructor takes the two columns in table order: type, then count.
            _item = new FenteRioEventTypeDaoModel(_tmpEventType,_tmpCount);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returned to the pool when the callable is finalized, as with the other flows.
        _statement.release();
      }
    });
  }

  // Runs the base class's refreshEventType inside one suspending transaction. Whatever DAO calls
  // it makes on this database then commit together or roll back together, and observers re-query
  // only after the whole transaction ends.
  @Override
  public Object refreshEventType(final String type, final List<FenteRioEventTypeDaoModel> types,
      final List<FenteRioEventDataHolder> events, Continuation<? super Unit> continuation) {
    // withTransaction hands the lambda the continuation to suspend on inside the transaction. The
    // call goes through the helper because calling this.refreshEventType here would re-enter this
    // same override.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> superRefreshEventType(type, types, events, __cont), continuation);
  }

  // Runs the base class implementation; called from inside the transaction.
  private Object superRefreshEventType(String type, List<FenteRioEventTypeDaoModel> types,
      List<FenteRioEventDataHolder> events, Continuation<? super Unit> continuation) {
    return super.refreshEventType(type, types, events, continuation);
  }

  // Same transactional wrapping for refreshEvent. The id and the list are passed to the base
  // implementation unchanged.
  @Override
  public Object refreshEvent(final int id, final List<FenteRioEventDataHolder> events,
      Continuation<? super Unit> continuation) {
    // Delegates through the helper so the base method runs, not this override again.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> superRefreshEvents(id, events, __cont), continuation);
  }

  // Runs the base class implementation; called from inside the transaction.
  private Object superRefreshEvents(int id, List<FenteRioEventDataHolder> events,
      Continuation<? super Unit> continuation) {
    return super.refreshEvent(id, events, continuation);
  }

  // Returns the stored count of the first type row matching the LIKE pattern, or null when nothing
  // matches or that count is NULL. For example, with rows (live, 4) and (past, 2), the pattern
  // "live" gives 4 and "zzz" gives null. A null pattern matches nothing, so it also gives null.
  @Override
  public Object countEventsByType(final String type, Continuation<? super Integer> continuation) {
    final String _sql = "SELECT count FROM zalvara_live_event_types WHERE eventType LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    // The signal ties the read to the coroutine: cancelling the caller cancels the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false marks this as a read, so it runs without a transaction on Room's query dispatcher.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            // Column 0 is the only selected column, count.
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // A one-shot query, so it returns to the pool in the same finally block that closes the
          // cursor.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Blocking delete of every type row; event rows stay. It follows the same acquire, transaction
  // and release order as clearEventCache, and observers of the type table re-query after the
  // commit.
  @Override
  public void clearCountCache() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllEventTypesIn.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllEventTypesIn.release(_stmt);
    }
  }

  // Returns the shared immutable empty list, so adding to it throws UnsupportedOperationException.
  // Every call gets that same instance, with nothing allocated per call.
  public static List<Class<?>> emptyClassList() {
    return Collections.emptyList();
  }

}
