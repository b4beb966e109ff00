/*
 * Supplies the call-log network API implementation, built from an AppPreferenceHelper, a Retrofit
 * instance and a Provider of a string map.
 */
package com.zalvara.android.feature.zalvara_live.data.zalvara_live_call_log.repository.network;

import com.zalvara.android.data.preference.AppPreferenceHelper;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Builds a FenteRioCallLogApiImpl, a new one on every get().
 */
public final class CallLogApi_Factory implements Factory<FenteRioCallLogApiImpl> {
    private final Provider<AppPreferenceHelper> appPreferenceHelperProvider;
    private final Provider<Retrofit> retrofitProvider;
    private final Provider<Map<String, String>> soaBundleProvider;

    public CallLogApi_Factory(Provider<AppPreferenceHelper> appPreferenceHelperProvider, Provider<Retrofit> retrofitProvider, Provider<Map<String, String>> soaBundleProvider) {
        this.appPreferenceHelperProvider = appPreferenceHelperProvider;
        this.retrofitProvider = retrofitProvider;
        this.soaBundleProvider = soaBundleProvider;
    }

    @Override
    public FenteRioCallLogApiImpl get() {
        // The preference helper and Retrofit are resolved here, while the map Provider is passed
        // through unresolved, leaving it to FenteRioCallLogApiImpl to resolve the map.
        return newInstance(this.appPreferenceHelperProvider.get(), this.retrofitProvider.get(), this.soaBundleProvider);
    }

    public static CallLogApi_Factory create(Provider<AppPreferenceHelper> appPreferenceHelperProvider, Provider<Retrofit> retrofitProvider, Provider<Map<String, String>> soaBundleProvider) {
        return new CallLogApi_Factory(appPreferenceHelperProvider, retrofitProvider, soaBundleProvider);
    }

    /**
     * The argument order is preference helper, Retrofit, map Provider. EventActionsApi_Factory
     * takes Retrofit first, so the two orders differ when wiring by position.
     */
    public static FenteRioCallLogApiImpl newInstance(AppPreferenceHelper appPreferenceHelper, Retrofit retrofit, Provider<Map<String, String>> soaBundleProvider) {
        return new FenteRioCallLogApiImpl(appPreferenceHelper, retrofit, soaBundleProvider);
    }
}
