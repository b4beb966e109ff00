/*
 * Dagger-style factory that gets a ContactDetailsUseCase from
 * PhoneBookModule.provideContactsUseCase, fed with a RelationshipContactRepository from a
 * provider. The module instance is held directly, while the repository is looked up again on each
 * get before the call is forwarded to provideInstance. Whether get returns a new use case each
 * time depends on the module method.
 */
package app.phonebook.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.contact.details.ContactDetailsUseCase;
import app.contact.details.RelationshipContactRepository;

/**
 * This class provides an Instance of ContactDetailsUseCase with dependencies.
 */
public final class InterestRepoFactory implements Factory<ContactDetailsUseCase> {
    private final PhoneBookModule module;

    private final Provider<RelationshipContactRepository> dataSourceProvider;

    /**
     * The module is kept and used as given, not through a provider.
     */
    public InterestRepoFactory(PhoneBookModule module,
                               Provider<RelationshipContactRepository> dataSourceProvider) {
        this.module = module;
        this.dataSourceProvider = dataSourceProvider;
    }

    public static InterestRepoFactory create(PhoneBookModule module,
                                             Provider<RelationshipContactRepository> dataSourceProvider) {
        return new InterestRepoFactory(module, dataSourceProvider);
    }

    /**
     * checkNotNullFromProvides returns the module's result unchanged but throws
     * NullPointerException when that result is null, so a null binding fails here rather than
     * wherever it is later used.
     */
    public static ContactDetailsUseCase provideInstance(PhoneBookModule module,
                                                        RelationshipContactRepository dataSourceProvider) {
        return Preconditions.checkNotNullFromProvides(
                module.provideContactsUseCase(dataSourceProvider));
    }

    /**
     * The repository provider is read on every call, and the same module is reused.
     */
    @Override
    public ContactDetailsUseCase get() {
        return provideInstance(module, dataSourceProvider.get());
    }
}
