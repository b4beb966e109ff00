/*
 * Dagger module that builds the network stack from a base URL and two optional interceptor lists.
 * buildHttpClient makes the OkHttpClient. buildRetrofit takes that client and adds the base URL,
 * the converter and the coroutine call adapter. Each call to either method builds a fresh object,
 * and no instance is cached here.
 */
package app.di6;

import java.util.List;
import java.util.concurrent.TimeUnit;

import dagger.Module;
import dagger.Provides;
import app.network.BackendUrl;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Converter;
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public class ApiConfig {

    private final String baseUrl;
    private final List<Interceptor> requestInterceptors;
    private final List<Interceptor> networkInterceptors;
    private Converter.Factory converterFactory;

    public ApiConfig(String baseUrl, List<Interceptor> requestInterceptors, List<Interceptor> networkInterceptors) {
        this.baseUrl = baseUrl;
        this.requestInterceptors = requestInterceptors;
        this.networkInterceptors = networkInterceptors;
    }

    public Converter.Factory getConverterFactory() {
        // When converterFactory is null, each call creates a new GsonConverterFactory, so Retrofit
        // decodes bodies with Gson by default.
        return converterFactory == null ? GsonConverterFactory.create() : converterFactory;
    }

    @Provides
    public OkHttpClient buildHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // The backend setting (app.backend.url) sends every call of this client to its server.
        builder.addInterceptor(BackendUrl.interceptor());
        // Null lists are skipped rather than failing. The caller's application interceptors are
        // added after the backend one, so in OkHttp's order they run after it on each request, and
        // network interceptors run after all of them.
        if(requestInterceptors != null)
            for (Interceptor interceptor : requestInterceptors)
                builder.addInterceptor(interceptor);
        if(networkInterceptors != null)
            for (Interceptor interceptor : networkInterceptors)
                builder.addNetworkInterceptor(interceptor);
        // All three timeouts are one minute, well above OkHttp's ten-second defaults.
        builder.readTimeout(1, TimeUnit.MINUTES);
        builder.writeTimeout(1, TimeUnit.MINUTES);
        builder.connectTimeout(1, TimeUnit.MINUTES);
        return builder.build();
    }

    @Provides
    public Retrofit buildRetrofit(OkHttpClient okHttpClient) {
        return new Retrofit.Builder()
                .baseUrl(BackendUrl.apply(baseUrl))
                .addConverterFactory(getConverterFactory())
                .addCallAdapterFactory(CoroutineCallAdapterFactory.create())
                .client(okHttpClient)
                .build();
    }
}
