package com.zalvara.android.feature.match_pool_screens_soa.data.db;

import androidx.room.RoomDatabase;

import app.search.options.ContactFilterDao;

/**
 * The Room database of the match-pool screens: the member's selected contact filters
 * (contact_filter_selected, one row per option).
 */
public abstract class RensaToDatabase extends RoomDatabase {

    public static final String NAME = "rensa_to_screens.db";

    public abstract ContactFilterDao getContactFilterDao();
}
