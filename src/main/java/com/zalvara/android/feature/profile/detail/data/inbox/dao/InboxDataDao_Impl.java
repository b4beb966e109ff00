/*
 * Stores and clears InboxData rows through Room. One insertion adapter flattens the nested
 * InvitationData and InvitationDetails objects into seven positional columns using INSERT OR
 * REPLACE, so a row with an existing key is overwritten rather than rejected. A shared DELETE
 * statement empties the table. Every public method first asserts it is not inside a suspending
 * transaction, then opens a transaction, marks it successful only after the write returns, and
 * ends it in finally. If the write throws, it is therefore rolled back.
 */
package com.zalvara.android.feature.profile.detail.data.inbox.dao;

import app.icons.ProfileConverters;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import com.zalvara.android.feature.profile.detail.data.inbox.InvitationData;
import com.zalvara.android.feature.profile.detail.data.inbox.InvitationDetails;

import java.util.Collections;
import java.util.List;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class InboxDataDao_Impl implements InboxDataDao {
  private final RoomDatabase __db;

  /**
   * The single converter instance used by bind to turn the data list and message footer into the
   * strings stored in columns 2 and 3.
   */
  private final ProfileConverters __profileConverters = new ProfileConverters();

  private final EntityInsertionAdapter<InboxData> __insertionAdapterOfInboxData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public InboxDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInboxData = new EntityInsertionAdapter<InboxData>(__db) {
      public String createQuery() {
        return "INSERT OR REPLACE INTO `InboxData` (`profileId`,`data`,`message`,`profileStatusMessage`,`actionstatusTime`,`actionstatustext`,`receivedNew`) VALUES (?,?,?,?,?,?,?)";
      }

      // Placeholder indices are 1-based and follow the column order in createQuery, so adding or
      // reordering a column means renumbering every bind below.
      public void bind(SupportSQLiteStatement stmt, InboxData value) {
        if (value.getProfileId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getProfileId());
        }
        InvitationData _tmpInvitationData = value.getInvitationData();
        if (_tmpInvitationData != null) {
          final String _tmp = __profileConverters.stringsToString(_tmpInvitationData.getData());
          if (_tmp == null) {
            stmt.bindNull(2);
          } else {
            stmt.bindString(2, _tmp);
          }
          final String _tmp_1 = __profileConverters.footerToString(_tmpInvitationData.getMessage());
          if (_tmp_1 == null) {
            stmt.bindNull(3);
          } else {
            stmt.bindString(3, _tmp_1);
          }
          if (_tmpInvitationData.getProfileStatusMessage() == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, _tmpInvitationData.getProfileStatusMessage());
          }
        } else {
          // A missing InvitationData stores NULL in all three of its columns rather than leaving
          // them unbound.
          stmt.bindNull(2);
          stmt.bindNull(3);
          stmt.bindNull(4);
        }
        InvitationDetails _tmpInvitationDetails = value.getInvitationDetails();
        if (_tmpInvitationDetails != null) {
          // The action time is a primitive long, so it is bound directly whenever the details
          // object exists.
          stmt.bindLong(5, _tmpInvitationDetails.getActionstatusTime());
          if (_tmpInvitationDetails.getActionstatustext() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmpInvitationDetails.getActionstatustext());
          }
          // SQLite has no boolean type, so receivedNew is stored as 1 for true and 0 for false.
          final int _tmp_2 = _tmpInvitationDetails.getReceivedNew() ? 1 : 0;
          stmt.bindLong(7, _tmp_2);
        } else {
          // A missing InvitationDetails stores NULL in columns 5 to 7, including the time and flag
          // columns that otherwise always get a value.
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      public String createQuery() {
        final String _query = "DELETE from InboxData";
        return _query;
      }
    };
  }

  /**
   * Reports no converters that must be supplied from outside; ProfileConverters is instead
   * constructed directly in this class.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(List<InboxData> inboxData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written inside one transaction, so either every row is stored or, on an
      // exception, none is.
      __insertionAdapterOfInboxData.insert(inboxData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(InboxData inboxData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfInboxData.insert(inboxData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally after it
    // ends, so it is returned even when the delete fails.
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
}
