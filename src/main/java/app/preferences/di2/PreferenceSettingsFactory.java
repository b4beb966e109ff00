/*
 * Builds a FenvoVoStore from an IPreferenceHelper and a FenvoVoApi. Both are resolved from
 * providers each time get runs and then passed to newInstance.
 */
package app.preferences.di2;

import fenvovo.FenvoVoApi;

import com.zalvara.android.data.preference.IPreferenceHelper;

import javax.inject.Provider;

/**
 * Produces an FenvoVoStore; settingsProvider supplies an FenvoVoApi, not
 * settings.
 */
public final class PreferenceSettingsFactory implements dagger.internal.Factory<FenvoVoStore> {
    /**
     * Despite its plain name, this field is a provider; the helper itself is fetched only inside
     * get.
     */
    private final Provider<IPreferenceHelper> preferenceHelper;

    private final Provider<FenvoVoApi> settingsProvider;

    public PreferenceSettingsFactory(Provider<IPreferenceHelper> preferenceHelper,
            Provider<FenvoVoApi> settingsProvider) {
        this.preferenceHelper = preferenceHelper;
        this.settingsProvider = settingsProvider;
    }

    public static PreferenceSettingsFactory create(Provider<IPreferenceHelper> preferenceHelper,
            Provider<FenvoVoApi> settingsProvider) {
        return new PreferenceSettingsFactory(preferenceHelper, settingsProvider);
    }

    public static FenvoVoStore newInstance(IPreferenceHelper preferenceHelper,
            FenvoVoApi settingsProvider) {
        // The helper goes first and the API second, matching the FenvoVoStore
        // constructor.
        return new FenvoVoStore(preferenceHelper, settingsProvider);
    }

    @Override
    public FenvoVoStore get() {
        // The helper is resolved before the API, and each call yields a new FenvoVoStore rather
        // than a cached one.
        return newInstance(preferenceHelper.get(), settingsProvider.get());
    }
}
