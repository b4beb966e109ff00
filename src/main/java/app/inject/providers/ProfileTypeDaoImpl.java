/*
 * Stores and reads ProfileType rows, which link a profile id to a type string with a refined flag
 * and a date, on top of a RoomDatabase, and joins them with the Profile table to load full
 * profiles or their photo summaries for one type. The constructor prepares the insert statement, a
 * delete-by-id statement and five reusable fixed statements. Blocking writes each acquire a
 * statement, run it in their own transaction and then release it. The LiveData readers keep their
 * bound query alive and re-run it whenever the observed tables change. The coroutine reader runs
 * once and releases its query right away.
 */
package app.inject.providers;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.icons.ProfileConverters;
import app.icons.ProfileIconTupleInternal;

import com.zalvara.android.data.network.models.ZalvaraBelleDex;
import com.zalvara.android.feature.profile.detail.data.Account;
import com.zalvara.android.feature.profile.detail.data.Basic;
import com.zalvara.android.feature.profile.detail.data.BorderType;
import com.zalvara.android.feature.profile.detail.data.BriefInfo;
import com.zalvara.android.feature.profile.detail.data.ChatDetails;
import com.zalvara.android.feature.profile.detail.data.Footer;
import com.zalvara.android.feature.profile.detail.data.Horoscope;
import com.zalvara.android.feature.profile.detail.data.Link;
import com.zalvara.android.feature.profile.detail.data.Other;
import com.zalvara.android.feature.profile.detail.data.Photo;
import com.zalvara.android.feature.profile.detail.data.PhotoDetails;
import com.zalvara.android.feature.profile.detail.data.Profile;
import com.zalvara.android.feature.profile.detail.data.ProfileFlags;
import com.zalvara.android.feature.profile.detail.data.RelationshipActions;
import com.zalvara.android.feature.profile.detail.data.Section;
import com.zalvara.android.feature.profile.detail.data.Verification;
import com.zalvara.android.feature.profile.detail.data.chat.Chat;
import com.zalvara.android.feature.profile.detail.data.inbox.InvitationData;
import com.zalvara.android.feature.profile.detail.data.inbox.InvitationDetails;
import com.zalvara.android.repo.profile.data.ProfileType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Concrete DAO over one RoomDatabase. Every write opens its own transaction, so a caller that
 * already holds a transaction on this database gets a nested one that only commits with the outer
 * one. The replace methods delegate to the superclass but still wrap the call in a transaction
 * here.
 */
public final class ProfileTypeDaoImpl extends ProfileTypeDao {
  /**
   * Database that every query, statement and transaction in this class goes through; its
   * invalidation tracker drives the LiveData readers.
   */
  private final RoomDatabase __db;

  /**
   * Insert adapter built once in the constructor and used by insertProfileTypes for whole lists.
   */
  private final EntityInsertionAdapter<ProfileType> __insertionAdapterOfProfileType;

  /**
   * Converter instance that turns stored text columns back into sections, string lists, links,
   * border types, photos and footers while loadProfiles builds each Profile.
   */
  private final ProfileConverters __profileConverters = new ProfileConverters();

  /**
   * Delete adapter that removes one row by its id column, binding NULL when the entity has no id.
   */
  private final EntityDeletionOrUpdateAdapter<ProfileType> __deletionAdapterOfProfileType;

  /**
   * Reusable statement that empties the whole ProfileType table; used by clearAll.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Reusable statement that deletes every row of one type; used by deleteProfileType.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByType;

  /**
   * Reusable statement that deletes every row of one profile id.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByProfileId;

  /**
   * Reusable statement that trims one type down to its newest profiles by date; used by
   * updateSortOrder.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteExcess;

  /**
   * Reusable statement that sets refined to 0 on every row; used by clearProfileTypes.
   */
  private final SharedSQLiteStatement __preparedStmtOfResetRefined;

  /**
   * Builds every adapter and shared statement up front against the given database. Only the SQL
   * text is supplied here; each statement is compiled when it is first acquired, not in the
   * constructor.
   */
  public ProfileTypeDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProfileType = new EntityInsertionAdapter<ProfileType>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR IGNORE means a row that would break a uniqueness rule of the table is skipped
        // without error, and the stored row keeps its old values. Placeholders 1 to 5 follow the
        // column order type, profileId, refined, id, date, and bind below must match it.
        return "INSERT OR IGNORE INTO `ProfileType` (`type`,`profileId`,`refined`,`id`,`date`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final ProfileType entity) {
        // Nullable strings are bound as SQL NULL, not as the text "null", so an insert with a null
        // type stores a row that no type=? lookup can match later.
        if (entity.getType() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getType());
        }
        if (entity.getProfileId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getProfileId());
        }
        // SQLite has no boolean column type, so refined is stored as 1 for true and 0 for false;
        // the readers turn any nonzero value back into true.
        final int _tmp = entity.getRefined() ? 1 : 0;
        statement.bindLong(3, _tmp);
        if (entity.getId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getId());
        }
        // The date is a primitive long and is bound as is; the readers sort and trim by this
        // value.
        statement.bindLong(5, entity.getDate());
      }
    };
    this.__deletionAdapterOfProfileType = new EntityDeletionOrUpdateAdapter<ProfileType>(__db) {
      @Override
      public String createQuery() {
        // Matches only on id, so a row whose id is null is never matched, because id = NULL is
        // never true in SQL.
        return "DELETE FROM `ProfileType` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final ProfileType entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
      }
    };
    // Removes every ProfileType row of every type and profile in one statement.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ProfileType";
        return _query;
      }
    };
    // With a null type nothing is deleted, because type = NULL is never true in SQL.
    this.__preparedStmtOfDeleteByType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ProfileType WHERE type=?";
        return _query;
      }
    };
    // Deletes all links of one profile whatever their type.
    this.__preparedStmtOfDeleteByProfileId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ProfileType WHERE profileId=?";
        return _query;
      }
    };
    // Keeps only the newest rows of one type by date and deletes the rest of that type. Both the
    // outer filter and the subquery take the same type, so the statement needs three bound values.
    this.__preparedStmtOfDeleteExcess = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Example: type T has profiles A, B, C with dates 10, 20, 30 and the limit is 2. The
        // subquery returns C and B, so only A's row is deleted. With a limit of 0 the subquery is
        // empty and every row of T is deleted. If any kept profileId is NULL, NOT IN yields NULL
        // for every row and nothing is deleted.
        final String _query = "DELETE FROM ProfileType WHERE type=? AND profileId NOT IN(Select profileId from ProfileType WHERE type=? ORDER BY date DESC LIMIT ?)";
        return _query;
      }
    };
    // Clears the refined flag on all rows at once, whatever their type.
    this.__preparedStmtOfResetRefined = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause and no parameters, so the same compiled statement can be reused for
        // every call.
        final String _query = "UPDATE ProfileType SET refined=0";
        return _query;
      }
    };
  }

  /**
   * Returns an immutable empty list of classes.
   */
  public static List<Class<?>> emptyClasses() {
      return Collections.emptyList();
  }

  /**
   * Looks up the single row for one profile id and type. It returns null when no row matches or
   * when either argument is null, since = NULL never matches.
   */
  @Override
  public ProfileType findProfileType(final String profileId, final String type) {
    // The SQL puts type before profileId, so the arguments are bound in the opposite order to the
    // method's parameters. LIMIT 1 picks an arbitrary row if several rows share the pair.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select * FROM ProfileType WHERE type=? AND profileId=? LIMIT 1", 2);
    int _argIndex = 1;
    // Index 1 belongs to type and index 2 to profileId; swapping them would silently find nothing
    // instead of failing.
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    _argIndex = 2;
    if (profileId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, profileId);
    }
    // Fails fast if this blocking read runs inside a suspending (coroutine) transaction, where it
    // could deadlock on the connection.
    __db.assertNotSuspendingTransaction();
    // Runs on the calling thread with no cancellation signal, so the caller must not be on the
    // main thread unless the database allows main-thread queries.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before reading the row. A schema without one
      // of these columns throws at this point instead of returning a half-filled object.
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
      final int _cursorIndexOfRefined = CursorUtil.getColumnIndexOrThrow(_cursor, "refined");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final ProfileType _result;
      // moveToFirst is false for an empty result, which is what leads to the null return.
      if(_cursor.moveToFirst()) {
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpProfileId;
        if (_cursor.isNull(_cursorIndexOfProfileId)) {
          _tmpProfileId = null;
        } else {
          _tmpProfileId = _cursor.getString(_cursorIndexOfProfileId);
        }
        final boolean _tmpRefined;
        // A NULL refined cell reads as 0 and so becomes false.
        _tmpRefined = _cursor.getInt(_cursorIndexOfRefined) != 0;
        // Only type, profileId and refined go through the constructor. The id and date are set
        // afterwards, so the constructor's own defaults for them are overwritten by the stored
        // values.
        _result = new ProfileType(_tmpType,_tmpProfileId,_tmpRefined);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final long _tmpDate;
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        // A NULL date cell reads as 0.
        _result.setDate(_tmpDate);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query handed back to Room's pool even when reading throws, so
      // the statement must not be used after this method returns.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Deletes every row in the table inside its own transaction; the refined flags and dates of all
   * types are lost with them.
   */
  @Override
  public void clearAll() {
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled statement; the finally block returns it even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    // setTransactionSuccessful runs only after the delete succeeds, so a failure leaves the
    // transaction unmarked and endTransaction rolls it back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Despite taking a sort-related name, this runs the trimming delete: rows of the given type
   * whose profile is not among the newest limit rows by date are removed. A null type deletes
   * nothing.
   */
  @Override
  public void updateSortOrder(final String type, final int limit) {
    __db.assertNotSuspendingTransaction();
    // Acquired before binding because the bound values live on this shared statement until it is
    // released below.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteExcess.acquire();
    int _argIndex = 1;
    // The same type value fills both the outer filter (index 1) and the subquery (index 2);
    // binding different values would trim one type against another type's newest profiles.
    if (type == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, type);
    }
    _argIndex = 2;
    if (type == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, type);
    }
    _argIndex = 3;
    // The limit is bound as a long at index 3 and feeds the subquery's LIMIT. In SQLite a negative
    // LIMIT means no limit, which keeps every profile and deletes nothing.
    _stmt.bindLong(_argIndex, limit);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // Ends the transaction before the statement goes back to be reused, so the next caller never
      // gets it while this write is still open.
      __db.endTransaction();
      __preparedStmtOfDeleteExcess.release(_stmt);
    }
  }

  /**
   * Deletes every row of one type in its own transaction; a null type matches no rows.
   */
  @Override
  public void deleteProfileType(final String type) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByType.acquire();
    int _argIndex = 1;
    if (type == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, type);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByType.release(_stmt);
    }
  }

  /**
   * Suspending read of photo summaries for one type. It joins each ProfileType row to its Profile,
   * keeps only profiles whose photo status equals status, and orders the rows by the link's date,
   * oldest first, up to limit rows. The return value follows the Kotlin suspend convention: either
   * the result list or a marker that the call suspended.
   */
  @Override
  public Object findProfileImages(final String type, final int limit, final String status,
      final Continuation<? super List<ProfileIconTupleInternal>> p3) {
    // The inner join drops links whose profile is missing from Profile. Rows are read by position,
    // so the select list order (id, photos, gender, display name, status) fixes indices 0 to 4
    // below.
    final String _sql = "Select Profile.id,Profile.photoDetailsphotos,Profile.basicgender,Profile.basicdisplayName,Profile.photoDetailsstatus From Profile INNER JOIN ProfileType on Profile.id = ProfileType.profileId Where type =? AND Profile.photoDetailsstatus =?  ORDER BY ProfileType.date ASC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // type, status and limit go to indices 1, 2 and 3 in SQL order; a null type or status matches
    // nothing.
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    _argIndex = 2;
    if (status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, status);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, limit);
    // This signal is passed to both the coroutine runner and the query, so cancelling the calling
    // coroutine can abort the query while it is still running.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Runs the callable away from the caller's thread and outside a transaction (the false
    // argument), then resumes the continuation p3 with the list.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ProfileIconTupleInternal>>() {
      @Override
      public List<ProfileIconTupleInternal> call() throws Exception {
        // The query takes the cancellation signal, so a cancelled call ends here with an exception
        // instead of reading further rows.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          // The list is sized from the cursor's row count; an empty result gives an empty list,
          // never null.
          final List<ProfileIconTupleInternal> _result = new ArrayList<ProfileIconTupleInternal>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProfileIconTupleInternal _item;
            final String _tmpId;
            if (_cursor.isNull(0)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(0);
            }
            final String _tmpPhotos;
            if (_cursor.isNull(1)) {
              _tmpPhotos = null;
            } else {
              _tmpPhotos = _cursor.getString(1);
            }
            final String _tmpGender;
            if (_cursor.isNull(2)) {
              _tmpGender = null;
            } else {
              _tmpGender = _cursor.getString(2);
            }
            final String _tmpDisplayName;
            if (_cursor.isNull(3)) {
              _tmpDisplayName = null;
            } else {
              _tmpDisplayName = _cursor.getString(3);
            }
            final String _tmpStatus;
            if (_cursor.isNull(4)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(4);
            }
            // The constructor takes gender before photos, while the cursor holds photos at 1 and
            // gender at 2; the values are picked by position and passed in the constructor's own
            // order.
            _item = new ProfileIconTupleInternal(_tmpId,_tmpGender,_tmpPhotos,_tmpDisplayName,_tmpStatus);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // The query is released after this one run, so this method's statement cannot be reused;
          // each call acquires a fresh one.
          _statement.release();
        }
      }
    }, p3);
  }

  /**
   * Returns LiveData holding every Profile linked to the given type, ordered by link date, oldest
   * first. The list is rebuilt from the database whenever Profile or ProfileType changes.
   */
  @Override
  protected LiveData<List<Profile>> loadProfiles(final String type) {
    // Only Profile.* is selected, so the id column read below is the profile's id and not the link
    // row's id, and no column name clashes between the two tables.
    final String _sql = "Select Profile.* From Profile INNER JOIN ProfileType on Profile.id = ProfileType.profileId Where type =? ORDER BY ProfileType.date ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    // Both table names are observed because the join depends on both: a change to a profile or to
    // a link re-runs the callable. The false argument means each run is not wrapped in a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Profile","ProfileType"}, false, new Callable<List<Profile>>() {
      @Override
      public List<Profile> call() throws Exception {
        // Runs on the LiveData's background executor every time the observed tables change,
        // reusing the same bound statement each time.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Every column index is looked up by name once per run before the loop. The embedded
          // groups read from prefixed columns, but a few columns (block_connect, just_joined,
          // data, message, profileStatusMessage, actionstatusTime, actionstatustext, receivedNew
          // and the video, audio and chat groups) use their own names, and these strings must
          // match the table exactly.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSections = CursorUtil.getColumnIndexOrThrow(_cursor, "sections");
          final int _cursorIndexOfBasicAge = CursorUtil.getColumnIndexOrThrow(_cursor, "basicage");
          final int _cursorIndexOfBasicDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "basicdisplayName");
          final int _cursorIndexOfBasicFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "basicfirstName");
          final int _cursorIndexOfBasicLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "basiclastName");
          final int _cursorIndexOfBasicGender = CursorUtil.getColumnIndexOrThrow(_cursor, "basicgender");
          final int _cursorIndexOfBasicUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "basicusername");
          final int _cursorIndexOfBasicVipName = CursorUtil.getColumnIndexOrThrow(_cursor, "basicvipName");
          final int _cursorIndexOfBasicDisplayNameChat = CursorUtil.getColumnIndexOrThrow(_cursor, "basicdisplayNameChat");
          final int _cursorIndexOfAccountAstroProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "accountastro_profile");
          final int _cursorIndexOfAccountHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "accounthidden");
          final int _cursorIndexOfAccountMemberLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "accountmemberlogin");
          final int _cursorIndexOfAccountMembership = CursorUtil.getColumnIndexOrThrow(_cursor, "accountmembership");
          final int _cursorIndexOfAccountMembershipTag = CursorUtil.getColumnIndexOrThrow(_cursor, "accountmembershipTag");
          final int _cursorIndexOfAccountPostedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "accountpostedBy");
          final int _cursorIndexOfAccountScreened = CursorUtil.getColumnIndexOrThrow(_cursor, "accountscreened");
          final int _cursorIndexOfAccountStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "accountstatus");
          final int _cursorIndexOfBriefInfoMatchCount = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfomatchCount");
          final int _cursorIndexOfBriefInfoAge = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfoage");
          final int _cursorIndexOfBriefInfoHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfoheight");
          final int _cursorIndexOfBriefInfoProfession = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfoprofession");
          final int _cursorIndexOfBriefInfoMotherTongue = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfomotherTongue");
          final int _cursorIndexOfBriefInfoLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfolocation");
          final int _cursorIndexOfBriefInfoCaste = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfocaste");
          final int _cursorIndexOfBriefInfoReligion = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInforeligion");
          final int _cursorIndexOfBriefInfoAnnualIncome = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfoannualIncome");
          final int _cursorIndexOfBriefInfoDistanceInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfodistanceInfo");
          final int _cursorIndexOfBriefInfoShouldShowChatText = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfoshouldShowChatText");
          final int _cursorIndexOfBriefInfoShouldShowMatch = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfoshouldShowMatch");
          final int _cursorIndexOfBriefInfoIsNri = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfoisNri");
          final int _cursorIndexOfChatDetailsIconStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "chatDetailsicon_status");
          final int _cursorIndexOfChatDetailsLastOnlineStatusTime = CursorUtil.getColumnIndexOrThrow(_cursor, "chatDetailslastonlinestatus_time");
          final int _cursorIndexOfChatDetailsLastOnlineText = CursorUtil.getColumnIndexOrThrow(_cursor, "chatDetailslastOnlineText");
          final int _cursorIndexOfHoroscopeDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "horoscopedomain");
          final int _cursorIndexOfHoroscopeIsProtected = CursorUtil.getColumnIndexOrThrow(_cursor, "horoscopeis_protected");
          final int _cursorIndexOfHoroscopeLinks = CursorUtil.getColumnIndexOrThrow(_cursor, "horoscopelinks");
          final int _cursorIndexOfHoroscopeMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "horoscopemessage");
          final int _cursorIndexOfHoroscopeUploadedLink = CursorUtil.getColumnIndexOrThrow(_cursor, "horoscopeuploaded_link");
          final int _cursorIndexOfHoroscopeShowAstro = CursorUtil.getColumnIndexOrThrow(_cursor, "horoscopeshow_astro");
          final int _cursorIndexOfOtherSe = CursorUtil.getColumnIndexOrThrow(_cursor, "otherse");
          final int _cursorIndexOfOtherHiddenReason = CursorUtil.getColumnIndexOrThrow(_cursor, "otherhidden_reason");
          final int _cursorIndexOfOtherIsNameLock = CursorUtil.getColumnIndexOrThrow(_cursor, "otheris_name_lock");
          final int _cursorIndexOfOtherMaskNewProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "othermaskNewProfile");
          final int _cursorIndexOfOtherBorderType = CursorUtil.getColumnIndexOrThrow(_cursor, "otherborderType");
          final int _cursorIndexOfOtherMatchTag = CursorUtil.getColumnIndexOrThrow(_cursor, "othermatchTag");
          final int _cursorIndexOfPhotoDetailsDisplayStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "photoDetailsdisplayStatus");
          final int _cursorIndexOfPhotoDetailsPhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "photoDetailsphotos");
          final int _cursorIndexOfPhotoDetailsStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "photoDetailsstatus");
          final int _cursorIndexOfPhotoDetailsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "photoDetailscount");
          final int _cursorIndexOfRelationshipActionsCanCancel = CursorUtil.getColumnIndexOrThrow(_cursor, "relationshipActions_can_cancel");
          final int _cursorIndexOfRelationshipActionsCanChat = CursorUtil.getColumnIndexOrThrow(_cursor, "relationshipActions_can_chat");
          final int _cursorIndexOfRelationshipActionsCanSendReminder = CursorUtil.getColumnIndexOrThrow(_cursor, "relationshipActions_can_send_reminder");
          final int _cursorIndexOfRelationshipActionsContactstatus = CursorUtil.getColumnIndexOrThrow(_cursor, "relationshipActions_contactstatus");
          final int _cursorIndexOfRelationshipActionsMaybe = CursorUtil.getColumnIndexOrThrow(_cursor, "relationshipActions_maybe");
          final int _cursorIndexOfRelationshipActionsIgnored = CursorUtil.getColumnIndexOrThrow(_cursor, "relationshipActions_ignored");
          final int _cursorIndexOfRelationshipActionsCanCommunicate = CursorUtil.getColumnIndexOrThrow(_cursor, "relationshipActions_can_communicate");
          final int _cursorIndexOfRelationshipActionsBlockedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "relationshipActions_blocked_timestamp");
          final int _cursorIndexOfRelationshipActionsActionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "relationshipActions_action_date");
          final int _cursorIndexOfRelationshipActionsBlockConnect = CursorUtil.getColumnIndexOrThrow(_cursor, "block_connect");
          final int _cursorIndexOfRelationshipActionsIsOnboarding = CursorUtil.getColumnIndexOrThrow(_cursor, "just_joined");
          final int _cursorIndexOfRelationshipActionsIsReported = CursorUtil.getColumnIndexOrThrow(_cursor, "relationshipActions_is_reported");
          final int _cursorIndexOfRelationshipActionsIsFiltered = CursorUtil.getColumnIndexOrThrow(_cursor, "relationshipActions_is_filtered");
          final int _cursorIndexOfRelationshipActionsIsSuper = CursorUtil.getColumnIndexOrThrow(_cursor, "relationshipActions_is_super");
          final int _cursorIndexOfVerificationIsDigitalIdProofVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "verificationis_digital_id_proof_verified");
          final int _cursorIndexOfVerificationShieldState = CursorUtil.getColumnIndexOrThrow(_cursor, "verificationshield_state");
          final int _cursorIndexOfVerificationVerifiedProofs = CursorUtil.getColumnIndexOrThrow(_cursor, "verificationverified_proofs");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _cursorIndexOfInvitationMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfInvitationStatusMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "profileStatusMessage");
          final int _cursorIndexOfInvitationActionStatusTime = CursorUtil.getColumnIndexOrThrow(_cursor, "actionstatusTime");
          final int _cursorIndexOfInvitationActionStatusText = CursorUtil.getColumnIndexOrThrow(_cursor, "actionstatustext");
          final int _cursorIndexOfInvitationReceivedNew = CursorUtil.getColumnIndexOrThrow(_cursor, "receivedNew");
          final int _cursorIndexOfMeetSettingSettingsVideoStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "videostatus");
          final int _cursorIndexOfMeetSettingSettingsVideoPreferredTime = CursorUtil.getColumnIndexOrThrow(_cursor, "videopreferredTime");
          final int _cursorIndexOfMeetSettingSettingsVideoCanMeet = CursorUtil.getColumnIndexOrThrow(_cursor, "videocanMeet");
          final int _cursorIndexOfMeetSettingSettingsVideoCanMeetGamified = CursorUtil.getColumnIndexOrThrow(_cursor, "videocanMeetGamified");
          final int _cursorIndexOfProfileFlagsIsRVGated = CursorUtil.getColumnIndexOrThrow(_cursor, "isRvGated");
          final int _cursorIndexOfMeetSettingSettingsAudioStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "audiostatus");
          final int _cursorIndexOfMeetSettingSettingsAudioPreferredTime = CursorUtil.getColumnIndexOrThrow(_cursor, "audiopreferredTime");
          final int _cursorIndexOfMeetSettingSettingsAudioCanMeet = CursorUtil.getColumnIndexOrThrow(_cursor, "audiocanMeet");
          final int _cursorIndexOfMeetSettingSettingsAudioCanMeetGamified = CursorUtil.getColumnIndexOrThrow(_cursor, "audiocanMeetGamified");
          final int _cursorIndexOfCallsAndChatHideMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "chathideMessage");
          final int _cursorIndexOfCallsAndChatUnreadChatCount = CursorUtil.getColumnIndexOrThrow(_cursor, "chatunreadChatCount");
          final int _cursorIndexOfCallsAndChatUnreadMessagesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "chatunreadMessagesCount");
          final int _cursorIndexOfCallsAndChatUnreadVideoCallCount = CursorUtil.getColumnIndexOrThrow(_cursor, "chatunreadVideoCallCount");
          final int _cursorIndexOfCallsAndChatDisplayNameChat = CursorUtil.getColumnIndexOrThrow(_cursor, "chatdisplayNameChat");
          final int _cursorIndexOfCallsAndChatHideMessageInWindow = CursorUtil.getColumnIndexOrThrow(_cursor, "chathideMessageInWindow");
          final int _cursorIndexOfCallsAndChatReceiverFilteredOut = CursorUtil.getColumnIndexOrThrow(_cursor, "chatreceiverFilteredOut");
          // One Profile is built per joined row, and all groups of a row are read from the same
          // cursor position before moving on.
          final List<Profile> _result = new ArrayList<Profile>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Profile _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final List<Section> _tmpSections;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfSections)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfSections);
            }
            // The converter receives null when the sections column is NULL; the value it returns
            // for null is up to the converter.
            _tmpSections = __profileConverters.toSections(_tmp);
            // Each embedded object stays null only when all of its columns are null.
            final Basic _tmpBasic;
            final boolean _tmp_1;
            _tmp_1 = _cursor.isNull(_cursorIndexOfBasicAge);
            final boolean _tmp_2;
            _tmp_2 = _cursor.isNull(_cursorIndexOfBasicDisplayName);
            final boolean _tmp_3;
            _tmp_3 = _cursor.isNull(_cursorIndexOfBasicFirstName);
            final boolean _tmp_4;
            _tmp_4 = _cursor.isNull(_cursorIndexOfBasicLastName);
            final boolean _tmp_5;
            _tmp_5 = _cursor.isNull(_cursorIndexOfBasicGender);
            final boolean _tmp_6;
            _tmp_6 = _cursor.isNull(_cursorIndexOfBasicUsername);
            final boolean _tmp_7;
            _tmp_7 = _cursor.isNull(_cursorIndexOfBasicVipName);
            final boolean _tmp_8;
            _tmp_8 = _cursor.isNull(_cursorIndexOfBasicDisplayNameChat);
            // Example: a row with only basicgender set still builds a Basic, and its age comes
            // from getInt on a NULL cell, which is 0.
            if (_tmp_1 && _tmp_2 && _tmp_3 && _tmp_4 && _tmp_5 && _tmp_6 && _tmp_7 && _tmp_8) {
              _tmpBasic = null;
            } else {
              final int _tmpAge;
              // Age is a primitive int, so a NULL cell becomes 0 and cannot be told apart from a
              // stored 0.
              _tmpAge = _cursor.getInt(_cursorIndexOfBasicAge);
              final String _tmpDisplayName;
              if (_cursor.isNull(_cursorIndexOfBasicDisplayName)) {
                _tmpDisplayName = null;
              } else {
                _tmpDisplayName = _cursor.getString(_cursorIndexOfBasicDisplayName);
              }
              final String _tmpFirstName;
              if (_cursor.isNull(_cursorIndexOfBasicFirstName)) {
                _tmpFirstName = null;
              } else {
                _tmpFirstName = _cursor.getString(_cursorIndexOfBasicFirstName);
              }
              final String _tmpLastName;
              if (_cursor.isNull(_cursorIndexOfBasicLastName)) {
                _tmpLastName = null;
              } else {
                _tmpLastName = _cursor.getString(_cursorIndexOfBasicLastName);
              }
              final String _tmpGender;
              if (_cursor.isNull(_cursorIndexOfBasicGender)) {
                _tmpGender = null;
              } else {
                _tmpGender = _cursor.getString(_cursorIndexOfBasicGender);
              }
              final String _tmpUsername;
              if (_cursor.isNull(_cursorIndexOfBasicUsername)) {
                _tmpUsername = null;
              } else {
                _tmpUsername = _cursor.getString(_cursorIndexOfBasicUsername);
              }
              final String _tmpVipName;
              if (_cursor.isNull(_cursorIndexOfBasicVipName)) {
                _tmpVipName = null;
              } else {
                _tmpVipName = _cursor.getString(_cursorIndexOfBasicVipName);
              }
              final String _tmpDisplayNameChat;
              if (_cursor.isNull(_cursorIndexOfBasicDisplayNameChat)) {
                _tmpDisplayNameChat = null;
              } else {
                _tmpDisplayNameChat = _cursor.getString(_cursorIndexOfBasicDisplayNameChat);
              }
              // The constructor order (age, display name, first name, last name, gender, username,
              // VIP name, chat display name) must match the Basic class; a mismatch among the
              // string arguments would compile and silently swap fields.
              _tmpBasic = new Basic(_tmpAge,_tmpDisplayName,_tmpFirstName,_tmpLastName,_tmpGender,_tmpUsername,_tmpVipName,_tmpDisplayNameChat);
            }
            final Account _tmpAccount;
            final boolean _tmp_9;
            _tmp_9 = _cursor.isNull(_cursorIndexOfAccountAstroProfile);
            final boolean _tmp_10;
            _tmp_10 = _cursor.isNull(_cursorIndexOfAccountHidden);
            final boolean _tmp_11;
            _tmp_11 = _cursor.isNull(_cursorIndexOfAccountMemberLogin);
            final boolean _tmp_12;
            _tmp_12 = _cursor.isNull(_cursorIndexOfAccountMembership);
            final boolean _tmp_13;
            _tmp_13 = _cursor.isNull(_cursorIndexOfAccountMembershipTag);
            final boolean _tmp_14;
            _tmp_14 = _cursor.isNull(_cursorIndexOfAccountPostedBy);
            final boolean _tmp_15;
            _tmp_15 = _cursor.isNull(_cursorIndexOfAccountScreened);
            final boolean _tmp_16;
            _tmp_16 = _cursor.isNull(_cursorIndexOfAccountStatus);
            if (_tmp_9 && _tmp_10 && _tmp_11 && _tmp_12 && _tmp_13 && _tmp_14 && _tmp_15 && _tmp_16) {
              _tmpAccount = null;
            } else {
              // The three account flags (astro profile, hidden, screened) are primitive booleans
              // built from getInt, so a NULL cell reads as false.
              final boolean _tmpAstroProfile;
              final int _tmp_17;
              _tmp_17 = _cursor.getInt(_cursorIndexOfAccountAstroProfile);
              _tmpAstroProfile = _tmp_17 != 0;
              final boolean _tmpHidden;
              final int _tmp_18;
              _tmp_18 = _cursor.getInt(_cursorIndexOfAccountHidden);
              _tmpHidden = _tmp_18 != 0;
              final String _tmpMemberLogin;
              if (_cursor.isNull(_cursorIndexOfAccountMemberLogin)) {
                _tmpMemberLogin = null;
              } else {
                _tmpMemberLogin = _cursor.getString(_cursorIndexOfAccountMemberLogin);
              }
              final List<String> _tmpMembership;
              final String _tmp_19;
              if (_cursor.isNull(_cursorIndexOfAccountMembership)) {
                _tmp_19 = null;
              } else {
                _tmp_19 = _cursor.getString(_cursorIndexOfAccountMembership);
              }
              // The membership column holds a text form of a string list, which the shared
              // converter decodes; the same toStrings is used later for verified proofs and
              // invitation data.
              _tmpMembership = __profileConverters.toStrings(_tmp_19);
              final String _tmpMembershipTag;
              if (_cursor.isNull(_cursorIndexOfAccountMembershipTag)) {
                _tmpMembershipTag = null;
              } else {
                _tmpMembershipTag = _cursor.getString(_cursorIndexOfAccountMembershipTag);
              }
              final String _tmpPostedBy;
              if (_cursor.isNull(_cursorIndexOfAccountPostedBy)) {
                _tmpPostedBy = null;
              } else {
                _tmpPostedBy = _cursor.getString(_cursorIndexOfAccountPostedBy);
              }
              final boolean _tmpScreened;
              final int _tmp_20;
              _tmp_20 = _cursor.getInt(_cursorIndexOfAccountScreened);
              _tmpScreened = _tmp_20 != 0;
              final String _tmpStatus;
              if (_cursor.isNull(_cursorIndexOfAccountStatus)) {
                _tmpStatus = null;
              } else {
                _tmpStatus = _cursor.getString(_cursorIndexOfAccountStatus);
              }
              _tmpAccount = new Account(_tmpAstroProfile,_tmpHidden,_tmpMemberLogin,_tmpMembership,_tmpMembershipTag,_tmpPostedBy,_tmpScreened,_tmpStatus);
            }
            final BriefInfo _tmpBriefInfo;
            final boolean _tmp_21;
            _tmp_21 = _cursor.isNull(_cursorIndexOfBriefInfoMatchCount);
            final boolean _tmp_22;
            _tmp_22 = _cursor.isNull(_cursorIndexOfBriefInfoAge);
            final boolean _tmp_23;
            _tmp_23 = _cursor.isNull(_cursorIndexOfBriefInfoHeight);
            final boolean _tmp_24;
            _tmp_24 = _cursor.isNull(_cursorIndexOfBriefInfoProfession);
            final boolean _tmp_25;
            _tmp_25 = _cursor.isNull(_cursorIndexOfBriefInfoMotherTongue);
            final boolean _tmp_26;
            _tmp_26 = _cursor.isNull(_cursorIndexOfBriefInfoLocation);
            final boolean _tmp_27;
            _tmp_27 = _cursor.isNull(_cursorIndexOfBriefInfoCaste);
            final boolean _tmp_28;
            _tmp_28 = _cursor.isNull(_cursorIndexOfBriefInfoReligion);
            final boolean _tmp_29;
            _tmp_29 = _cursor.isNull(_cursorIndexOfBriefInfoAnnualIncome);
            final boolean _tmp_30;
            _tmp_30 = _cursor.isNull(_cursorIndexOfBriefInfoDistanceInfo);
            final boolean _tmp_31;
            _tmp_31 = _cursor.isNull(_cursorIndexOfBriefInfoShouldShowChatText);
            final boolean _tmp_32;
            _tmp_32 = _cursor.isNull(_cursorIndexOfBriefInfoShouldShowMatch);
            final boolean _tmp_33;
            _tmp_33 = _cursor.isNull(_cursorIndexOfBriefInfoIsNri);
            // BriefInfo has thirteen columns but its constructor takes only ten of them; the
            // chat-text, match and NRI flags are applied through setters after the object exists.
            if (_tmp_21 && _tmp_22 && _tmp_23 && _tmp_24 && _tmp_25 && _tmp_26 && _tmp_27 && _tmp_28 && _tmp_29 && _tmp_30 && _tmp_31 && _tmp_32 && _tmp_33) {
              _tmpBriefInfo = null;
            } else {
              // Match count is a boxed Integer, so a NULL cell stays null here, unlike the
              // primitive ints elsewhere in this method.
              final Integer _tmpMatchCount;
              if (_cursor.isNull(_cursorIndexOfBriefInfoMatchCount)) {
                _tmpMatchCount = null;
              } else {
                _tmpMatchCount = _cursor.getInt(_cursorIndexOfBriefInfoMatchCount);
              }
              final String _tmpAge_1;
              if (_cursor.isNull(_cursorIndexOfBriefInfoAge)) {
                _tmpAge_1 = null;
              } else {
                _tmpAge_1 = _cursor.getString(_cursorIndexOfBriefInfoAge);
              }
              final String _tmpHeight;
              if (_cursor.isNull(_cursorIndexOfBriefInfoHeight)) {
                _tmpHeight = null;
              } else {
                _tmpHeight = _cursor.getString(_cursorIndexOfBriefInfoHeight);
              }
              final String _tmpProfession;
              if (_cursor.isNull(_cursorIndexOfBriefInfoProfession)) {
                _tmpProfession = null;
              } else {
                _tmpProfession = _cursor.getString(_cursorIndexOfBriefInfoProfession);
              }
              final String _tmpMotherTongue;
              if (_cursor.isNull(_cursorIndexOfBriefInfoMotherTongue)) {
                _tmpMotherTongue = null;
              } else {
                _tmpMotherTongue = _cursor.getString(_cursorIndexOfBriefInfoMotherTongue);
              }
              final String _tmpLocation;
              if (_cursor.isNull(_cursorIndexOfBriefInfoLocation)) {
                _tmpLocation = null;
              } else {
                _tmpLocation = _cursor.getString(_cursorIndexOfBriefInfoLocation);
              }
              final String _tmpCaste;
              if (_cursor.isNull(_cursorIndexOfBriefInfoCaste)) {
                _tmpCaste = null;
              } else {
                _tmpCaste = _cursor.getString(_cursorIndexOfBriefInfoCaste);
              }
              final String _tmpReligion;
              if (_cursor.isNull(_cursorIndexOfBriefInfoReligion)) {
                _tmpReligion = null;
              } else {
                _tmpReligion = _cursor.getString(_cursorIndexOfBriefInfoReligion);
              }
              final String _tmpAnnualIncome;
              if (_cursor.isNull(_cursorIndexOfBriefInfoAnnualIncome)) {
                _tmpAnnualIncome = null;
              } else {
                _tmpAnnualIncome = _cursor.getString(_cursorIndexOfBriefInfoAnnualIncome);
              }
              final String _tmpDistanceInfo;
              if (_cursor.isNull(_cursorIndexOfBriefInfoDistanceInfo)) {
                _tmpDistanceInfo = null;
              } else {
                _tmpDistanceInfo = _cursor.getString(_cursorIndexOfBriefInfoDistanceInfo);
              }
              _tmpBriefInfo = new BriefInfo(_tmpMatchCount,_tmpAge_1,_tmpHeight,_tmpProfession,_tmpMotherTongue,_tmpLocation,_tmpCaste,_tmpReligion,_tmpAnnualIncome,_tmpDistanceInfo);
              final boolean _tmpShouldShowChatText;
              final int _tmp_34;
              _tmp_34 = _cursor.getInt(_cursorIndexOfBriefInfoShouldShowChatText);
              _tmpShouldShowChatText = _tmp_34 != 0;
              // The three setters run after the constructor, so these stored flags override
              // whatever defaults BriefInfo's constructor sets.
              _tmpBriefInfo.setShouldShowChatText(_tmpShouldShowChatText);
              final boolean _tmpShouldShowMatch;
              final int _tmp_35;
              _tmp_35 = _cursor.getInt(_cursorIndexOfBriefInfoShouldShowMatch);
              _tmpShouldShowMatch = _tmp_35 != 0;
              _tmpBriefInfo.setShouldShowMatch(_tmpShouldShowMatch);
              final boolean _tmpIsNri;
              final int _tmp_36;
              _tmp_36 = _cursor.getInt(_cursorIndexOfBriefInfoIsNri);
              _tmpIsNri = _tmp_36 != 0;
              _tmpBriefInfo.setNri(_tmpIsNri);
            }
            final ChatDetails _tmpChatDetails;
            final boolean _tmp_37;
            _tmp_37 = _cursor.isNull(_cursorIndexOfChatDetailsIconStatus);
            final boolean _tmp_38;
            _tmp_38 = _cursor.isNull(_cursorIndexOfChatDetailsLastOnlineStatusTime);
            final boolean _tmp_39;
            _tmp_39 = _cursor.isNull(_cursorIndexOfChatDetailsLastOnlineText);
            // ChatDetails stays null only when the icon status, last-online time and last-online
            // text are all NULL.
            if (_tmp_37 && _tmp_38 && _tmp_39) {
              _tmpChatDetails = null;
            } else {
              final String _tmpIconStatus;
              if (_cursor.isNull(_cursorIndexOfChatDetailsIconStatus)) {
                _tmpIconStatus = null;
              } else {
                _tmpIconStatus = _cursor.getString(_cursorIndexOfChatDetailsIconStatus);
              }
              final long _tmpLastOnlineStatusTime;
              // The last-online time is a primitive long, so a NULL cell reads as 0.
              _tmpLastOnlineStatusTime = _cursor.getLong(_cursorIndexOfChatDetailsLastOnlineStatusTime);
              final String _tmpLastOnlineText;
              if (_cursor.isNull(_cursorIndexOfChatDetailsLastOnlineText)) {
                _tmpLastOnlineText = null;
              } else {
                _tmpLastOnlineText = _cursor.getString(_cursorIndexOfChatDetailsLastOnlineText);
              }
              _tmpChatDetails = new ChatDetails(_tmpIconStatus,_tmpLastOnlineStatusTime,_tmpLastOnlineText);
            }
            final Horoscope _tmpHoroscope;
            final boolean _tmp_40;
            _tmp_40 = _cursor.isNull(_cursorIndexOfHoroscopeDomain);
            final boolean _tmp_41;
            _tmp_41 = _cursor.isNull(_cursorIndexOfHoroscopeIsProtected);
            final boolean _tmp_42;
            _tmp_42 = _cursor.isNull(_cursorIndexOfHoroscopeLinks);
            final boolean _tmp_43;
            _tmp_43 = _cursor.isNull(_cursorIndexOfHoroscopeMessage);
            final boolean _tmp_44;
            _tmp_44 = _cursor.isNull(_cursorIndexOfHoroscopeUploadedLink);
            final boolean _tmp_45;
            _tmp_45 = _cursor.isNull(_cursorIndexOfHoroscopeShowAstro);
            if (_tmp_40 && _tmp_41 && _tmp_42 && _tmp_43 && _tmp_44 && _tmp_45) {
              _tmpHoroscope = null;
            } else {
              final String _tmpDomain;
              if (_cursor.isNull(_cursorIndexOfHoroscopeDomain)) {
                _tmpDomain = null;
              } else {
                _tmpDomain = _cursor.getString(_cursorIndexOfHoroscopeDomain);
              }
              // Nullable booleans go through a boxed Integer first: a NULL cell stays null, and
              // any stored number becomes true unless it is 0. Example: 2 becomes true, 0 becomes
              // false.
              final Boolean _tmpIsProtected;
              final Integer _tmp_46;
              if (_cursor.isNull(_cursorIndexOfHoroscopeIsProtected)) {
                _tmp_46 = null;
              } else {
                _tmp_46 = _cursor.getInt(_cursorIndexOfHoroscopeIsProtected);
              }
              if (_tmp_46 == null) {
                _tmpIsProtected = null;
              } else {
                _tmpIsProtected = _tmp_46 != 0;
              }
              final List<Link> _tmpLinks;
              final String _tmp_47;
              if (_cursor.isNull(_cursorIndexOfHoroscopeLinks)) {
                _tmp_47 = null;
              } else {
                _tmp_47 = _cursor.getString(_cursorIndexOfHoroscopeLinks);
              }
              // Horoscope links are stored as text and decoded by the converter into a list of
              // Link objects.
              _tmpLinks = __profileConverters.toLinks(_tmp_47);
              final String _tmpMessage;
              if (_cursor.isNull(_cursorIndexOfHoroscopeMessage)) {
                _tmpMessage = null;
              } else {
                _tmpMessage = _cursor.getString(_cursorIndexOfHoroscopeMessage);
              }
              final String _tmpUploadedLink;
              if (_cursor.isNull(_cursorIndexOfHoroscopeUploadedLink)) {
                _tmpUploadedLink = null;
              } else {
                _tmpUploadedLink = _cursor.getString(_cursorIndexOfHoroscopeUploadedLink);
              }
              final Boolean _tmpShowAstro;
              final Integer _tmp_48;
              if (_cursor.isNull(_cursorIndexOfHoroscopeShowAstro)) {
                _tmp_48 = null;
              } else {
                _tmp_48 = _cursor.getInt(_cursorIndexOfHoroscopeShowAstro);
              }
              if (_tmp_48 == null) {
                _tmpShowAstro = null;
              } else {
                _tmpShowAstro = _tmp_48 != 0;
              }
              _tmpHoroscope = new Horoscope(_tmpDomain,_tmpIsProtected,_tmpLinks,_tmpMessage,_tmpUploadedLink,_tmpShowAstro);
            }
            final Other _tmpOther;
            final boolean _tmp_49;
            _tmp_49 = _cursor.isNull(_cursorIndexOfOtherSe);
            final boolean _tmp_50;
            _tmp_50 = _cursor.isNull(_cursorIndexOfOtherHiddenReason);
            final boolean _tmp_51;
            _tmp_51 = _cursor.isNull(_cursorIndexOfOtherIsNameLock);
            final boolean _tmp_52;
            _tmp_52 = _cursor.isNull(_cursorIndexOfOtherMaskNewProfile);
            final boolean _tmp_53;
            _tmp_53 = _cursor.isNull(_cursorIndexOfOtherBorderType);
            final boolean _tmp_54;
            _tmp_54 = _cursor.isNull(_cursorIndexOfOtherMatchTag);
            if (_tmp_49 && _tmp_50 && _tmp_51 && _tmp_52 && _tmp_53 && _tmp_54) {
              _tmpOther = null;
            } else {
              final String _tmpSe;
              if (_cursor.isNull(_cursorIndexOfOtherSe)) {
                _tmpSe = null;
              } else {
                _tmpSe = _cursor.getString(_cursorIndexOfOtherSe);
              }
              final String _tmpHiddenReason;
              if (_cursor.isNull(_cursorIndexOfOtherHiddenReason)) {
                _tmpHiddenReason = null;
              } else {
                _tmpHiddenReason = _cursor.getString(_cursorIndexOfOtherHiddenReason);
              }
              // Name lock and new-profile masking are primitive booleans, so NULL cells read as
              // false.
              final boolean _tmpIsNameLock;
              final int _tmp_55;
              _tmp_55 = _cursor.getInt(_cursorIndexOfOtherIsNameLock);
              _tmpIsNameLock = _tmp_55 != 0;
              final boolean _tmpMaskNewProfile;
              final int _tmp_56;
              _tmp_56 = _cursor.getInt(_cursorIndexOfOtherMaskNewProfile);
              _tmpMaskNewProfile = _tmp_56 != 0;
              final BorderType _tmpBorderType;
              final String _tmp_57;
              if (_cursor.isNull(_cursorIndexOfOtherBorderType)) {
                _tmp_57 = null;
              } else {
                _tmp_57 = _cursor.getString(_cursorIndexOfOtherBorderType);
              }
              // The border type is stored as text and turned back into a BorderType value by the
              // converter; what an unknown or null text maps to is decided there.
              _tmpBorderType = __profileConverters.toBorderType(_tmp_57);
              final String _tmpMatchTag;
              if (_cursor.isNull(_cursorIndexOfOtherMatchTag)) {
                _tmpMatchTag = null;
              } else {
                _tmpMatchTag = _cursor.getString(_cursorIndexOfOtherMatchTag);
              }
              _tmpOther = new Other(_tmpSe,_tmpHiddenReason,_tmpIsNameLock,_tmpMaskNewProfile,_tmpBorderType,_tmpMatchTag);
            }
            final PhotoDetails _tmpPhotoDetails;
            final boolean _tmp_58;
            _tmp_58 = _cursor.isNull(_cursorIndexOfPhotoDetailsDisplayStatus);
            final boolean _tmp_59;
            _tmp_59 = _cursor.isNull(_cursorIndexOfPhotoDetailsPhotos);
            final boolean _tmp_60;
            _tmp_60 = _cursor.isNull(_cursorIndexOfPhotoDetailsStatus);
            final boolean _tmp_61;
            _tmp_61 = _cursor.isNull(_cursorIndexOfPhotoDetailsCount);
            // PhotoDetails stays null only when display status, photos, status and count are all
            // NULL; the same photos and status columns feed findProfileImages.
            if (_tmp_58 && _tmp_59 && _tmp_60 && _tmp_61) {
              _tmpPhotoDetails = null;
            } else {
              final String _tmpDisplayStatus;
              if (_cursor.isNull(_cursorIndexOfPhotoDetailsDisplayStatus)) {
                _tmpDisplayStatus = null;
              } else {
                _tmpDisplayStatus = _cursor.getString(_cursorIndexOfPhotoDetailsDisplayStatus);
              }
              final List<Photo> _tmpPhotos;
              final String _tmp_62;
              if (_cursor.isNull(_cursorIndexOfPhotoDetailsPhotos)) {
                _tmp_62 = null;
              } else {
                _tmp_62 = _cursor.getString(_cursorIndexOfPhotoDetailsPhotos);
              }
              // The stored photo list text is decoded by the converter into Photo objects.
              _tmpPhotos = __profileConverters.toPhotos(_tmp_62);
              final String _tmpStatus_1;
              if (_cursor.isNull(_cursorIndexOfPhotoDetailsStatus)) {
                _tmpStatus_1 = null;
              } else {
                _tmpStatus_1 = _cursor.getString(_cursorIndexOfPhotoDetailsStatus);
              }
              // The photo count is a boxed Integer, so a NULL cell keeps it null instead of 0.
              final Integer _tmpCount;
              if (_cursor.isNull(_cursorIndexOfPhotoDetailsCount)) {
                _tmpCount = null;
              } else {
                _tmpCount = _cursor.getInt(_cursorIndexOfPhotoDetailsCount);
              }
              _tmpPhotoDetails = new PhotoDetails(_tmpDisplayStatus,_tmpPhotos,_tmpStatus_1,_tmpCount);
            }
            final RelationshipActions _tmpRelationshipActions;
            final boolean _tmp_63;
            _tmp_63 = _cursor.isNull(_cursorIndexOfRelationshipActionsCanCancel);
            final boolean _tmp_64;
            _tmp_64 = _cursor.isNull(_cursorIndexOfRelationshipActionsCanChat);
            final boolean _tmp_65;
            _tmp_65 = _cursor.isNull(_cursorIndexOfRelationshipActionsCanSendReminder);
            final boolean _tmp_66;
            _tmp_66 = _cursor.isNull(_cursorIndexOfRelationshipActionsContactstatus);
            final boolean _tmp_67;
            _tmp_67 = _cursor.isNull(_cursorIndexOfRelationshipActionsMaybe);
            final boolean _tmp_68;
            _tmp_68 = _cursor.isNull(_cursorIndexOfRelationshipActionsIgnored);
            final boolean _tmp_69;
            _tmp_69 = _cursor.isNull(_cursorIndexOfRelationshipActionsCanCommunicate);
            final boolean _tmp_70;
            _tmp_70 = _cursor.isNull(_cursorIndexOfRelationshipActionsBlockedTimestamp);
            final boolean _tmp_71;
            _tmp_71 = _cursor.isNull(_cursorIndexOfRelationshipActionsActionDate);
            final boolean _tmp_72;
            _tmp_72 = _cursor.isNull(_cursorIndexOfRelationshipActionsBlockConnect);
            final boolean _tmp_73;
            _tmp_73 = _cursor.isNull(_cursorIndexOfRelationshipActionsIsOnboarding);
            final boolean _tmp_74;
            _tmp_74 = _cursor.isNull(_cursorIndexOfRelationshipActionsIsReported);
            final boolean _tmp_75;
            _tmp_75 = _cursor.isNull(_cursorIndexOfRelationshipActionsIsFiltered);
            final boolean _tmp_76;
            _tmp_76 = _cursor.isNull(_cursorIndexOfRelationshipActionsIsSuper);
            // The relationship group needs all fourteen columns NULL to stay null. Otherwise every
            // boolean in it reads NULL as false, and the two timestamps stay nullable Longs.
            if (_tmp_63 && _tmp_64 && _tmp_65 && _tmp_66 && _tmp_67 && _tmp_68 && _tmp_69 && _tmp_70 && _tmp_71 && _tmp_72 && _tmp_73 && _tmp_74 && _tmp_75 && _tmp_76) {
              _tmpRelationshipActions = null;
            } else {
              final boolean _tmpCanCancel;
              final int _tmp_77;
              _tmp_77 = _cursor.getInt(_cursorIndexOfRelationshipActionsCanCancel);
              _tmpCanCancel = _tmp_77 != 0;
              final boolean _tmpCanChat;
              final int _tmp_78;
              _tmp_78 = _cursor.getInt(_cursorIndexOfRelationshipActionsCanChat);
              _tmpCanChat = _tmp_78 != 0;
              final boolean _tmpCanSendReminder;
              final int _tmp_79;
              _tmp_79 = _cursor.getInt(_cursorIndexOfRelationshipActionsCanSendReminder);
              _tmpCanSendReminder = _tmp_79 != 0;
              final String _tmpContactstatus;
              if (_cursor.isNull(_cursorIndexOfRelationshipActionsContactstatus)) {
                _tmpContactstatus = null;
              } else {
                _tmpContactstatus = _cursor.getString(_cursorIndexOfRelationshipActionsContactstatus);
              }
              final boolean _tmpMaybe;
              final int _tmp_80;
              _tmp_80 = _cursor.getInt(_cursorIndexOfRelationshipActionsMaybe);
              _tmpMaybe = _tmp_80 != 0;
              final boolean _tmpIgnored;
              final int _tmp_81;
              _tmp_81 = _cursor.getInt(_cursorIndexOfRelationshipActionsIgnored);
              _tmpIgnored = _tmp_81 != 0;
              final boolean _tmpCanCommunicate;
              final int _tmp_82;
              _tmp_82 = _cursor.getInt(_cursorIndexOfRelationshipActionsCanCommunicate);
              _tmpCanCommunicate = _tmp_82 != 0;
              // Blocked time and action date are boxed Longs, so a NULL cell stays null instead of
              // becoming 0.
              final Long _tmpBlockedTimestamp;
              if (_cursor.isNull(_cursorIndexOfRelationshipActionsBlockedTimestamp)) {
                _tmpBlockedTimestamp = null;
              } else {
                _tmpBlockedTimestamp = _cursor.getLong(_cursorIndexOfRelationshipActionsBlockedTimestamp);
              }
              final Long _tmpActionDate;
              if (_cursor.isNull(_cursorIndexOfRelationshipActionsActionDate)) {
                _tmpActionDate = null;
              } else {
                _tmpActionDate = _cursor.getLong(_cursorIndexOfRelationshipActionsActionDate);
              }
              final boolean _tmpBlockConnect;
              final int _tmp_83;
              _tmp_83 = _cursor.getInt(_cursorIndexOfRelationshipActionsBlockConnect);
              _tmpBlockConnect = _tmp_83 != 0;
              final boolean _tmpIsOnboarding;
              final int _tmp_84;
              _tmp_84 = _cursor.getInt(_cursorIndexOfRelationshipActionsIsOnboarding);
              _tmpIsOnboarding = _tmp_84 != 0;
              final boolean _tmpIsReported;
              final int _tmp_85;
              _tmp_85 = _cursor.getInt(_cursorIndexOfRelationshipActionsIsReported);
              _tmpIsReported = _tmp_85 != 0;
              final boolean _tmpIsFiltered;
              final int _tmp_86;
              _tmp_86 = _cursor.getInt(_cursorIndexOfRelationshipActionsIsFiltered);
              _tmpIsFiltered = _tmp_86 != 0;
              final boolean _tmpIsSuper;
              final int _tmp_87;
              _tmp_87 = _cursor.getInt(_cursorIndexOfRelationshipActionsIsSuper);
              _tmpIsSuper = _tmp_87 != 0;
              // The fourteen constructor arguments are passed in column order; several neighbours
              // are booleans of the same type, so a swap here would compile and silently mix up
              // flags.
              _tmpRelationshipActions = new RelationshipActions(_tmpCanCancel,_tmpCanChat,_tmpCanSendReminder,_tmpContactstatus,_tmpMaybe,_tmpIgnored,_tmpCanCommunicate,_tmpBlockedTimestamp,_tmpActionDate,_tmpBlockConnect,_tmpIsOnboarding,_tmpIsReported,_tmpIsFiltered,_tmpIsSuper);
            }
            final Verification _tmpVerification;
            final boolean _tmp_88;
            _tmp_88 = _cursor.isNull(_cursorIndexOfVerificationIsDigitalIdProofVerified);
            final boolean _tmp_89;
            _tmp_89 = _cursor.isNull(_cursorIndexOfVerificationShieldState);
            final boolean _tmp_90;
            _tmp_90 = _cursor.isNull(_cursorIndexOfVerificationVerifiedProofs);
            if (_tmp_88 && _tmp_89 && _tmp_90) {
              _tmpVerification = null;
            } else {
              // The digital ID flag is a primitive boolean read through getInt, so a NULL cell
              // reads as false.
              final boolean _tmpIsDigitalIdProofVerified;
              final int _tmp_91;
              _tmp_91 = _cursor.getInt(_cursorIndexOfVerificationIsDigitalIdProofVerified);
              _tmpIsDigitalIdProofVerified = _tmp_91 != 0;
              final String _tmpShieldState;
              if (_cursor.isNull(_cursorIndexOfVerificationShieldState)) {
                _tmpShieldState = null;
              } else {
                _tmpShieldState = _cursor.getString(_cursorIndexOfVerificationShieldState);
              }
              final List<String> _tmpVerifiedProofs;
              final String _tmp_92;
              if (_cursor.isNull(_cursorIndexOfVerificationVerifiedProofs)) {
                _tmp_92 = null;
              } else {
                _tmp_92 = _cursor.getString(_cursorIndexOfVerificationVerifiedProofs);
              }
              // Verified proofs are decoded with the same string-list converter as membership.
              _tmpVerifiedProofs = __profileConverters.toStrings(_tmp_92);
              _tmpVerification = new Verification(_tmpIsDigitalIdProofVerified,_tmpShieldState,_tmpVerifiedProofs);
            }
            final InvitationData _tmpInviteData;
            final boolean _tmp_93;
            _tmp_93 = _cursor.isNull(_cursorIndexOfData);
            final boolean _tmp_94;
            _tmp_94 = _cursor.isNull(_cursorIndexOfInvitationMessage);
            final boolean _tmp_95;
            _tmp_95 = _cursor.isNull(_cursorIndexOfInvitationStatusMessage);
            // Invitation data stays null only when the data, message and profileStatusMessage
            // columns are all NULL.
            if (_tmp_93 && _tmp_94 && _tmp_95) {
              _tmpInviteData = null;
            } else {
              final List<String> _tmpData;
              final String _tmp_96;
              if (_cursor.isNull(_cursorIndexOfData)) {
                _tmp_96 = null;
              } else {
                _tmp_96 = _cursor.getString(_cursorIndexOfData);
              }
              _tmpData = __profileConverters.toStrings(_tmp_96);
              final Footer _tmpMessage_1;
              final String _tmp_97;
              if (_cursor.isNull(_cursorIndexOfInvitationMessage)) {
                _tmp_97 = null;
              } else {
                _tmp_97 = _cursor.getString(_cursorIndexOfInvitationMessage);
              }
              // The message column holds a serialized footer, which the converter rebuilds into a
              // Footer object.
              _tmpMessage_1 = __profileConverters.toFooter(_tmp_97);
              final String _tmpStatusMessage;
              if (_cursor.isNull(_cursorIndexOfInvitationStatusMessage)) {
                _tmpStatusMessage = null;
              } else {
                _tmpStatusMessage = _cursor.getString(_cursorIndexOfInvitationStatusMessage);
              }
              _tmpInviteData = new InvitationData(_tmpData,_tmpMessage_1,_tmpStatusMessage);
            }
            final InvitationDetails _tmpInvitationDetails;
            final boolean _tmp_98;
            _tmp_98 = _cursor.isNull(_cursorIndexOfInvitationActionStatusTime);
            final boolean _tmp_99;
            _tmp_99 = _cursor.isNull(_cursorIndexOfInvitationActionStatusText);
            final boolean _tmp_100;
            _tmp_100 = _cursor.isNull(_cursorIndexOfInvitationReceivedNew);
            if (_tmp_98 && _tmp_99 && _tmp_100) {
              _tmpInvitationDetails = null;
            } else {
              final int _tmpActionStatusTime;
              // The action status time is read with getInt into an int, so a NULL cell reads as 0
              // and a stored value outside the int range is not kept as a long.
              _tmpActionStatusTime = _cursor.getInt(_cursorIndexOfInvitationActionStatusTime);
              final String _tmpActionStatusText;
              if (_cursor.isNull(_cursorIndexOfInvitationActionStatusText)) {
                _tmpActionStatusText = null;
              } else {
                _tmpActionStatusText = _cursor.getString(_cursorIndexOfInvitationActionStatusText);
              }
              final boolean _tmpReceivedNew;
              final int _tmp_101;
              _tmp_101 = _cursor.getInt(_cursorIndexOfInvitationReceivedNew);
              _tmpReceivedNew = _tmp_101 != 0;
              _tmpInvitationDetails = new InvitationDetails(_tmpActionStatusTime,_tmpActionStatusText,_tmpReceivedNew);
            }
            final ZalvaraBelleDex _tmpMeetSetting;
            final boolean _tmp_102;
            _tmp_102 = _cursor.isNull(_cursorIndexOfMeetSettingSettingsVideoStatus);
            final boolean _tmp_103;
            _tmp_103 = _cursor.isNull(_cursorIndexOfMeetSettingSettingsVideoPreferredTime);
            final boolean _tmp_104;
            _tmp_104 = _cursor.isNull(_cursorIndexOfMeetSettingSettingsVideoCanMeet);
            final boolean _tmp_105;
            _tmp_105 = _cursor.isNull(_cursorIndexOfMeetSettingSettingsVideoCanMeetGamified);
            // The video settings object stays null only when all four video columns are NULL.
            if (_tmp_102 && _tmp_103 && _tmp_104 && _tmp_105) {
              _tmpMeetSetting = null;
            } else {
              // This settings type is built empty and then filled through setters, unlike the
              // other groups, which use constructors.
              _tmpMeetSetting = new ZalvaraBelleDex();
              final String _tmpStatus_2;
              if (_cursor.isNull(_cursorIndexOfMeetSettingSettingsVideoStatus)) {
                _tmpStatus_2 = null;
              } else {
                _tmpStatus_2 = _cursor.getString(_cursorIndexOfMeetSettingSettingsVideoStatus);
              }
              _tmpMeetSetting.setStatus(_tmpStatus_2);
              final String _tmpPreferredTime;
              if (_cursor.isNull(_cursorIndexOfMeetSettingSettingsVideoPreferredTime)) {
                _tmpPreferredTime = null;
              } else {
                _tmpPreferredTime = _cursor.getString(_cursorIndexOfMeetSettingSettingsVideoPreferredTime);
              }
              _tmpMeetSetting.setPreferredTime(_tmpPreferredTime);
              final boolean _tmpCanMeet;
              final int _tmp_106;
              _tmp_106 = _cursor.getInt(_cursorIndexOfMeetSettingSettingsVideoCanMeet);
              _tmpCanMeet = _tmp_106 != 0;
              _tmpMeetSetting.setCanMeet(_tmpCanMeet);
              final boolean _tmpCanMeetGamified;
              final int _tmp_107;
              _tmp_107 = _cursor.getInt(_cursorIndexOfMeetSettingSettingsVideoCanMeetGamified);
              _tmpCanMeetGamified = _tmp_107 != 0;
              _tmpMeetSetting.setCanMeetGamified(_tmpCanMeetGamified);
            }
            final ProfileFlags _tmpProfileFlags;
            final boolean _tmp_108;
            _tmp_108 = _cursor.isNull(_cursorIndexOfProfileFlagsIsRVGated);
            // The flags group has a single column, so the check is inverted: ProfileFlags is built
            // only when isRvGated is not NULL.
            if (!_tmp_108) {
              final boolean _tmpIsRvGated;
              final int _tmp_109;
              _tmp_109 = _cursor.getInt(_cursorIndexOfProfileFlagsIsRVGated);
              _tmpIsRvGated = _tmp_109 != 0;
              _tmpProfileFlags = new ProfileFlags(_tmpIsRvGated);
            } else {
              _tmpProfileFlags = null;
            }
            final ZalvaraBelleDex _tmpAudioCallSetting;
            final boolean _tmp_110;
            _tmp_110 = _cursor.isNull(_cursorIndexOfMeetSettingSettingsAudioStatus);
            final boolean _tmp_111;
            _tmp_111 = _cursor.isNull(_cursorIndexOfMeetSettingSettingsAudioPreferredTime);
            final boolean _tmp_112;
            _tmp_112 = _cursor.isNull(_cursorIndexOfMeetSettingSettingsAudioCanMeet);
            final boolean _tmp_113;
            _tmp_113 = _cursor.isNull(_cursorIndexOfMeetSettingSettingsAudioCanMeetGamified);
            // The audio group reuses the same settings type as video but reads the four
            // audio-prefixed columns, so the two objects are independent.
            if (_tmp_110 && _tmp_111 && _tmp_112 && _tmp_113) {
              _tmpAudioCallSetting = null;
            } else {
              _tmpAudioCallSetting = new ZalvaraBelleDex();
              final String _tmpStatus_3;
              if (_cursor.isNull(_cursorIndexOfMeetSettingSettingsAudioStatus)) {
                _tmpStatus_3 = null;
              } else {
                _tmpStatus_3 = _cursor.getString(_cursorIndexOfMeetSettingSettingsAudioStatus);
              }
              _tmpAudioCallSetting.setStatus(_tmpStatus_3);
              final String _tmpPreferredTime_1;
              if (_cursor.isNull(_cursorIndexOfMeetSettingSettingsAudioPreferredTime)) {
                _tmpPreferredTime_1 = null;
              } else {
                _tmpPreferredTime_1 = _cursor.getString(_cursorIndexOfMeetSettingSettingsAudioPreferredTime);
              }
              _tmpAudioCallSetting.setPreferredTime(_tmpPreferredTime_1);
              final boolean _tmpCanMeet_1;
              final int _tmp_114;
              _tmp_114 = _cursor.getInt(_cursorIndexOfMeetSettingSettingsAudioCanMeet);
              _tmpCanMeet_1 = _tmp_114 != 0;
              _tmpAudioCallSetting.setCanMeet(_tmpCanMeet_1);
              final boolean _tmpCanMeetGamified_1;
              final int _tmp_115;
              _tmp_115 = _cursor.getInt(_cursorIndexOfMeetSettingSettingsAudioCanMeetGamified);
              _tmpCanMeetGamified_1 = _tmp_115 != 0;
              _tmpAudioCallSetting.setCanMeetGamified(_tmpCanMeetGamified_1);
            }
            final Chat _tmpChat;
            final boolean _tmp_116;
            _tmp_116 = _cursor.isNull(_cursorIndexOfCallsAndChatHideMessage);
            final boolean _tmp_117;
            _tmp_117 = _cursor.isNull(_cursorIndexOfCallsAndChatUnreadChatCount);
            final boolean _tmp_118;
            _tmp_118 = _cursor.isNull(_cursorIndexOfCallsAndChatUnreadMessagesCount);
            final boolean _tmp_119;
            _tmp_119 = _cursor.isNull(_cursorIndexOfCallsAndChatUnreadVideoCallCount);
            final boolean _tmp_120;
            _tmp_120 = _cursor.isNull(_cursorIndexOfCallsAndChatDisplayNameChat);
            final boolean _tmp_121;
            _tmp_121 = _cursor.isNull(_cursorIndexOfCallsAndChatHideMessageInWindow);
            final boolean _tmp_122;
            _tmp_122 = _cursor.isNull(_cursorIndexOfCallsAndChatReceiverFilteredOut);
            // Chat stays null only when all seven chat columns are NULL.
            if (_tmp_116 && _tmp_117 && _tmp_118 && _tmp_119 && _tmp_120 && _tmp_121 && _tmp_122) {
              _tmpChat = null;
            } else {
              final boolean _tmpHideMessage;
              final int _tmp_123;
              _tmp_123 = _cursor.getInt(_cursorIndexOfCallsAndChatHideMessage);
              _tmpHideMessage = _tmp_123 != 0;
              final int _tmpUnreadChatCount;
              // The three unread counters are primitive ints, so a NULL cell reads as 0.
              _tmpUnreadChatCount = _cursor.getInt(_cursorIndexOfCallsAndChatUnreadChatCount);
              final int _tmpUnreadMessagesCount;
              _tmpUnreadMessagesCount = _cursor.getInt(_cursorIndexOfCallsAndChatUnreadMessagesCount);
              final int _tmpUnreadVideoCallCount;
              _tmpUnreadVideoCallCount = _cursor.getInt(_cursorIndexOfCallsAndChatUnreadVideoCallCount);
              final String _tmpDisplayNameChat_1;
              if (_cursor.isNull(_cursorIndexOfCallsAndChatDisplayNameChat)) {
                _tmpDisplayNameChat_1 = null;
              } else {
                _tmpDisplayNameChat_1 = _cursor.getString(_cursorIndexOfCallsAndChatDisplayNameChat);
              }
              // Hide-in-window and receiver-filtered-out keep three states (null, true, false)
              // through the boxed Integer step.
              final Boolean _tmpHideMessageInWindow;
              final Integer _tmp_124;
              if (_cursor.isNull(_cursorIndexOfCallsAndChatHideMessageInWindow)) {
                _tmp_124 = null;
              } else {
                _tmp_124 = _cursor.getInt(_cursorIndexOfCallsAndChatHideMessageInWindow);
              }
              if (_tmp_124 == null) {
                _tmpHideMessageInWindow = null;
              } else {
                _tmpHideMessageInWindow = _tmp_124 != 0;
              }
              final Boolean _tmpReceiverFilteredOut;
              final Integer _tmp_125;
              if (_cursor.isNull(_cursorIndexOfCallsAndChatReceiverFilteredOut)) {
                _tmp_125 = null;
              } else {
                _tmp_125 = _cursor.getInt(_cursorIndexOfCallsAndChatReceiverFilteredOut);
              }
              if (_tmp_125 == null) {
                _tmpReceiverFilteredOut = null;
              } else {
                _tmpReceiverFilteredOut = _tmp_125 != 0;
              }
              _tmpChat = new Chat(_tmpHideMessage,_tmpUnreadChatCount,_tmpUnreadMessagesCount,_tmpUnreadVideoCallCount,_tmpDisplayNameChat_1,_tmpHideMessageInWindow,_tmpReceiverFilteredOut);
            }
            // Sections is the tenth constructor argument even though it is read second; the
            // argument order follows the Profile constructor, not the column order.
            _item = new Profile(_tmpId,_tmpBasic,_tmpAccount,_tmpBriefInfo,_tmpChatDetails,_tmpHoroscope,_tmpOther,_tmpPhotoDetails,_tmpRelationshipActions,_tmpSections,_tmpVerification,_tmpInviteData,_tmpInvitationDetails,_tmpMeetSetting,_tmpProfileFlags,_tmpAudioCallSetting,_tmpChat);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run; the statement stays bound so the next
          // invalidation can run it again.
          _cursor.close();
        }
      }

      // The bound query goes back to Room's pool only when the garbage collector finalizes this
      // callable, which happens after the LiveData and its observers are gone.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns LiveData with the profile ids of one type, oldest date first, refreshed whenever
   * ProfileType changes. A null type gives an empty list.
   */
  @Override
  public LiveData<List<String>> loadProfileIds(final String type) {
    final String _sql = "Select profileId FROM ProfileType WHERE type=? ORDER BY date ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    // Only ProfileType is observed, since this query never reads Profile.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ProfileType"}, false, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each row adds exactly one entry, including null for a NULL profileId, so the list size
          // always equals the row count.
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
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
        }
      }

      // Keeps the statement alive across re-runs until this callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Like loadProfileIds but capped at limit ids after ordering by date, oldest first. Example:
   * dates 10, 20, 30 with limit 2 give the ids dated 10 and 20.
   */
  @Override
  public LiveData<List<String>> loadProfileIdsWithLimit(final String type, final int limit) {
    final String _sql = "Select profileId FROM ProfileType WHERE type=? ORDER BY date ASC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    _argIndex = 2;
    // The limit is fixed when the LiveData is created; each re-run reuses it, so a different cap
    // needs a new call. A negative limit means no cap in SQLite.
    _statement.bindLong(_argIndex, limit);
    return __db.getInvalidationTracker().createLiveData(new String[]{"ProfileType"}, false, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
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
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns LiveData with the full ProfileType rows of one type, oldest date first, re-read
   * whenever the table changes.
   */
  @Override
  public LiveData<List<ProfileType>> loadProfileTypes(final String type) {
    final String _sql = "Select * FROM ProfileType WHERE type=? ORDER BY date ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    // Watches ProfileType only; changes to Profile do not re-run this query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ProfileType"}, false, new Callable<List<ProfileType>>() {
      @Override
      public List<ProfileType> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
          final int _cursorIndexOfRefined = CursorUtil.getColumnIndexOrThrow(_cursor, "refined");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final List<ProfileType> _result = new ArrayList<ProfileType>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProfileType _item;
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpProfileId;
            if (_cursor.isNull(_cursorIndexOfProfileId)) {
              _tmpProfileId = null;
            } else {
              _tmpProfileId = _cursor.getString(_cursorIndexOfProfileId);
            }
            final boolean _tmpRefined;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfRefined);
            _tmpRefined = _tmp != 0;
            // As in findProfileType, id and date are applied through setters after the three-value
            // constructor.
            _item = new ProfileType(_tmpType,_tmpProfileId,_tmpRefined);
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final long _tmpDate;
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            _item.setDate(_tmpDate);
            _result.add(_item);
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

  /**
   * Inserts the whole list in one transaction, so all rows are written together or the transaction
   * rolls back if an insert throws. Rows that clash with existing ones are skipped because of
   * INSERT OR IGNORE.
   */
  @Override
  public void insertProfileTypes(final List<ProfileType> types) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds and runs its insert statement once per list element inside the
      // transaction opened above.
      __insertionAdapterOfProfileType.insert(types);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Wraps the superclass's default implementation in one transaction, so its steps, whatever they
   * are, commit together or roll back together. Unlike the other writes, it does not check for a
   * suspending transaction first.
   */
  @Override
  public void replaceProfileTypes(final List<ProfileType> types) {
    __db.beginTransaction();
    try {
      // Calls the superclass version, whose body decides which rows are removed and inserted.
      super.replaceProfileTypes(types);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same transaction wrapper as replaceProfileTypes, for the superclass method that takes a
   * profile id.
   */
  @Override
  public void replaceProfileTypesFor(final String profileId, final List<ProfileType> types) {
    __db.beginTransaction();
    try {
      super.replaceProfileTypesFor(profileId,types);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the rows of one profile whose type is in the given list. The SQL is built per call
   * because the number of placeholders depends on the list size. A null list throws at size().
   */
  @Override
  public void replaceProfileIds(final String profileId, final List<String> types) {
    __db.assertNotSuspendingTransaction();
    // Builds text like DELETE FROM ProfileType WHERE profileId=? AND type IN(?,?,?) for three
    // types; an empty list yields IN() with no placeholders.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM ProfileType WHERE profileId=");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND type IN(");
    // The size taken here sets both the placeholder count and how many values the loop below
    // binds; changing the list in between would make them disagree.
    final int _inputSize = types.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled fresh on every call instead of taken from a shared statement, since the SQL text
    // changes with the list size.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    if (profileId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, profileId);
    }
    // Index 1 holds the profile id, so the list values start at 2. Example: two types bind at 2
    // and 3.
    _argIndex = 2;
    for (String _item : types) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The statement is compiled and bound before the transaction opens; only the delete itself
    // runs inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Despite its name, this deletes nothing: it sets refined to 0 on every row, in its own
   * transaction.
   */
  @Override
  public void clearProfileTypes() {
    __db.assertNotSuspendingTransaction();
    // Takes the shared reset statement; the finally block returns it after the transaction ends.
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetRefined.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfResetRefined.release(_stmt);
    }
  }

  /**
   * Despite its name, this deletes nothing: it marks with refined=1 every row whose profileId is
   * in the list, whatever the row's type. A null list throws at size().
   */
  @Override
  public void deleteProfileIds(final List<String> ids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The placeholders are added below to match the list size. Example: ids A and B give IN (?,?)
    // with A at index 1 and B at index 2.
    _stringBuilder.append("UPDATE ProfileType SET refined=1 WHERE profileId IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // A null element is bound as SQL NULL, and IN never matches NULL, so such an element marks no
    // row.
    for (String _item : ids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The update runs in its own transaction, so rows are marked all at once or not at all if the
    // update throws.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
