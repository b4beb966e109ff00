/*
 * Builds an EventActionsApi from a Retrofit instance, a Provider of a string map and an
 * AppPreferenceHelper, constructing a new one on every get().
 */
package com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_actions.network.event_actions;

import com.zalvara.android.data.preference.AppPreferenceHelper;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class EventActionsApi_Factory implements Factory<EventActionsApi> {
    private final Provider<AppPreferenceHelper> appPreferenceHelperProvider;
    private final Provider<Retrofit> retrofitProvider;
    private final Provider<Map<String, String>> soaBundleProvider;

    /**
     * The constructor takes Retrofit, the map Provider and then the preference helper, an order
     * unlike the field declarations; create and newInstance keep the same order.
     */
    public EventActionsApi_Factory(Provider<Retrofit> retrofitProvider, Provider<Map<String, String>> soaBundleProvider, Provider<AppPreferenceHelper> appPreferenceHelperProvider) {
        this.retrofitProvider = retrofitProvider;
        this.soaBundleProvider = soaBundleProvider;
        this.appPreferenceHelperProvider = appPreferenceHelperProvider;
    }

    @Override
    public EventActionsApi get() {
        // Retrofit and the preference helper are resolved on each get(), but the map Provider goes
        // through unresolved for EventActionsApi to read itself.
        return newInstance(this.retrofitProvider.get(), this.soaBundleProvider, this.appPreferenceHelperProvider.get());
    }

    public static EventActionsApi_Factory create(Provider<Retrofit> retrofitProvider, Provider<Map<String, String>> soaBundleProvider, Provider<AppPreferenceHelper> appPreferenceHelperProvider) {
        return new EventActionsApi_Factory(retrofitProvider, soaBundleProvider, appPreferenceHelperProvider);
    }

    public static EventActionsApi newInstance(Retrofit retrofit, Provider<Map<String, String>> soaBundleProvider, AppPreferenceHelper appPreferenceHelper) {
        return new EventActionsApi(retrofit, soaBundleProvider, appPreferenceHelper);
    }
}
