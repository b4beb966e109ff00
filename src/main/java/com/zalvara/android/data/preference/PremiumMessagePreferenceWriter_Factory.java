/*
 * Dagger factory that builds a PremiumMessagePreferenceWriter from an IPreferenceHelper provider.
 * get() fetches the helper each time and hands it to newInstance, while create and the constructor
 * only store the provider.
 */
package com.zalvara.android.data.preference;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PremiumMessagePreferenceWriter_Factory implements Factory<PremiumMessagePreferenceWriter> {
    private final Provider<IPreferenceHelper> preferenceHelperProvider;

    public PremiumMessagePreferenceWriter_Factory(Provider<IPreferenceHelper> preferenceHelperProvider) {
        this.preferenceHelperProvider = preferenceHelperProvider;
    }

    @Override
    public PremiumMessagePreferenceWriter get() {
        // A new writer is built on every call; any sharing of the helper depends on its provider.
        return newInstance(preferenceHelperProvider.get());
    }

    public static PremiumMessagePreferenceWriter_Factory create(
            Provider<IPreferenceHelper> preferenceHelperProvider) {
        return new PremiumMessagePreferenceWriter_Factory(preferenceHelperProvider);
    }

    public static PremiumMessagePreferenceWriter newInstance(IPreferenceHelper preferenceHelper) {
        return new PremiumMessagePreferenceWriter(preferenceHelper);
    }
}
