/*
 * State for a finished view-contact request that holds the returned general and contact
 * information.
 */
package app.viewcontact.cards

import com.zalvara.android.data.models.view_contact.ViewContactUseCase

internal data class Success(
  val generalInformation: ViewContactUseCase.GeneralInformation,
  val contactInformation: ViewContactUseCase.ContactInformation
) : ViewContactState()
