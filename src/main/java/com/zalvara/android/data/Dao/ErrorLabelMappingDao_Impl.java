/*
 * Room-generated implementation of ErrorLabelMappingDao. An insertion adapter binds code, header
 * and message to an INSERT OR REPLACE statement for batch writes, and findById runs a pooled query
 * that maps at most one row back to an ErrorLabelMapping. Both methods assert that no suspending
 * transaction is open before they touch the database.
 */
package com.zalvara.android.data.Dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.Collections;
import java.util.List;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class ErrorLabelMappingDao_Impl implements ErrorLabelMappingDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<ErrorLabelMapping> __insertionAdapterOfErrorLabelMapping;

    public ErrorLabelMappingDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfErrorLabelMapping = new EntityInsertionAdapter<ErrorLabelMapping>(roomDatabase) {
            @Override
            public void bind(SupportSQLiteStatement statement, ErrorLabelMapping errorLabelMapping) {
                // Null fields are bound as SQL NULL, so positions 1 to 3 always receive a value in
                // the column order of createQuery.
                if (errorLabelMapping.getCode() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, errorLabelMapping.getCode());
                }
                if (errorLabelMapping.getHeader() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, errorLabelMapping.getHeader());
                }
                if (errorLabelMapping.getMessage() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, errorLabelMapping.getMessage());
                }
            }

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `ErrorLabelMapping` (`code`,`header`,`message`) VALUES (?,?,?)";
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public ErrorLabelMapping findById(String code) {
        ErrorLabelMapping errorLabelMapping;
        // An exact match is preferred; a code differing only in letter case is the fallback.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("Select * FROM ErrorLabelMapping WHERE code = ? COLLATE NOCASE ORDER BY code = ? DESC LIMIT 1", 2);
        // A null code binds NULL to both placeholders; code = NULL is never true in SQL, so the
        // lookup returns null.
        if (code == null) {
            query.bindNull(1);
            query.bindNull(2);
        } else {
            query.bindString(1, code);
            query.bindString(2, code);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, query, false, null);
        try {
            int codeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "code");
            int headerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "header");
            int messageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "message");
            // Only the first row is read: with "E1" and "e1" stored, findById("e1") matches both
            // without case, and ORDER BY code = ? DESC puts "e1" first. No row gives null.
            if (cursor.moveToFirst()) {
                String codeValue = cursor.isNull(codeIndex) ? null : cursor.getString(codeIndex);
                String header = cursor.isNull(headerIndex) ? null : cursor.getString(headerIndex);
                String message = cursor.isNull(messageIndex) ? null : cursor.getString(messageIndex);
                errorLabelMapping = new ErrorLabelMapping(codeValue, header, message);
            } else {
                errorLabelMapping = null;
            }
            return errorLabelMapping;
        } finally {
            cursor.close();
            // release returns the query object to Room's pool, so it must not be used after this.
            query.release();
        }
    }

    @Override
    public void insertAll(List<ErrorLabelMapping> list) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // The whole list is written in one transaction, so either every row is stored or, if
            // an exception occurs, none are; a row that conflicts replaces the stored one.
            this.__insertionAdapterOfErrorLabelMapping.insert(list);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }
}
