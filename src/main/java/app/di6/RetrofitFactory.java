/*
 * Supplies Retrofit from an ApiConfig module. get() first takes an OkHttpClient from the provider,
 * then calls buildRetrofit with it and returns the result through ky0.g_2.d.
 */
package app.di6;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetrofitFactory implements ky0.d_2<Retrofit> {
    private final ApiConfig module;

    private final Provider<OkHttpClient> okHttpClient;

    public RetrofitFactory(ApiConfig module, Provider<OkHttpClient> okHttpClient) {
        this.module = module;
        this.okHttpClient = okHttpClient;
    }

    public static RetrofitFactory create(ApiConfig module, Provider<OkHttpClient> okHttpClient) {
        return new RetrofitFactory(module, okHttpClient);
    }

    public static Retrofit provideRetrofit(ApiConfig instance, OkHttpClient okHttpClient) {
        return ky0.g_2.d(instance.buildRetrofit(okHttpClient));
    }

    @Override
    public Retrofit get() {
        // The client provider is called once per get(), so each Retrofit is built around whatever
        // client that call returns.
        return provideRetrofit(module, okHttpClient.get());
    }
}
