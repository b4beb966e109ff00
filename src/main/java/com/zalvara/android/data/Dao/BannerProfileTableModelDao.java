/*
 * Maps banner members to a SQLite table through AbstractDao. The constructor creates the table
 * before the base class gets the database. bindValues fills a statement's parameters, and
 * readEntity rebuilds a row. Only DATA is read back, so the stored JSON alone decides the entity;
 * MEMBERLOGIN and BANNER_TYPE are written as their own columns as well.
 */
package com.zalvara.android.data.Dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.google.gson.Gson;
import com.zalvara.android.data.network.models.BannerProfileData;

/**
 * The members shown on promotion banners, in the order saved (_id); DATA holds each one as JSON.
 */
public class BannerProfileTableModelDao extends AbstractDao<BannerProfileData, Long> {
    public static final String TABLENAME = "BANNER_PROFILE_TABLE_MODEL";
    private static final Gson GSON = new Gson();

    public static class Properties {
        /**
         * Each ordinal is the column's position in a row: it is the offset readEntity adds and one
         * less than the 1-based bind index, so Data (3) is read at offset + 3 and bound at 4.
         */
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property Memberlogin = new Property(1, String.class, "memberlogin", false, "MEMBERLOGIN");
        public static final Property BannerType = new Property(2, String.class, "banner_type", false, "BANNER_TYPE");
        public static final Property Data = new Property(3, String.class, "data", false, "DATA");
    }

    public BannerProfileTableModelDao(SQLiteDatabase db, Class<? extends AbstractDao<?, ?>> daoClass) throws Exception {
        super(createTable(db), daoClass);
    }

    private static SQLiteDatabase createTable(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLENAME + " (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + " MEMBERLOGIN TEXT, BANNER_TYPE TEXT, DATA TEXT)");
        return db;
    }

    @Override
    protected void bindValues(SQLiteStatement statement, BannerProfileData entity) {
        // Position 1 (_id) is never bound here, so after clearing it stays NULL and on an insert
        // SQLite assigns the next _id; null fields likewise stay NULL.
        statement.clearBindings();
        if (entity.memberlogin != null) statement.bindString(2, entity.memberlogin);
        if (entity.banner_type != null) statement.bindString(3, entity.banner_type);
        statement.bindString(4, GSON.toJson(entity));
    }

    @Override
    public String getTableName() {
        return TABLENAME;
    }

    @Override
    public BannerProfileData readEntity(Cursor cursor, int offset) {
        // Columns offset to offset + 2 are skipped; a NULL DATA gives a null string, which Gson
        // turns into a null entity.
        return GSON.fromJson(cursor.getString(offset + 3), BannerProfileData.class);
    }
}
