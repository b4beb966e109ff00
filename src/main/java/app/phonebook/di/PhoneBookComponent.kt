/*
 * Declares the members that inject dependencies into the phone book fragment and the contact
 * details view.
 */
package app.phonebook.di

import com.zalvara.android.feature.inbox.phonebook.PhoneBookFragment
import com.zalvara.android.feature.inbox.phonebook.contact_details.ContactDetailsView

interface PhoneBookComponent {
    fun injectContactDetailsView(contactDetailsView: ContactDetailsView)

    fun injectPhoneBookFragment(phoneBookFragment: PhoneBookFragment)
}
