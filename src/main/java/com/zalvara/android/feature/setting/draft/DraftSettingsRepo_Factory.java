/*
 * Builds a DraftSettingsRepo from preference, API and coroutine-dispatcher dependencies; get()
 * resolves all three Providers and passes them to newInstance, which calls the constructor.
 */
package com.zalvara.android.feature.setting.draft;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.utils.AppCoroutineDispatchers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DraftSettingsRepo_Factory implements Factory<DraftSettingsRepo> {
    private final Provider<AppCoroutineDispatchers> appCoroutineDispatchersProvider;
    private final Provider<DraftSettingsApi> draftSettingsApiProvider;
    private final Provider<IPreferenceHelper> preferencesProvider;

    /**
     * The parameter order here (preferences, API, dispatchers) differs from the field declaration
     * order; create and newInstance follow the parameter order, so callers must too.
     */
    public DraftSettingsRepo_Factory(Provider<IPreferenceHelper> preferencesProvider, Provider<DraftSettingsApi> draftSettingsApiProvider, Provider<AppCoroutineDispatchers> appCoroutineDispatchersProvider) {
        this.preferencesProvider = preferencesProvider;
        this.draftSettingsApiProvider = draftSettingsApiProvider;
        this.appCoroutineDispatchersProvider = appCoroutineDispatchersProvider;
    }

    @Override
    public DraftSettingsRepo get() {
        // All three Providers are resolved on every get(), in argument order, and a new repo is
        // built each time; no null checks are made here.
        return newInstance(this.preferencesProvider.get(), this.draftSettingsApiProvider.get(), this.appCoroutineDispatchersProvider.get());
    }

    public static DraftSettingsRepo_Factory create(Provider<IPreferenceHelper> preferencesProvider, Provider<DraftSettingsApi> draftSettingsApiProvider, Provider<AppCoroutineDispatchers> appCoroutineDispatchersProvider) {
        return new DraftSettingsRepo_Factory(preferencesProvider, draftSettingsApiProvider, appCoroutineDispatchersProvider);
    }

    public static DraftSettingsRepo newInstance(IPreferenceHelper preferences, DraftSettingsApi draftSettingsApi, AppCoroutineDispatchers appCoroutineDispatchers) {
        return new DraftSettingsRepo(preferences, draftSettingsApi, appCoroutineDispatchers);
    }
}
