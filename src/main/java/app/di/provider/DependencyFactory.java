/*
 * Builds PromoBannerStorageImpl objects for Dagger. The factory holds a PreferenceStore provider,
 * and on each get() it asks that provider for a store and passes it to the static newInstance,
 * which calls the constructor directly. Nothing is cached, so every call returns a new object.
 */
package app.di.provider;

import javax.inject.Provider;

import dagger.internal.Factory;
import preferences.PreferenceStore;

public final class DependencyFactory implements Factory<PromoBannerStorageImpl> {
    private final Provider<PreferenceStore> provider;

    public DependencyFactory(Provider<PreferenceStore> provider) {
        this.provider = provider;
    }

    public static DependencyFactory create(Provider<PreferenceStore> provider) {
        return new DependencyFactory(provider);
    }

    public static PromoBannerStorageImpl newInstance(PreferenceStore preferenceStore) {
        return new PromoBannerStorageImpl(preferenceStore);
    }

    @Override
    public PromoBannerStorageImpl get() {
        return newInstance(this.provider.get());
    }
}
