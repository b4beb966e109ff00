/*
 * Builds a PreferredStackJourney around an IPreferenceHelper taken from a Provider; create stores
 * the provider, and get passes its current value to provide, which calls the constructor.
 */
package app.tracking.journey;

import com.zalvara.android.data.preference.IPreferenceHelper;

import javax.inject.Provider;

public final class PreferenceFactory1 implements ky0.d_2<PreferredStackJourney> {
    private final Provider<IPreferenceHelper> preferenceHelperProvider;

    public PreferenceFactory1(Provider<IPreferenceHelper> provider) {
        this.preferenceHelperProvider = provider;
    }

    public static PreferenceFactory1 create(Provider<IPreferenceHelper> provider) {
        return new PreferenceFactory1(provider);
    }

    public static PreferredStackJourney provide(IPreferenceHelper iPreferenceHelper) {
        return new PreferredStackJourney(iPreferenceHelper);
    }

    @Override
    public PreferredStackJourney get() {
        // The helper is fetched on every call and each call builds a new journey; no journey is
        // kept by the factory.
        return provide(this.preferenceHelperProvider.get());
    }
}
