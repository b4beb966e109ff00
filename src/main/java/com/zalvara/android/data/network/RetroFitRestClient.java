/*
 * Builds one shared Retrofit interface on an OkHttp client whose requests pass through
 * BackendUrl's interceptor and whose base URL is run through BackendUrl.apply. Callers receive
 * Call objects that they execute or enqueue themselves.
 */
package com.zalvara.android.data.network;

import com.zalvara.android.data.network.models.RequestCsatStopPageModel;
import com.zalvara.android.feature.account_settings.data.repository.network.model.LogoutSettingModel;

import java.util.Map;

import app.network.BackendUrl;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * The app's plain REST client (logout, feedback, CSAT stop pages). Its server is the backend
 * setting (BackendUrl): every call goes there.
 */
public final class RetroFitRestClient {
    private static final String BASE_URL = "http://localhost/";
    private static RetroApiInterface client;

    private RetroFitRestClient() {
    }

    /**
     * Synchronized so that concurrent first calls build a single instance; BackendUrl.apply runs
     * only on that first build, and later calls return the same interface.
     */
    public static synchronized RetroApiInterface getClient() {
        if (client == null) {
            OkHttpClient okHttpClient = new OkHttpClient.Builder()
                    .addInterceptor(BackendUrl.interceptor())
                    .build();
            client = new Retrofit.Builder()
                    .baseUrl(BackendUrl.apply(BASE_URL))
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(okHttpClient)
                    .build()
                    .create(RetroApiInterface.class);
        }
        return client;
    }

    public interface RetroApiInterface {
        /**
         * The map's entries are sent as the form fields of the POST body.
         */
        @FormUrlEncoded
        @POST("logout")
        Call<LogoutSettingModel> loadLogoutApi(@FieldMap Map<String, String> params);

        /**
         * Returns the raw ResponseBody, which the caller reads and must close.
         */
        @FormUrlEncoded
        @POST("feedback")
        Call<ResponseBody> loadFeedbackDetails(@FieldMap Map<String, String> params);

        /** The stop page's own landing url. */
        @GET
        Call<RequestCsatStopPageModel> loadRequestCsatStoppage(@Url String url);
    }
}
