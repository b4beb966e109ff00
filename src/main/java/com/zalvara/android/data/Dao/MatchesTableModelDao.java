package com.zalvara.android.data.Dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.zalvara.android.data.network.models.MatchesTableModel;

/**
 * Stored matches lists: each row puts one member (memberlogin) in the list of type MATCHES_TYPE;
 * the member's profile is the MiniProfileDataDao row of the same memberlogin.
 */
public class MatchesTableModelDao extends AbstractDao<MatchesTableModel, Long> {
    public static final String TABLENAME = "MATCHES_TABLE_MODEL";

    public static class Properties {
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property MatchesType = new Property(1, Integer.class, "matchesType", false, "MATCHES_TYPE");
        public static final Property Memberlogin = new Property(2, String.class, "memberlogin", false, "MEMBERLOGIN");
    }

    public MatchesTableModelDao(SQLiteDatabase db, Class<? extends AbstractDao<?, ?>> daoClass) throws Exception {
        super(createTable(db), daoClass);
    }

    private static SQLiteDatabase createTable(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLENAME + " (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + " MATCHES_TYPE INTEGER NOT NULL, MEMBERLOGIN TEXT)");
        return db;
    }

    @Override
    protected void bindValues(SQLiteStatement statement, MatchesTableModel entity) {
        statement.clearBindings();
        if (entity.getId() != null) statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getMatchesType());
        if (entity.getMemberlogin() != null) statement.bindString(3, entity.getMemberlogin());
    }

    @Override
    public String getTableName() {
        return TABLENAME;
    }

    @Override
    public MatchesTableModel readEntity(Cursor cursor, int offset) {
        return new MatchesTableModel(
                cursor.isNull(offset) ? null : cursor.getLong(offset),
                cursor.getInt(offset + 1),
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    /** Removes list rows whose member has no cached profile any more. */
    public void deleteMInboxProfileWithNoProfilesTable() {
        MiniProfileDataDao.createTable(db);
        db.execSQL("DELETE FROM " + TABLENAME + " WHERE MEMBERLOGIN NOT IN (SELECT MEMBERLOGIN FROM "
                + MiniProfileDataDao.TABLENAME + ")");
    }

    /** Keeps only the 5 most recently stored rows of the list of this type. */
    public void deleteAllExceptRecent5ById(int matchesType) {
        db.execSQL("DELETE FROM " + TABLENAME + " WHERE MATCHES_TYPE = ? AND _id NOT IN (SELECT _id FROM "
                + TABLENAME + " WHERE MATCHES_TYPE = ? ORDER BY _id DESC LIMIT 5)", new Object[]{matchesType, matchesType});
    }

    /** Keeps only the 5 first stored rows of the list of this type. */
    public void deleteAllExceptFirst5ById(int matchesType) {
        db.execSQL("DELETE FROM " + TABLENAME + " WHERE MATCHES_TYPE = ? AND _id NOT IN (SELECT _id FROM "
                + TABLENAME + " WHERE MATCHES_TYPE = ? ORDER BY _id ASC LIMIT 5)", new Object[]{matchesType, matchesType});
    }
}
