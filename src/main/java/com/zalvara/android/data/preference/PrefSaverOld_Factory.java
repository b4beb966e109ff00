/*
 * Builds PrefSaverOld objects for dependency injection from five providers. Each get() call asks
 * every provider for a value, in the same order as the constructor parameters, and passes them to
 * newInstance. Whether those values are shared or new is decided by the providers, not here. The
 * static create method and the public constructor give the same factory, and newInstance lets
 * callers that already hold the five dependencies skip the providers.
 */
package com.zalvara.android.data.preference;

import com.zalvara.android.feature.app_update.data.InAppUpdateLocalStorage;

import javax.inject.Provider;

import ky0.d_2;

import app.experiments.di.ExperimentStore;
import app.experiments.di.JsonPreferences;

public final class PrefSaverOld_Factory implements d_2<PrefSaverOld> {
    /**
     * Supplies the PreferenceUtil passed as the first constructor argument.
     */
    private final Provider<PreferenceUtil> oldPrefProvider;

    private final Provider<JsonPreferences> prefStoreProvider;

    private final Provider<ExperimentStore> experimentStoreProvider;

    private final Provider<IPreferenceHelper> appPreferenceHelperProvider;

    private final Provider<InAppUpdateLocalStorage> inAppUpdateLocalStorageProvider;

    public PrefSaverOld_Factory(
            Provider<PreferenceUtil> oldPrefProvider,
            Provider<JsonPreferences> prefStoreProvider,
            Provider<ExperimentStore> experimentStoreProvider,
            Provider<IPreferenceHelper> appPreferenceHelperProvider,
            Provider<InAppUpdateLocalStorage> inAppUpdateLocalStorageProvider) {
        this.oldPrefProvider = oldPrefProvider;
        this.prefStoreProvider = prefStoreProvider;
        this.experimentStoreProvider = experimentStoreProvider;
        this.appPreferenceHelperProvider = appPreferenceHelperProvider;
        this.inAppUpdateLocalStorageProvider = inAppUpdateLocalStorageProvider;
    }

    @Override
    public PrefSaverOld get() {
        return newInstance(oldPrefProvider.get(), prefStoreProvider.get(), experimentStoreProvider.get(), appPreferenceHelperProvider.get(), inAppUpdateLocalStorageProvider.get());
    }

    /**
     * Gives the same result as the constructor; the providers are stored and nothing is fetched
     * until get() runs.
     */
    public static PrefSaverOld_Factory create(
            Provider<PreferenceUtil> oldPrefProvider,
            Provider<JsonPreferences> prefStoreProvider,
            Provider<ExperimentStore> experimentStoreProvider,
            Provider<IPreferenceHelper> appPreferenceHelperProvider,
            Provider<InAppUpdateLocalStorage> inAppUpdateLocalStorageProvider) {
        return new PrefSaverOld_Factory(oldPrefProvider, prefStoreProvider, experimentStoreProvider, appPreferenceHelperProvider, inAppUpdateLocalStorageProvider);
    }

    /**
     * Passes the arguments straight to the PrefSaverOld constructor in this order, so any change
     * to that constructor must be matched here.
     */
    public static PrefSaverOld newInstance(PreferenceUtil oldPref, JsonPreferences prefStore,
                                           ExperimentStore experimentStore, IPreferenceHelper appPreferenceHelper, InAppUpdateLocalStorage inAppUpdateLocalStorage) {
        return new PrefSaverOld(oldPref, prefStore, experimentStore, appPreferenceHelper, inAppUpdateLocalStorage);
    }
}
