/*
 * Keeps per-profile phone contact details in Room and serves them, joined with profile fields, to
 * observers. savePhoneDetails writes whole rows, saveSmsDetails rewrites only one profile's
 * last-SMS column, and clearAll empties the table; each write runs in its own transaction.
 * getDetails returns LiveData that the invalidation tracker reruns whenever a watched table
 * changes, mapping the first matching view row (or null) through the shared ProfileConverters
 * instance. The two SharedSQLiteStatement fields are compiled once and reused, each acquired and
 * released around a single write.
 */
package app.profile.contact;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.icons.ProfileConverters;

import com.zalvara.android.feature.profile.detail.data.PhoneDetails;
import com.zalvara.android.feature.profile.detail.data.SmsDetails;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The phone book (table phone_details) and its view ComposedPhoneDetails, which joins each row
 * with the stored profile's name, photos, gender, section and contact status.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PhonebookDao_Impl extends ProfileContactRepository {
  private final RoomDatabase __db;

  private final ProfileConverters __profileConverters = new ProfileConverters();

  private final EntityInsertionAdapter<PhoneDetails> __insertionAdapterOfPhoneDetails;

  private final SharedSQLiteStatement __preparedStmtOfSaveSmsDetails;

  private final SharedSQLiteStatement __preparedStmtOfClearAll;

  // Only builds the insert adapter and the two reusable statements for the given database; no SQL
  // runs until a method is called.
  public PhonebookDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPhoneDetails = new EntityInsertionAdapter<PhoneDetails>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a save for a profile that already has a row replace the whole row, so
        // columns such as lastSmsSent take the new object's values, null included.
        return "INSERT OR REPLACE INTO `phone_details` (`profileId`,`phone`,`emailId`,`convenientTime`,`fromConvenientHours`,`fromConvenientMinutes`,`toConvenientHours`,`toConvenientMinutes`,`lastUpdatedDate`,`contactUnavailableText`,`dnd`,`contactSettingStatus`,`lastSmsSent`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PhoneDetails value) {
        // Placeholders are bound in the column-list order of the insert query, so adding a column
        // means changing both the query and these indexes.
        stmt.bindString(1, value.getProfileId());
        stmt.bindString(2, value.getPhone());
        bindNullable(stmt, 3, value.getEmailId());
        bindNullable(stmt, 4, value.getConvenientTime());
        stmt.bindLong(5, value.getFromConvenientHours());
        stmt.bindLong(6, value.getFromConvenientMinutes());
        stmt.bindLong(7, value.getToConvenientHours());
        stmt.bindLong(8, value.getToConvenientMinutes());
        // lastUpdatedDate is a nullable Long; a null is stored as SQL NULL instead of being
        // unboxed.
        if (value.getLastUpdatedDate() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getLastUpdatedDate());
        }
        bindNullable(stmt, 10, value.getContactUnavailableText());
        // SQLite has no boolean type, so dnd is stored as 1 or 0 and read back in getDetails as
        // getInt != 0.
        stmt.bindLong(11, value.getDnd() ? 1 : 0);
        bindNullable(stmt, 12, value.getContactSettingStatus());
        bindNullable(stmt, 13, value.getLastSmsSent());
      }
    };
    this.__preparedStmtOfSaveSmsDetails = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Writes one profile's serialized SMS list; an id with no row matches nothing and changes
        // nothing.
        return "UPDATE phone_details SET lastSmsSent = ? WHERE profileId = ?";
      }
    };
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM phone_details";
      }
    };
  }

  // Binds SQL NULL for a null string and the text otherwise; every nullable text column goes
  // through it.
  private static void bindNullable(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  @Override
  public LiveData<ComposedPhoneDetails> getDetails(final String profileId) {
    final String _sql = "SELECT * FROM ComposedPhoneDetails WHERE profileId = ?";
    // The query has one argument slot for profileId; the LiveData holds the acquired query and
    // reruns it on each table change.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, profileId);
    // The view reads phone_details and Profile: a change to either reruns the query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ComposedPhoneDetails", "phone_details", "Profile"}, false, new Callable<ComposedPhoneDetails>() {
      @Override
      public ComposedPhoneDetails call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // No row for the id makes the LiveData emit null; if several rows matched, only the
          // first is read.
          if (!_cursor.moveToFirst()) {
            return null;
          }
          // Indexes are looked up by column name on each run, so a renamed view column throws here
          // instead of reading the wrong value.
          final int _profileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
          final int _postedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "accountpostedBy");
          final int _displayName = CursorUtil.getColumnIndexOrThrow(_cursor, "basicdisplayName");
          final int _photos = CursorUtil.getColumnIndexOrThrow(_cursor, "photoDetailsphotos");
          final int _convenientTime = CursorUtil.getColumnIndexOrThrow(_cursor, "convenientTime");
          final int _lastSmsSent = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSmsSent");
          final int _lastUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedDate");
          final int _phone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _dnd = CursorUtil.getColumnIndexOrThrow(_cursor, "dnd");
          final int _membershipTag = CursorUtil.getColumnIndexOrThrow(_cursor, "accountmembershipTag");
          final int _emailId = CursorUtil.getColumnIndexOrThrow(_cursor, "emailId");
          final int _unavailableText = CursorUtil.getColumnIndexOrThrow(_cursor, "contactUnavailableText");
          final int _contactStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "relationshipActions_contactstatus");
          final int _gender = CursorUtil.getColumnIndexOrThrow(_cursor, "basicgender");
          final int _se = CursorUtil.getColumnIndexOrThrow(_cursor, "otherse");
          // lastUpdatedDate is stored as its yyyyMMddHHmmss digits; the screen reads them as text.
          final String _lastUpdate = _cursor.isNull(_lastUpdatedDate) ? null : String.valueOf(_cursor.getLong(_lastUpdatedDate));
          // Arguments are positional, so their order must match the ComposedPhoneDetails
          // constructor.
          return new ComposedPhoneDetails(
              _cursor.getString(_profileId),
              _cursor.getString(_postedBy),
              _cursor.getString(_displayName),
              __profileConverters.toPhotos(_cursor.getString(_photos)),
              _cursor.getString(_convenientTime),
              _cursor.isNull(_lastSmsSent) ? null : __profileConverters.toSmsDetails(_cursor.getString(_lastSmsSent)),
              _lastUpdate,
              _cursor.getString(_phone),
              _cursor.getInt(_dnd) != 0,
              _cursor.getString(_membershipTag),
              _cursor.getString(_emailId),
              _cursor.getString(_unavailableText),
              _cursor.getString(_contactStatus),
              _cursor.getString(_gender),
              _cursor.getString(_se));
        } finally {
          // Closing in finally frees the cursor even when a converter throws during mapping.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query can only be returned once the callable itself is collected, because the
        // LiveData may rerun it at any time.
        _statement.release();
      }
    });
  }

  @Override
  public void refresh() {
    // Rechecks the tables for changes, so the observed details are read again if they changed.
    __db.getInvalidationTracker().refreshVersionsAsync();
  }

  @Override
  public void savePhoneDetails(final List<PhoneDetails> phoneDetails) {
    // Room forbids this blocking transaction inside a suspending one on the same thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction: if any row throws, setTransactionSuccessful
      // is skipped and endTransaction rolls back all of them; an empty list commits nothing.
      __insertionAdapterOfPhoneDetails.insert(phoneDetails);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveSmsDetails(final String profileId, final List<SmsDetails> smsDetailsList) {
    __db.assertNotSuspendingTransaction();
    // The statement is bound before the transaction begins and released in finally, so it returns
    // to the shared slot even when the update fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfSaveSmsDetails.acquire();
    // The converter turns the whole SMS list into one string, which replaces any list stored
    // earlier.
    _stmt.bindString(1, __profileConverters.smsDetailsToString(smsDetailsList));
    _stmt.bindString(2, profileId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSaveSmsDetails.release(_stmt);
    }
  }

  @Override
  public void clearAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every row, so observers of getDetails then receive null for every profile.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearAll.release(_stmt);
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
