/*
 * State for a failed view-contact attempt: keeps the status short codes behind the failure, the
 * general and contact information, and the isFocApplicable flag.
 */
package app.viewcontact.cards

import com.zalvara.android.data.models.view_contact.ViewContactUseCase
import com.zalvara.android.data.network.models.ViewContactSOA.Status

internal data class FailedForCause(
  val shortCodes: Status.MessageShortCodes,
  val generalInformation: ViewContactUseCase.GeneralInformation,
  val isFocApplicable: Boolean,
  val contactInformation: ViewContactUseCase.ContactInformation
) : ViewContactState()
