package com.zalvara.android.feature.advanced_search.dataLayer.database;

import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.IOException;

/**
 * Only the first Context given to getDB whose database setup succeeds builds the kept helper;
 * after that, later Contexts are ignored.
 */
public class LookupDbHandler {
    private static LookupDbHandler lookupDbHandler;
    public final LookUpDataBaseHelper myDbHelper;
    private boolean ready;

    private LookupDbHandler(Context context) {
        myDbHelper = new LookUpDataBaseHelper(context);
        try {
            myDbHelper.createDataBase();
            ready = true;
        } catch (IOException ioe) {
            FirebaseCrashlytics.getInstance().recordException(ioe);
            new StringBuilder("IOException ").append(ioe);
        }

    }

    public static LookupDbHandler getDB(Context context) {
        if (lookupDbHandler == null || !lookupDbHandler.ready)
            lookupDbHandler = new LookupDbHandler(context);
        return lookupDbHandler;
    }
}
