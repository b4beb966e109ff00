/*
 * Dagger factory for PrivacyPhoneSettingsStore: each get() resolves the preference helper from its
 * provider and wraps it in a new store through newInstance.
 */
package app.preferences.di;

import com.zalvara.android.data.preference.IPreferenceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HelperFactory implements Factory<PrivacyPhoneSettingsStore> {
    private final Provider<IPreferenceHelper> helperProvider;

    public HelperFactory(Provider<IPreferenceHelper> helperProvider) {
        this.helperProvider = helperProvider;
    }

    public static HelperFactory create(Provider<IPreferenceHelper> helperProvider) {
        return new HelperFactory(helperProvider);
    }

    /**
     * Static entry point that builds the store directly from a helper that is already resolved.
     */
    public static PrivacyPhoneSettingsStore newInstance(IPreferenceHelper helper) {
        return new PrivacyPhoneSettingsStore(helper);
    }

    @Override
    public PrivacyPhoneSettingsStore get() {
        return newInstance(helperProvider.get());
    }
}
