package com.zalvara.android.data.network;

import com.zalvara.android.data.network.models.CartDetailsModel;

import java.util.Map;

import app.network.BackendUrl;
import okhttp3.OkHttpClient;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The REST client of the payment cart (the old payment modes page loads a cart by id through it).
 * Its server is the backend setting (BackendUrl): every call goes there.
 */
public final class RetroFitRestCartDetailsClient {
    private static final String BASE_URL = "http://localhost/";
    private static RetroApiCartInterface client;

    private RetroFitRestCartDetailsClient() {
    }

    public static synchronized RetroApiCartInterface getClient() {
        if (client == null) {
            OkHttpClient okHttpClient = new OkHttpClient.Builder()
                    .addInterceptor(BackendUrl.interceptor())
                    .build();
            client = new Retrofit.Builder()
                    .baseUrl(BackendUrl.apply(BASE_URL))
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(okHttpClient)
                    .build()
                    .create(RetroApiCartInterface.class);
        }
        return client;
    }

    public interface RetroApiCartInterface {
        /** The cart of the given "cartid" (with the payment's "errcode" and the default parameters). */
        @FormUrlEncoded
        @POST("cart-details")
        Call<CartDetailsModel> loadCartDetails(@FieldMap Map<String, String> params);
    }
}
