/*
 * Supplies OkHttpClient from an ApiConfig module. Each get() calls buildHttpClient, which builds a
 * new client with its own connection pool, then returns it through ky0.g_2.d.
 */
package app.di6;

import okhttp3.OkHttpClient;

public final class OkHttpClientFactory implements ky0.d_2<OkHttpClient> {
    private final ApiConfig module;

    public OkHttpClientFactory(ApiConfig module) {
        this.module = module;
    }

    public static OkHttpClientFactory create(ApiConfig module) {
        return new OkHttpClientFactory(module);
    }

    public static OkHttpClient provideOkHttpClient(ApiConfig instance) {
        return ky0.g_2.d(instance.buildHttpClient());
    }

    @Override
    public OkHttpClient get() {
        return provideOkHttpClient(module);
    }
}
