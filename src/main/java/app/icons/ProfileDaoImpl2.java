/*
 * Reads and writes the relationship columns of rows in the Profile table through Room. Three reads
 * are offered: a one-off lookup of a single contact status, a LiveData that reloads one profile's
 * relationship data whenever the Profile table changes, and a batch load for a list of ids. Each
 * write binds its values into one of six prepared statements that the instance holds, runs a
 * single update inside its own transaction, and then releases the statement. The blocking read and
 * write paths first check that the calling thread is not inside a suspending transaction. The
 * database and the prepared statements are the only state, and they are shared by every call.
 */
package app.icons;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Overrides the query and update methods of RelationshipRepository with hand-bound SQL, all aimed
 * at the Profile table.
 */
public final class ProfileDaoImpl2 extends RelationshipRepository {

    /**
     * Every query and statement runs against this database, which also provides the transactions
     * and the invalidation tracker that getRelationshipFlow relies on.
     */
    private final RoomDatabase database;

    /**
     * SharedSQLiteStatement compiles its SQL once and returns that statement from acquire while it
     * is free. Every acquire in this class is paired with a release in a finally block so the
     * statement can be reused. This one sets the contact status alone and is used by
     * updateContactStatus.
     */
    private final SharedSQLiteStatement updateContactStatusStatement;
    /**
     * Sets the contact status and is_super together, and is used by setBlockedWithReason.
     */
    private final SharedSQLiteStatement updateContactStatusAndSuperStatement;
    /**
     * Sets relationshipActions_maybe, and is used by setProfileHidden.
     */
    private final SharedSQLiteStatement updateMaybeStatement;
    /**
     * Sets the contact status and the blocked timestamp, and is used by markBlocked.
     */
    private final SharedSQLiteStatement updateContactStatusAndBlockedStatement;
    /**
     * Sets the contact status, the blocked timestamp and is_reported, and is used by
     * markBlockedReported.
     */
    private final SharedSQLiteStatement updateContactStatusBlockedAndReportedStatement;
    /**
     * Sets relationshipActions_ignored, and is used by setMemberFlag.
     */
    private final SharedSQLiteStatement updateIgnoredStatement;

    public ProfileDaoImpl2(final RoomDatabase database) {
        this.database = database;

        updateContactStatusStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // COLLATE NOCASE makes the id comparison ignore ASCII case, so binding 'AbC'
                // updates the row whose id is 'abc'. The maybe, blocked, reported and ignored
                // updates below compare ids exactly instead.
                return "Update Profile Set relationshipActions_contactstatus=? Where id=? COLLATE NOCASE";
            }
        };

        updateContactStatusAndSuperStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Parameter 1 is the status, parameter 2 is is_super as 0 or 1, and parameter 3 is
                // the id, which is matched without regard to ASCII case as in the status-only
                // update.
                return "Update Profile Set relationshipActions_contactstatus=?, relationshipActions_is_super=? Where id=? COLLATE NOCASE";
            }
        };

        updateMaybeStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Parameter 1 is the flag as 0 or 1 and parameter 2 is the id, which must match
                // exactly.
                return "Update Profile Set relationshipActions_maybe=? Where id=?";
            }
        };

        updateContactStatusAndBlockedStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // The bind order is status, then blocked time, then id.
                return "Update Profile Set relationshipActions_contactstatus=?, relationshipActions_blocked_timestamp=? Where id=?";
            }
        };
        updateContactStatusBlockedAndReportedStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // The bind order is status, blocked time, the reported flag as 0 or 1, and then
                // id.
                return "Update Profile Set relationshipActions_contactstatus=?, relationshipActions_blocked_timestamp=?, relationshipActions_is_reported=? Where id=?";
            }
        };

        updateIgnoredStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "Update Profile Set relationshipActions_ignored=? Where id=?";
            }
        };


    }

    /**
     * Returns the shared immutable empty list, so any attempt to add to it throws
     * UnsupportedOperationException.
     */
    public static List<Class<?>> getEmptyClassList(){
        return Collections.emptyList();
    }

    /**
     * Runs synchronously on the caller's thread and matches the id exactly, with no NOCASE. It
     * returns null both when no row has the id and when the row's status column is NULL, so a
     * caller cannot tell those two cases apart.
     */
    @Override
    public String getRelationshipStatus(final String uidParticipant) {
        final String _sql = "Select relationshipActions_contactstatus From Profile Where id=? Limit 1";
        // Takes a pooled query object sized for one argument, which the finally block hands back
        // through release.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null id binds SQL NULL, and id=NULL is never true, so the method returns null.
        if (uidParticipant == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, uidParticipant);
        }
        // Throws if the current thread is inside a suspending transaction, where this blocking
        // query must not run.
        database.assertNotSuspendingTransaction();
        // Passing false skips copying the cursor into memory, and passing null supplies no
        // cancellation signal.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final String _result;
            if (_cursor.moveToFirst()) {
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

    /**
     * Returns LiveData that runs the callable when it is observed and again after each
     * invalidation of the Profile table. It emits null while no row has the id.
     */
    @Override
    public LiveData<ComposedRelationshipData> getRelationshipFlow(final String idProfile) {
        // The callable reads columns by position from 0 to 16, not by name. Adding, removing or
        // reordering a column here means changing every index below and the matching list in
        // fetchRelationships.
        final String _sql = "Select  id, accountmembershipTag, relationshipActions_can_communicate, block_connect, accountstatus, accounthidden,relationshipActions_can_send_reminder, relationshipActions_maybe, relationshipActions_ignored, relationshipActions_can_cancel, relationshipActions_can_chat, relationshipActions_contactstatus, relationshipActions_blocked_timestamp, otherhidden_reason, relationshipActions_is_filtered, othermatchTag, relationshipActions_is_super From Profile Where id=? Limit 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The id is bound once, here, and the same bound query serves every re-run of the
        // callable.
        if (idProfile == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, idProfile);
        }
        // The table array lists which invalidations trigger a reload, and false means each reload
        // runs outside a transaction.
        return database.getInvalidationTracker().createLiveData(new String[]{"Profile"}, false, new Callable<ComposedRelationshipData>() {
            @Override
            public ComposedRelationshipData call() throws Exception {
                ComposedRelationshipData _result = null;
                Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Only the first row is read, which fits Limit 1. If there is no row, _result
                    // stays null and is emitted as null.
                    if (_cursor.moveToFirst()) {
                        final String _tmpId;
                        if (_cursor.isNull(0)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(0);
                        }
                        final String _tmpAccountMembershipTag;
                        if (_cursor.isNull(1)) {
                            _tmpAccountMembershipTag = null;
                        } else {
                            _tmpAccountMembershipTag = _cursor.getString(1);
                        }
                        final boolean _tmpCanCommunicate;
                        // Flag columns count as true for any non-zero value. A NULL reads as 0
                        // through getInt, so it becomes false.
                        _tmpCanCommunicate = _cursor.getInt(2) != 0;
                        final boolean _tmpBlockConnect;
                        _tmpBlockConnect = _cursor.getInt(3) != 0;
                        final String _tmpAccountStatus;
                        if (_cursor.isNull(4)) {
                            _tmpAccountStatus = null;
                        } else {
                            _tmpAccountStatus = _cursor.getString(4);
                        }
                        final boolean _tmpAccountHidden;
                        _tmpAccountHidden = _cursor.getInt(5) != 0;
                        final boolean _tmpCanSendReminder;
                        _tmpCanSendReminder = _cursor.getInt(6) != 0;
                        final boolean _tmpMaybe;
                        _tmpMaybe = _cursor.getInt(7) != 0;
                        final boolean _tmpIgnored;
                        _tmpIgnored = _cursor.getInt(8) != 0;
                        final boolean _tmpCanCancel;
                        _tmpCanCancel = _cursor.getInt(9) != 0;
                        final boolean _tmpCanChat;
                        _tmpCanChat = _cursor.getInt(10) != 0;
                        final String _tmpContactStatus;
                        if (_cursor.isNull(11)) {
                            _tmpContactStatus = null;
                        } else {
                            _tmpContactStatus = _cursor.getString(11);
                        }
                        final long _tmpBlockedTimestamp;
                        // The timestamp has no null check, so a NULL blocked timestamp comes back
                        // as 0.
                        _tmpBlockedTimestamp = _cursor.getLong(12);
                        final String _tmpReason;
                        if (_cursor.isNull(13)) {
                            _tmpReason = null;
                        } else {
                            _tmpReason = _cursor.getString(13);
                        }
                        final boolean _tmpFiltered;
                        _tmpFiltered = _cursor.getInt(14) != 0;
                        final String _tmpMatchTag;
                        if (_cursor.isNull(15)) {
                            _tmpMatchTag = null;
                        } else {
                            _tmpMatchTag = _cursor.getString(15);
                        }
                        final boolean _tmpIsSuper;
                        _tmpIsSuper = _cursor.getInt(16) != 0;
                        // The constructor's argument order differs from the column order. For
                        // example, can_cancel (column 9) is the first argument and id (column 0)
                        // is the last, so both lists must be kept in step when either one changes.
                        _result = new ComposedRelationshipData(_tmpCanCancel, _tmpCanChat, _tmpCanSendReminder, _tmpContactStatus, _tmpMaybe, _tmpBlockConnect, _tmpIgnored, _tmpCanCommunicate, _tmpAccountMembershipTag, _tmpBlockedTimestamp, _tmpAccountStatus, _tmpAccountHidden, _tmpReason, _tmpFiltered, _tmpMatchTag, _tmpIsSuper, _tmpId);
                    }
                } finally {
                    // Only the cursor is closed after each run, because the query must stay bound
                    // for the next reload.
                    _cursor.close();
                }
                return _result;
            }

            // The query is returned to the pool only when the callable is garbage collected,
            // because every reload of the LiveData reuses it. The timing of that return is up to
            // the collector.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Builds one IN query with a placeholder per id, so three ids give 'id IN (?,?,?)' and three
     * bindings. Rows come back in SQLite's order rather than the input order, ids with no row are
     * simply absent, and a duplicate id still yields its row once. An empty list gives an empty IN
     * list and an empty result, a null list throws when size is read, and a very long list can
     * exceed SQLite's limit on bound parameters.
     */
    @Override
    public List<ComposedRelationshipData> fetchRelationships(final List<String> profileIds) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("Select  id, accountmembershipTag, relationshipActions_can_communicate, block_connect, accountstatus, accounthidden,relationshipActions_can_send_reminder, relationshipActions_maybe, relationshipActions_ignored, relationshipActions_can_cancel, relationshipActions_can_chat, relationshipActions_contactstatus, relationshipActions_blocked_timestamp, otherhidden_reason, relationshipActions_is_filtered, othermatchTag, relationshipActions_is_super From Profile Where id IN (");
        final int _inputSize = profileIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The argument count equals the list size because the query has no other parameters.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Binding indexes start at 1 and follow the list order, matching the placeholders from
        // left to right. A null element binds NULL and matches no row.
        for (String _item : profileIds) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        // Throws if the current thread is inside a suspending transaction, just as in
        // getRelationshipStatus.
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // getCount sizes the list up front. Each pass of the loop maps one row using the same
            // column positions and constructor order as getRelationshipFlow.
            final List<ComposedRelationshipData> _result = new ArrayList<ComposedRelationshipData>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final ComposedRelationshipData _item_1;
                final String _tmpId;
                if (_cursor.isNull(0)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(0);
                }
                final String _tmpAccountMembershipTag;
                if (_cursor.isNull(1)) {
                    _tmpAccountMembershipTag = null;
                } else {
                    _tmpAccountMembershipTag = _cursor.getString(1);
                }
                final boolean _tmpCanCommunicate;
                _tmpCanCommunicate = _cursor.getInt(2) != 0;
                final boolean _tmpBlockConnect;
                _tmpBlockConnect = _cursor.getInt(3) != 0;
                final String _tmpAccountStatus;
                if (_cursor.isNull(4)) {
                    _tmpAccountStatus = null;
                } else {
                    _tmpAccountStatus = _cursor.getString(4);
                }
                final boolean _tmpAccountHidden;
                _tmpAccountHidden = _cursor.getInt(5) != 0;
                final boolean _tmpCanSendReminder;
                _tmpCanSendReminder = _cursor.getInt(6) != 0;
                final boolean _tmpMaybe;
                _tmpMaybe = _cursor.getInt(7) != 0;
                final boolean _tmpIgnored;
                _tmpIgnored = _cursor.getInt(8) != 0;
                final boolean _tmpCanCancel;
                _tmpCanCancel = _cursor.getInt(9) != 0;
                final boolean _tmpCanChat;
                _tmpCanChat = _cursor.getInt(10) != 0;
                final String _tmpContactStatus;
                if (_cursor.isNull(11)) {
                    _tmpContactStatus = null;
                } else {
                    _tmpContactStatus = _cursor.getString(11);
                }
                final long _tmpBlockedTimestamp;
                _tmpBlockedTimestamp = _cursor.getLong(12);
                final String _tmpReason;
                if (_cursor.isNull(13)) {
                    _tmpReason = null;
                } else {
                    _tmpReason = _cursor.getString(13);
                }
                final boolean _tmpFiltered;
                _tmpFiltered = _cursor.getInt(14) != 0;
                final String _tmpMatchTag;
                if (_cursor.isNull(15)) {
                    _tmpMatchTag = null;
                } else {
                    _tmpMatchTag = _cursor.getString(15);
                }
                final boolean _tmpIsSuper;
                _tmpIsSuper = _cursor.getInt(16) != 0;
                _item_1 = new ComposedRelationshipData(_tmpCanCancel, _tmpCanChat, _tmpCanSendReminder, _tmpContactStatus, _tmpMaybe, _tmpBlockConnect, _tmpIgnored, _tmpCanCommunicate, _tmpAccountMembershipTag, _tmpBlockedTimestamp, _tmpAccountStatus, _tmpAccountHidden, _tmpReason, _tmpFiltered, _tmpMatchTag, _tmpIsSuper, _tmpId);
                _result.add(_item_1);
            }
            return _result;
        } finally {
            // The cursor is closed and the pooled query released, whether the mapping finishes or
            // throws.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Stores value as 1 or 0 in relationshipActions_ignored for the row whose id matches exactly.
     * An unknown or null id changes no row and raises no error.
     */
    @Override
    public void setMemberFlag(final String uidParticipant, final boolean value) {
        // Fails fast if the thread is inside a suspending transaction, as every write here does
        // before touching the database.
        database.assertNotSuspendingTransaction();
        // acquire returns the shared compiled statement, and the finally block below returns it
        // after the transaction ends.
        final SupportSQLiteStatement _stmt = updateIgnoredStatement.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, value ? 1 : 0);
        _argIndex = 2;
        if (uidParticipant == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, uidParticipant);
        }
        // The single update runs in its own transaction. If executeUpdateDelete throws,
        // setTransactionSuccessful is skipped and endTransaction rolls the change back.
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // The statement is released after endTransaction, so it goes back for reuse even when
            // the update fails.
            updateIgnoredStatement.release(_stmt);
        }
    }

    /**
     * Writes the status and the blocked time in a single update, so the two columns change
     * together or not at all. A null status stores NULL, and the id must match exactly.
     */
    @Override
    public void markBlocked(final String uidParticipant, final long blockedTime,
                            final String status) {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = updateContactStatusAndBlockedStatement.acquire();
        int _argIndex = 1;
        if (status == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, status);
        }
        _argIndex = 2;
        // The time is stored unchanged as an integer, and getRelationshipFlow and
        // fetchRelationships read it back with getLong.
        _stmt.bindLong(_argIndex, blockedTime);
        _argIndex = 3;
        if (uidParticipant == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, uidParticipant);
        }
        database.beginTransaction();
        try {
           _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            updateContactStatusAndBlockedStatement.release(_stmt);
        }
    }

    /**
     * Works like markBlocked but also stores isReport as 1 or 0, all in one update. The four
     * values are bound in the order the SQL lists them.
     */
    @Override
    public void markBlockedReported(final String uidParticipant, final long blockedTime,
            final String status, final boolean isReport) {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = updateContactStatusBlockedAndReportedStatement.acquire();
        int _argIndex = 1;
        if (status == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, status);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, blockedTime);
        _argIndex = 3;
        // The boolean is stored as an integer, so true becomes 1 and false becomes 0.
        _stmt.bindLong(_argIndex, isReport ? 1 : 0);
        _argIndex = 4;
        if (uidParticipant == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, uidParticipant);
        }
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            updateContactStatusBlockedAndReportedStatement.release(_stmt);
        }
    }

    /**
     * Stores value as 1 or 0 in relationshipActions_maybe, which the read methods return as the
     * maybe flag. The id must match exactly.
     */
    @Override
    public void setProfileHidden(final String uidParticipant, final boolean value) {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = updateMaybeStatement.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, value ? 1 : 0);
        _argIndex = 2;
        if (uidParticipant == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, uidParticipant);
        }
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            updateMaybeStatement.release(_stmt);
        }
    }

    /**
     * Sets only the contact status, matching the id without regard to ASCII case.
     * getRelationshipStatus matches exactly, so for example calling this with 'ABC' updates the
     * row 'abc', yet getRelationshipStatus("ABC") still returns null.
     */
    @Override
    public void updateContactStatus(final String uidParticipant, final String status) {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = updateContactStatusStatement.acquire();
        int _argIndex = 1;
        if (status == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, status);
        }
        _argIndex = 2;
        if (uidParticipant == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, uidParticipant);
        }
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            updateContactStatusStatement.release(_stmt);
        }
    }

    /**
     * Writes the status and is_super as 1 or 0 in one update and changes no other column. The id
     * is matched without regard to ASCII case.
     */
    @Override
    public void setBlockedWithReason(final String uidParticipant, final String status,
                                     final boolean isSuper) {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = updateContactStatusAndSuperStatement.acquire();
        int _argIndex = 1;
        if (status == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, status);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, isSuper ? 1 : 0);
        _argIndex = 3;
        if (uidParticipant == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, uidParticipant);
        }
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            updateContactStatusAndSuperStatement.release(_stmt);
        }
    }
}
