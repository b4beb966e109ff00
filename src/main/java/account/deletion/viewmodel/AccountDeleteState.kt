/*
 * Defines the closed set of events and states for the account-deletion flow. Payload-free steps
 * are singleton objects, and steps that carry user data are data classes. Those data classes cover
 * the chosen reason and sub-reason, the OTP, photos, feedback and cached field input. Because the
 * class is sealed, a `when` over it can be exhaustive.
 */
package account.deletion.viewmodel

import com.zalvara.android.data.parcelable_object.CommonPhotoUploadPojo
import com.zalvara.android.feature.account_deletion.revamped.presentation.viewmodel.AccountDeleteFieldEnum
import com.zalvara.android.feature.account_deletion.revamped.presentation.viewmodel.AccountDeleteReasonV2
import com.zalvara.android.feature.account_deletion.revamped.presentation.viewmodel.AccountDeleteSubReasonV2

sealed class AccountDeleteState {
    object OpenedState :
        AccountDeleteState()

    object CompletedState : AccountDeleteState()

    object StopSalesCallsState : AccountDeleteState()

    object PausedState : AccountDeleteState()
    object IxbeNorState : AccountDeleteState()

    object DismissedState : AccountDeleteState()

    object ContactDetailsState : AccountDeleteState()

    object ResumedState : AccountDeleteState()

    object RetryState : AccountDeleteState()

    object ClosedState : AccountDeleteState()
    object BackState : AccountDeleteState()
    object SkippedState : AccountDeleteState()
    object FinishedState : AccountDeleteState()
    object BackPressedState : AccountDeleteState()

    /**
     * Pairs a field identifier with the raw text typed into it, so one state type serves every
     * input field.
     */
    data class CacheUserInputState(
        val accountDeleteField: AccountDeleteFieldEnum, val input: String
    ) : AccountDeleteState()

    data class PhotoSourceSelectedState(val mediaOption: String) : AccountDeleteState()

    /**
     * All values are strings, and the defaults give a blank submission with rating "0".
     */
    data class CacheCsatFeedbackState(val averageFeedback: String = "", val suggestion: String = "", val rating: String="0") :
        AccountDeleteState()

    /**
     * If no argument is given, hideMode is true.
     */
    data class StartState(val hideMode: Boolean = true) : AccountDeleteState()

    data class ReasonSelectedState(val reason: AccountDeleteReasonV2) : AccountDeleteState()

    data class SubReasonSelectedState(val subReason: AccountDeleteSubReasonV2) : AccountDeleteState()

    /**
     * The day count is passed through as given, with no range check here.
     */
    data class HideProfileState(val days: Int) : AccountDeleteState()

    data class SubmitOtpState(val otp: String) : AccountDeleteState()

    data class SubmitSuccessStoryState(
        val summary: String = "",
        val partnerIdentity: String = ""
    ) : AccountDeleteState()

    data class OnMediaOptionSelectedState(val photos: List<CommonPhotoUploadPojo>) : AccountDeleteState()

    data class RemovePhotoState(val photo: CommonPhotoUploadPojo) : AccountDeleteState()

    /**
     * Names several fields in one state so they can be reset together.
     */
    data class FieldsCleared(val fields: List<AccountDeleteFieldEnum>) :
        AccountDeleteState()
}
