package com.zalvara.android.feature.advanced_search.dataLayer.database;

import androidx.room.RoomDatabase;

import com.zalvara.android.feature.advanced_search.dataLayer.dao.LookupDao;

import app.search.options.PreferenceLookup;

/**
 * The Room database of the search and partner preference lookups: the option lists (data_list, under the tag names
 * in tags), castes, states, districts, occupations and the income ranges in US dollars (fromusd, tousd).
 */
public abstract class LookupDatabase extends RoomDatabase {

    public static final String NAME = "preferences.sqlite";

    public abstract LookupDao lookupDao();

    public abstract PreferenceLookup lookupDaoV2();
}
