package com.zalvara.android.data.network.soa_api.lookup;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.zalvara.android.data.network.soa_api.lookup.models.LookupContainerModel;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

/**
 * Stores the lookup tables and their version (LookupAPI.getVersion reads it back). The tables the
 * app ships with, if any, are the asset lookups.json; without it nothing is stored and the
 * version stays -1 until the server's tables arrive.
 */
public class LookupPersistenceHelper {

    static final String LOCAL_JSON = "lookups.json";

    private final Context context;

    public LookupPersistenceHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    public void save(LookupContainerModel model) {
        if (model == null) return;
        SharedPreferences.Editor editor = context.getSharedPreferences(LookupAPI.PREF_FILE, Context.MODE_PRIVATE).edit();
        if (model.getLookups() != null) editor.putString(LookupAPI.KEY_LOOKUPS, model.getLookups().toString());
        editor.putFloat(LookupAPI.KEY_VERSION, model.getVersion()).apply();
    }

    public void saveFromLocalJSon() {
        try (InputStream in = context.getAssets().open(LOCAL_JSON);
             Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            save(new Gson().fromJson(reader, LookupContainerModel.class));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
