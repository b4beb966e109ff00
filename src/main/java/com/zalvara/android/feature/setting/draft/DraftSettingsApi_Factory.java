/*
 * Builds a DraftSettingsApi from a Retrofit instance and a Provider of a string map, one
 * construction per get() call.
 */
package com.zalvara.android.feature.setting.draft;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DraftSettingsApi_Factory implements Factory<DraftSettingsApi> {
    private final Provider<Retrofit> retrofitProvider;
    private final Provider<Map<String, String>> soaBundleProvider;

    public DraftSettingsApi_Factory(Provider<Retrofit> retrofitProvider, Provider<Map<String, String>> soaBundleProvider) {
        this.retrofitProvider = retrofitProvider;
        this.soaBundleProvider = soaBundleProvider;
    }

    @Override
    public DraftSettingsApi get() {
        // Retrofit is resolved now, but the map Provider itself is handed over unresolved, so
        // reading the map is left to DraftSettingsApi and can happen later or more than once.
        return newInstance(this.retrofitProvider.get(), this.soaBundleProvider);
    }

    public static DraftSettingsApi_Factory create(Provider<Retrofit> retrofitProvider, Provider<Map<String, String>> soaBundleProvider) {
        return new DraftSettingsApi_Factory(retrofitProvider, soaBundleProvider);
    }

    public static DraftSettingsApi newInstance(Retrofit retrofit, Provider<Map<String, String>> soaBundleProvider) {
        return new DraftSettingsApi(retrofit, soaBundleProvider);
    }
}
