package com.zalvara.android.data.db;

import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.IOException;

public class ZalvaraDbHandler {

    private static ZalvaraDbHandler zalvaraDb = null;
    public final ZalvaraDBHelper myDbHelper;
    private boolean created = false;
    private ZalvaraDbHandler(Context context){

        myDbHelper = new ZalvaraDBHelper(context);
        // An IOException is recorded to Crashlytics and then swallowed. The instance is not
        // marked as created, so getDB retries createDataBase on the next call.
        try
        {
            myDbHelper.createDataBase();
            created = true;
        }
        catch (IOException ioe)
        {
            FirebaseCrashlytics.getInstance().recordException(ioe);
            new StringBuilder().append("IOException ").append(ioe);

        }
    }
    /**
     * The first caller's context creates the only instance. Contexts passed later are ignored.
     */
    public static ZalvaraDbHandler getDB(Context context){
        if(zalvaraDb == null || !zalvaraDb.created)
            zalvaraDb = new ZalvaraDbHandler(context);
        return zalvaraDb;
    }

}
