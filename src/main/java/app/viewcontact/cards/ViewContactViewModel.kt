/*
 * A ViewModel that passes every call to a ViewContactUseCase and holds no state of its own.
 * startViewContact returns the use case's LiveData of ViewContactState. The send, capability and
 * short-code methods each make a single call to the use case.
 */
package app.viewcontact.cards

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.zalvara.android.data.Dao.ErrorLabelMapping
import com.zalvara.android.data.models.relationship.MetaKey
import com.zalvara.android.data.models.view_contact.ViewContactUseCase
import com.zalvara.android.data.network.models.ViewContactSOA.Status

internal class ViewContactViewModel(
  private val model: ViewContactUseCase
) : ViewModel() {
  /**
   * Each call returns whatever LiveData model.start produces. Nothing is cached here, so observers
   * of an earlier call are not moved to a new one.
   */
  fun startViewContact(
    profileId: String,
    metaKey: MetaKey,
    isFocApplicable: Boolean
  ): LiveData<ViewContactState> {
    return model.start(profileId, metaKey, isFocApplicable)
  }

  fun canSendSms() = model.canSendSms()

  fun sendTextMessage(
    message: String,
    se: String
  ) {
    model.sendTextMessage(
      message,
      se
    )
  }

  /**
   * Unlike sendTextMessage, this passes the target profileId and metaKey to the use case
   * explicitly.
   */
  fun sendTextMessageForProfile(
    profileId: String,
    message: String,
    se: String,
    metaKey: MetaKey
  ) {
    model.sendTextMessage(
      profileId,
      message,
      se,
      metaKey
    )
  }

  fun canSendContactVerificationRequest() = model.canSendContactVerificationRequest()
  /**
   * Returns the use case's LiveData directly. Only the short code is passed.
   */
  fun getMessageForShortCode(messageShortCodes: Status.MessageShortCodes): LiveData<ErrorLabelMapping> {
    return model.getMessageForShortCode(messageShortCodes)
  }
}
