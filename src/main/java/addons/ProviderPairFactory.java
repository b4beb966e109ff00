/*
 * Supplies AddOnManager objects to the injection graph by holding two providers and building a new
 * manager from both on each get() call. This class caches nothing, so whether managers share a
 * repository or mapper depends only on the providers given to create or the constructor.
 */
package addons;

import dr.addons.DrAddOnProvider;

import addon.DrAddOn;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProviderPairFactory implements Factory<AddOnManager> {
    private final Provider<DrAddOnProvider> repositoryProvider;
    private final Provider<DrAddOn> mapperProvider;

    public ProviderPairFactory(Provider<DrAddOnProvider> repositoryProvider,
                               Provider<DrAddOn> mapperProvider) {
        this.repositoryProvider = repositoryProvider;
        this.mapperProvider = mapperProvider;
    }

    public static ProviderPairFactory create(Provider<DrAddOnProvider> repositoryProvider,
                                             Provider<DrAddOn> mapperProvider) {
        return new ProviderPairFactory(repositoryProvider, mapperProvider);
    }

    public static AddOnManager newInstance(DrAddOnProvider repository, DrAddOn mapper) {
        return new AddOnManager(repository, mapper);
    }

    @Override
    public AddOnManager get() {
        // Java evaluates arguments left to right, so the repository provider is asked before the
        // mapper provider on every call.
        return newInstance(repositoryProvider.get(), mapperProvider.get());
    }
}
