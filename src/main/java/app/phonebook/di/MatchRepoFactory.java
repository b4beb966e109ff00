/*
 * Dagger-style factory that gets a ProfileListSource from PhoneBookModule.providePhoneBookUseCase,
 * given a ProfileListRepositoryImpl from a provider. The module is held directly, while the
 * repository is fetched on each get and passed on through provideInstance. Whether instances
 * repeat depends on the module method.
 */
package app.phonebook.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.inject.profile.ProfileListRepositoryImpl;
import app.inject.profile.ProfileListSource;

/**
 * This class provides an Instance of ProfileListSource with dependencies.
 */
public final class MatchRepoFactory implements Factory<ProfileListSource> {

    private final PhoneBookModule module;

    private final Provider<ProfileListRepositoryImpl> dataSourceProvider;

    /**
     * Stores the module itself and the repository provider without resolving it.
     */
    public MatchRepoFactory(PhoneBookModule module,
                            Provider<ProfileListRepositoryImpl> dataSourceProvider) {
        this.module = module;
        this.dataSourceProvider = dataSourceProvider;
    }

    public static MatchRepoFactory create(PhoneBookModule module,
                                          Provider<ProfileListRepositoryImpl> dataSourceProvider) {
        return new MatchRepoFactory(module, dataSourceProvider);
    }

    /**
     * Throws NullPointerException through checkNotNullFromProvides if the module method returns
     * null. Otherwise its result is returned as is.
     */
    public static ProfileListSource provideInstance(PhoneBookModule module,
                                                    ProfileListRepositoryImpl dataSourceProvider) {
        return Preconditions.checkNotNullFromProvides(
                module.providePhoneBookUseCase(dataSourceProvider));
    }

    /**
     * Fetches a repository from the provider each time, then delegates to the same module.
     */
    @Override
    public ProfileListSource get() {
        return provideInstance(module, dataSourceProvider.get());
    }
}
