/*
 * Builds a PreferredBannerJourney around an IPreferenceHelper taken from a Provider; get reads the
 * provider and hands the helper to provide, which calls the constructor.
 */
package app.tracking.journey;

import com.zalvara.android.data.preference.IPreferenceHelper;

import javax.inject.Provider;

public final class PreferenceFactory0 implements ky0.d_2<PreferredBannerJourney> {
    private final Provider<IPreferenceHelper> preferenceHelperProvider;

    public PreferenceFactory0(Provider<IPreferenceHelper> provider) {
        this.preferenceHelperProvider = provider;
    }

    public static PreferenceFactory0 create(Provider<IPreferenceHelper> provider) {
        return new PreferenceFactory0(provider);
    }

    public static PreferredBannerJourney provide(IPreferenceHelper iPreferenceHelper) {
        return new PreferredBannerJourney(iPreferenceHelper);
    }

    @Override
    public PreferredBannerJourney get() {
        // The provider is consulted on every call and a new journey is constructed each time, so
        // this factory caches nothing itself.
        return provide(this.preferenceHelperProvider.get());
    }
}
