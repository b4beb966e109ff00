/*
 * Stores profile parts through AbstractDao as four plain columns. The constructor creates the
 * table first, and bindValues writes each non-null field at its 1-based position. readEntity
 * passes the same four columns, read at a cursor offset, to the constructor in the order id,
 * memberlogin, subType, data. DATA is kept as the string the entity already holds, with no JSON
 * conversion here.
 */
package com.zalvara.android.data.Dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.zalvara.android.data.network.models.ProfileSubDataTableModel;

/**
 * Stored parts of members' profiles: one row per member (MEMBERLOGIN) and part (SUB_TYPE), the
 * part as JSON in DATA.
 */
public class ProfileSubDataTableModelDao extends AbstractDao<ProfileSubDataTableModel, Long> {
    public static final String TABLENAME = "PROFILE_SUB_DATA_TABLE_MODEL";

    public static class Properties {
        /**
         * Ordinal n is read at offset + n and bound at n + 1; for example SubType (2) is bound at
         * 3 and read at offset + 2.
         */
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property Memberlogin = new Property(1, String.class, "memberlogin", false, "MEMBERLOGIN");
        public static final Property SubType = new Property(2, String.class, "subType", false, "SUB_TYPE");
        public static final Property Data = new Property(3, String.class, "data", false, "DATA");
    }

    public ProfileSubDataTableModelDao(SQLiteDatabase db, Class<? extends AbstractDao<?, ?>> daoClass) throws Exception {
        super(createTable(db), daoClass);
    }

    private static SQLiteDatabase createTable(SQLiteDatabase db) {
        // Only _id is a key; the table puts no uniqueness on MEMBERLOGIN with SUB_TYPE, so one row
        // per member and part holds only as far as callers keep it.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLENAME + " (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + " MEMBERLOGIN TEXT, SUB_TYPE TEXT, DATA TEXT)");
        return db;
    }

    @Override
    protected void bindValues(SQLiteStatement statement, ProfileSubDataTableModel entity) {
        // Bindings persist on a reused statement, so clearing first stops a field that is null now
        // from keeping the previous entity's value.
        statement.clearBindings();
        if (entity.getId() != null) statement.bindLong(1, entity.getId());
        if (entity.getMemberlogin() != null) statement.bindString(2, entity.getMemberlogin());
        if (entity.getSubType() != null) statement.bindString(3, entity.getSubType());
        if (entity.getData() != null) statement.bindString(4, entity.getData());
    }

    @Override
    public String getTableName() {
        return TABLENAME;
    }

    @Override
    public ProfileSubDataTableModel readEntity(Cursor cursor, int offset) {
        // Each column is null-checked, so a row written with null fields reads back with the same
        // nulls.
        return new ProfileSubDataTableModel(
                cursor.isNull(offset) ? null : cursor.getLong(offset),
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    }
}
