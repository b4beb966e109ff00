/*
 * Binds each requested interface to a concrete class: each @Provides method takes the
 * implementation as a parameter and returns it unchanged, so Dagger must be able to supply the
 * implementation itself.
 */
package app.phonebook.di

import app.contact.details.ContactDetailsUseCase
import app.contact.details.ContactsRepository
import app.contact.details.RelationshipContactRepository
import app.contact.details.ViewContactRepositoryImpl
import app.inject.profile.ProfileListRepositoryImpl
import app.inject.profile.ProfileListSource
import dagger.Module
import dagger.Provides

@Module
class PhoneBookModule {

    @Provides
    fun provideContactsRepository(contactsRepo: ViewContactRepositoryImpl): ContactsRepository = contactsRepo

    /**
     * Requests for ContactDetailsUseCase are met by RelationshipContactRepository.
     */
    @Provides
    fun provideContactsUseCase(contactsUseCase: RelationshipContactRepository): ContactDetailsUseCase = contactsUseCase

    @Provides
    fun providePhoneBookUseCase(phoneBookUseCase: ProfileListRepositoryImpl): ProfileListSource = phoneBookUseCase
}
