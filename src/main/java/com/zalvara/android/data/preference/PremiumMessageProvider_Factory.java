/*
 * Builds PremiumMessageProvider objects for injection from an IPreferenceHelper provider. Each
 * get() call fetches a helper and passes it to newInstance; create only wraps the provider without
 * fetching anything.
 */
package com.zalvara.android.data.preference;

import javax.inject.Provider;

import ky0.d_2;

public final class PremiumMessageProvider_Factory implements d_2<PremiumMessageProvider> {
    private final Provider<IPreferenceHelper> preferenceHelperProvider;

    public PremiumMessageProvider_Factory(Provider<IPreferenceHelper> preferenceHelperProvider) {
        this.preferenceHelperProvider = preferenceHelperProvider;
    }

    @Override
    public PremiumMessageProvider get() {
        // Nothing is cached here, so every call gives a new PremiumMessageProvider.
        return newInstance(preferenceHelperProvider.get());
    }

    public static PremiumMessageProvider_Factory create(
            Provider<IPreferenceHelper> preferenceHelperProvider) {
        return new PremiumMessageProvider_Factory(preferenceHelperProvider);
    }

    public static PremiumMessageProvider newInstance(IPreferenceHelper preferenceHelper) {
        return new PremiumMessageProvider(preferenceHelper);
    }
}
