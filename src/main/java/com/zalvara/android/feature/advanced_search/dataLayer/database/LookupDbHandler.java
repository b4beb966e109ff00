package com.zalvara.android.feature.advanced_search.dataLayer.database;

import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.IOException;

/**
 * Only the first Context given to getDB builds the helper; later Contexts are ignored.
 */
public class LookupDbHandler {
    private static LookupDbHandler lookupDbHandler;
    public final LookUpDataBaseHelper myDbHelper;

    private LookupDbHandler(Context context) {
        myDbHelper = new LookUpDataBaseHelper(context);
        try {
            myDbHelper.createDataBase();
        } catch (IOException ioe) {
            FirebaseCrashlytics.getInstance().recordException(ioe);
            new StringBuilder("IOException ").append(ioe);
        }

    }

    public static LookupDbHandler getDB(Context context) {
        if (lookupDbHandler == null)
            lookupDbHandler = new LookupDbHandler(context);
        return lookupDbHandler;
    }
}
