/*
 * Wraps the preference helper in a new PreferenceHelperHolder on each get(): the stored provider
 * is resolved once per call and the result passed to newInstance. This factory never reuses a
 * holder, though the helper inside may be shared if its provider returns the same instance each
 * time.
 */
package app.inject.preference;

import com.zalvara.android.data.preference.IPreferenceHelper;

import factory.DependencyFactory;

import javax.inject.Provider;

public final class PreferenceHelperFactory implements DependencyFactory<PreferenceHelperHolder> {
    private final Provider<IPreferenceHelper> preferenceHelperProvider;

    public PreferenceHelperFactory(Provider<IPreferenceHelper> provider) {
        this.preferenceHelperProvider = provider;
    }

    public static PreferenceHelperFactory create(Provider<IPreferenceHelper> provider) {
        return new PreferenceHelperFactory(provider);
    }

    public static PreferenceHelperHolder newInstance(IPreferenceHelper iPreferenceHelper) {
        return new PreferenceHelperHolder(iPreferenceHelper);
    }

    @Override
    public PreferenceHelperHolder get() {
        return newInstance(this.preferenceHelperProvider.get());
    }
}
