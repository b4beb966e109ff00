package com.zalvara.android.data.network.soa_api.lookup;

import android.content.Context;

import com.zalvara.payments.data.api.model.GenericData;
import com.zalvara.android.data.network.soa_api.lookup.models.LookupContainerModel;

import java.util.Map;

import app.di6.ApiConfig;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Query;

/**
 * The lookup tables' endpoint, and the version of the tables stored on the device (-1 while none
 * is stored).
 */
public class LookupAPI {

    /** The app's API host; the backend setting moves it to the configured server. */
    private static final String BASE_URL = "https://ww4.matrimony.example/";
    static final String PREF_FILE = "lookup_data";
    static final String KEY_VERSION = "lookup_version";
    static final String KEY_LOOKUPS = "lookups";

    interface Service {
        @GET("/api/lookups")
        Call<GenericData<LookupContainerModel>> getLookups(@Query("version") String version, @HeaderMap Map<String, String> headers);
    }

    private final Service service;

    public LookupAPI() {
        ApiConfig config = new ApiConfig(BASE_URL, null, null);
        Retrofit retrofit = config.buildRetrofit(config.buildHttpClient());
        service = retrofit.create(Service.class);
    }

    /** The tables newer than the given version. */
    public Call<GenericData<LookupContainerModel>> getLookupApiDetails(String version, Map<String, String> headers) {
        return service.getLookups(version, headers);
    }

    public static float getVersion(Context context) {
        return context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE).getFloat(KEY_VERSION, -1f);
    }
}
