/*
 * Caches mini profiles keyed by memberlogin through AbstractDao. The constructor creates the table
 * first. bindValues writes the key, the two filter columns and the whole entity as JSON, and
 * readEntity rebuilds the entity from DATA alone. createTable is package-visible so
 * MatchesTableModelDao can make sure this table exists before its cleanup query reads it.
 */
package com.zalvara.android.data.Dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.google.gson.Gson;
import com.zalvara.android.data.network.models.MiniProfileData;

/**
 * The cached profiles of stored lists, one row per memberlogin. The columns that lists filter on
 * (contact status, no-action flag) stand on their own; DATA holds the whole profile as JSON.
 */
public class MiniProfileDataDao extends AbstractDao<MiniProfileData, String> {
    public static final String TABLENAME = "MINI_PROFILE_DATA";
    private static final Gson GSON = new Gson();

    public static class Properties {
        public static final Property Memberlogin = new Property(0, String.class, "memberlogin", true, "MEMBERLOGIN");
        public static final Property ContactsStatus = new Property(1, String.class, "contacts_status", false, "CONTACTS_STATUS");
        public static final Property NoAction = new Property(2, String.class, "no_action", false, "NO_ACTION");
        public static final Property Data = new Property(3, String.class, "data", false, "DATA");
    }

    public MiniProfileDataDao(SQLiteDatabase db, Class<? extends AbstractDao<?, ?>> daoClass) throws Exception {
        super(createTable(db), daoClass);
    }

    /**
     * Unlike the other tables here, the key is the text memberlogin and there is no _id column.
     */
    static SQLiteDatabase createTable(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLENAME + " (MEMBERLOGIN TEXT PRIMARY KEY NOT NULL,"
                + " CONTACTS_STATUS TEXT, NO_ACTION TEXT, DATA TEXT)");
        return db;
    }

    @Override
    protected void bindValues(SQLiteStatement statement, MiniProfileData entity) {
        statement.clearBindings();
        // The key is bound without a null check: Android's bindString rejects null, so an entity
        // without a memberlogin cannot be bound.
        statement.bindString(1, entity.getMemberlogin());
        if (entity.getContacts_status() != null) statement.bindString(2, entity.getContacts_status());
        if (entity.getNo_action() != null) statement.bindString(3, entity.getNo_action());
        // CONTACTS_STATUS and NO_ACTION are also inside this JSON; binding both from the same
        // entity keeps the separate columns in step with DATA on each write.
        statement.bindString(4, GSON.toJson(entity));
    }

    @Override
    public String getTableName() {
        return TABLENAME;
    }

    @Override
    public MiniProfileData readEntity(Cursor cursor, int offset) {
        // Reads only offset + 3; a NULL DATA yields a null entity.
        return GSON.fromJson(cursor.getString(offset + 3), MiniProfileData.class);
    }
}
