/*
 * Dagger-style factory that gets a ContactsRepository from
 * PhoneBookModule.provideContactsRepository, handing it a ViewContactRepositoryImpl from a
 * provider. The module is kept as an object and reused, while the implementation is looked up on
 * every get before the call goes to provideInstance. Whether get repeats an instance depends on
 * the module method.
 */
package app.phonebook.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.contact.details.ContactsRepository;
import app.contact.details.ViewContactRepositoryImpl;

/**
 * This class provides an Instance of ContactsRepository with dependencies.
 */
public final class ProfileRepoFactory implements Factory<ContactsRepository> {

    private final PhoneBookModule module;

    private final Provider<ViewContactRepositoryImpl> dataSourceProvider;

    /**
     * Neither argument is used until get, so construction has no side effects.
     */
    public ProfileRepoFactory(PhoneBookModule module,
                              Provider<ViewContactRepositoryImpl> dataSourceProvider) {
        this.module = module;
        this.dataSourceProvider = dataSourceProvider;
    }

    public static ProfileRepoFactory create(PhoneBookModule module,
                                            Provider<ViewContactRepositoryImpl> dataSourceProvider) {
        return new ProfileRepoFactory(module, dataSourceProvider);
    }

    /**
     * A null returned by the module method becomes a NullPointerException from
     * checkNotNullFromProvides. Any other result is passed back unchanged.
     */
    public static ContactsRepository provideInstance(PhoneBookModule module,
                                                     ViewContactRepositoryImpl dataSourceProvider) {
        return Preconditions.checkNotNullFromProvides(
                module.provideContactsRepository(dataSourceProvider));
    }

    /**
     * Reads the implementation provider on each call and reuses the stored module.
     */
    @Override
    public ContactsRepository get() {
        return provideInstance(module, dataSourceProvider.get());
    }
}
