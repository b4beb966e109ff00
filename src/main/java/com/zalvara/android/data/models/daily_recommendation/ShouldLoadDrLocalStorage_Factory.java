/*
 * Dagger binding factory that wraps a PreferenceStore in a new ShouldLoadDrLocalStorage on each
 * get. DRRepo_Factory and EmulatedDRRepo_Factory both take a ShouldLoadDrLocalStorage provider,
 * which this factory can back.
 */
package com.zalvara.android.data.models.daily_recommendation;

import javax.inject.Provider;

import injection.BindingFactory;

import preferences.PreferenceStore;

public final class ShouldLoadDrLocalStorage_Factory implements BindingFactory<ShouldLoadDrLocalStorage> {
    private final Provider<PreferenceStore> localStorageProvider;

    public ShouldLoadDrLocalStorage_Factory(Provider<PreferenceStore> localStorageProvider) {
        this.localStorageProvider = localStorageProvider;
    }

    @Override
    public ShouldLoadDrLocalStorage get() {
        // The store is resolved at call time and is not held by the factory.
        return newInstance(localStorageProvider.get());
    }

    public static ShouldLoadDrLocalStorage_Factory create(Provider<PreferenceStore> localStorageProvider) {
        return new ShouldLoadDrLocalStorage_Factory(localStorageProvider);
    }

    public static ShouldLoadDrLocalStorage newInstance(PreferenceStore localStorage) {
        return new ShouldLoadDrLocalStorage(localStorage);
    }
}
