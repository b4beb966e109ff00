/*
 * Maps the server's message codes to a SQLite table through AbstractDao. The constructor creates
 * the table first, bindValues writes code, header and message, and readEntity rebuilds a
 * SoaErrorMessageTableModel from a cursor row. bindValues never writes the entity's id; the id
 * only comes back from the table and is set after construction in readEntity.
 */
package com.zalvara.android.data.Dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.zalvara.android.data.network.models.SoaErrorMessageTableModel;

/**
 * The API message short codes the server sent (SoaErrorMessageTableModel): code, header and
 * message, in the order saved (_id). The whole table is replaced when the server's version of
 * the codes changes, and emptied on logout.
 */
public class SoaErrorMessageModelDao extends AbstractDao<SoaErrorMessageTableModel, Long> {
    public static final String TABLENAME = "SOA_ERROR_MESSAGE_MODEL";

    public static class Properties {
        /**
         * Ordinals match offsets from readEntity's offset, and bind positions are one higher:
         * ErrorMsgVal (3) is bound at 4 and read at offset + 3.
         */
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property ErrorCode = new Property(1, String.class, "error_code", false, "ERROR_CODE");
        public static final Property ErrorHeader = new Property(2, String.class, "error_header", false, "ERROR_HEADER");
        public static final Property ErrorMsgVal = new Property(3, String.class, "error_msg_val", false, "ERROR_MSG_VAL");
    }

    public SoaErrorMessageModelDao(SQLiteDatabase db, Class<? extends AbstractDao<?, ?>> daoClass) throws Exception {
        // The table is created before the base class receives the database.
        super(createTable(db), daoClass);
    }

    private static SQLiteDatabase createTable(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLENAME + " (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + " ERROR_CODE TEXT, ERROR_HEADER TEXT, ERROR_MSG_VAL TEXT)");
        return db;
    }

    @Override
    protected void bindValues(SQLiteStatement statement, SoaErrorMessageTableModel entity) {
        // Position 1 (_id) is left unbound even when the entity carries an id, so on an insert
        // SQLite picks the next key and the entity's id is not used.
        statement.clearBindings();
        if (entity.getError_code() != null) statement.bindString(2, entity.getError_code());
        if (entity.getError_header() != null) statement.bindString(3, entity.getError_header());
        if (entity.getError_msg_val() != null) statement.bindString(4, entity.getError_msg_val());
    }

    @Override
    public String getTableName() {
        return TABLENAME;
    }

    @Override
    public SoaErrorMessageTableModel readEntity(Cursor cursor, int offset) {
        // The constructor takes only code, header and message, read from offset + 1 onward; the
        // _id column is read separately below.
        SoaErrorMessageTableModel entity = new SoaErrorMessageTableModel(
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        // A NULL in the id column leaves the id null instead of zero.
        entity.setId(cursor.isNull(offset) ? null : cursor.getLong(offset));
        return entity;
    }
}
