/*
 * Maps inbox list entries to a SQLite table through AbstractDao. The constructor creates the table
 * first, bindValues writes id, type and memberlogin to their 1-based positions, and readEntity
 * rebuilds an InboxTableModel from the same three columns at a cursor offset. Unlike the
 * JSON-backed DAOs here, every field has its own column and is read back.
 */
package com.zalvara.android.data.Dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.zalvara.android.data.network.models.InboxTableModel;

/**
 * Stored inbox lists: each row puts one member (memberlogin) in the inbox list of type INBOX_TYPE;
 * the member's profile is the MiniProfileDataDao row of the same memberlogin.
 */
public class InboxTableModelDAO extends AbstractDao<InboxTableModel, Long> {
    public static final String TABLENAME = "INBOX_TABLE_MODEL";

    public static class Properties {
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property InboxType = new Property(1, Integer.class, "inboxType", false, "INBOX_TYPE");
        public static final Property Memberlogin = new Property(2, String.class, "memberlogin", false, "MEMBERLOGIN");
    }

    public InboxTableModelDAO(SQLiteDatabase db, Class<? extends AbstractDao<?, ?>> daoClass) throws Exception {
        // createTable runs inside the super call because Java allows no statement before it; IF
        // NOT EXISTS makes this harmless on every construction.
        super(createTable(db), daoClass);
    }

    private static SQLiteDatabase createTable(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLENAME + " (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + " INBOX_TYPE INTEGER NOT NULL, MEMBERLOGIN TEXT)");
        return db;
    }

    @Override
    protected void bindValues(SQLiteStatement statement, InboxTableModel entity) {
        statement.clearBindings();
        // A null id leaves position 1 NULL, so on an insert the AUTOINCREMENT key is assigned; a
        // set id is written as given.
        if (entity.getId() != null) statement.bindLong(1, entity.getId());
        // INBOX_TYPE is NOT NULL, so it is bound on every call.
        statement.bindLong(2, entity.getInboxType());
        if (entity.getMemberlogin() != null) statement.bindString(3, entity.getMemberlogin());
    }

    @Override
    public String getTableName() {
        return TABLENAME;
    }

    @Override
    public InboxTableModel readEntity(Cursor cursor, int offset) {
        // Offset + 1 is read without a null check because its column is NOT NULL; the id and
        // memberlogin keep NULL as null.
        return new InboxTableModel(
                cursor.isNull(offset) ? null : cursor.getLong(offset),
                cursor.getInt(offset + 1),
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }
}
