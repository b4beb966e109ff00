/*
 * Builds RepositoryHolder instances for dependency injection: each get() pulls a fresh
 * ProfileRepository and SwipeTracker from the two stored providers and passes them to newInstance,
 * which calls the holder's constructor.
 */
package app.di.providers;

import app.profile.actions.ProfileRepository;
import app.tracking5.SwipeTracker;

import di.InstanceFactory;

import javax.inject.Provider;

public final class ProviderFactory implements InstanceFactory<RepositoryHolder> {
    private final Provider<ProfileRepository> dataSourceProvider;
    private final Provider<SwipeTracker> configProvider;

    public ProviderFactory(Provider<ProfileRepository> dataSourceProvider, Provider<SwipeTracker> configProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.configProvider = configProvider;
    }

    public static ProviderFactory create(Provider<ProfileRepository> dataSourceProvider, Provider<SwipeTracker> configProvider) {
        return new ProviderFactory(dataSourceProvider, configProvider);
    }

    /**
     * Static, so a holder can be built from dependencies already at hand without creating a
     * factory instance.
     */
    public static RepositoryHolder newInstance(ProfileRepository repository, SwipeTracker tracker) {
        return new RepositoryHolder(repository, tracker);
    }

    @Override
    public RepositoryHolder get() {
        return newInstance(dataSourceProvider.get(), configProvider.get());
    }
}
