/*
 * Drives a multi-screen account deletion, hide-profile and feedback flow: the view sends actions
 * to handleAction, which records choices, calls AccountDeleteService and emits the next screen.
 * Screens go out through emitUiEvent, which also records the screen shown in uiEvents; back
 * navigation and the Skip/Continue step both read that record to choose where to go. Text the user
 * types, CSAT answers and success-story fields are cached in remarksMap under
 * AccountDeleteFieldEnum names, while picked photos live in photoList. The chosen reason and
 * sub-reason are sent to the server and tracking as lowercase names, or as empty strings when
 * unset. Network work runs in viewModelScope on the IO dispatcher, and results are reported
 * through setState as VerificationState values.
 */
package account.deletion.viewmodel

import androidx.lifecycle.viewModelScope

import com.zalvara.android.data.parcelable_object.CommonPhotoUploadPojo
import com.zalvara.android.feature.account_deletion.repo.AccountDeleteTrackingActions
import com.zalvara.android.feature.account_deletion.revamped.presentation.viewmodel.AccountDeleteFieldEnum
import com.zalvara.android.feature.account_deletion.revamped.presentation.viewmodel.AccountDeleteReasonV2
import com.zalvara.android.feature.account_deletion.revamped.presentation.viewmodel.AccountDeleteSubReasonV2

import app.accountdelete.AccountDeleteService
import app.account2.LogoutHelper
import app.core.mvi.BaseViewModel
import extensions.getValueOrNull
import member.events.MemberEventBus
import member.events.MemberHideStatusChange
import app.coroutines.AppCoroutineDispatchers2
import network.ApiFailure
import network.ApiSuccess

import java.util.Locale
import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * As the calls below use them, VerificationState is what setState receives (loading, OTP and
 * story-submission status), AccountDeleteState2 is the screen or one-off event pushed to the view,
 * and AccountDeleteState is the action handled here.
 */
class AccountDeleteViewModelRevamped @Inject constructor(
    private val accountDeleteRepo: AccountDeleteService,
    private val logoutRepo: LogoutHelper,
    private val globalBroadcast: MemberEventBus,
    coroutineDispatcher: AppCoroutineDispatchers2
) : BaseViewModel<VerificationState, AccountDeleteState2, AccountDeleteState>(
    VerificationState.Empty, coroutineDispatcher
) {
    fun getLogTag(): String {
        return AccountDeleteViewModelRevamped::class.simpleName.toString()
    }

    override fun handleAction(action: AccountDeleteState) {
        when (action) {
            is AccountDeleteState.StartState -> {
                // Hide mode opens TakingBreak with showDeleteButton false, so back from it closes
                // the flow instead of going to the home screen.
                uiEvents.value =
                    if (action.hideMode) AccountDeleteState2.TakingBreak(false) else AccountDeleteState2.AccountDeleteHome(
                        isNri = isAccountDeletable()
                    )
                emitUiEvent(uiEvents.value)
            }

            is AccountDeleteState.ReasonSelectedState -> {
                // The reason is stored before the screen is built, so later tracking and the
                // delete call see it.
                reasonFlow.value = action.reason
                emitUiEvent(
                    action.reason.toAccountDeleteState(getFieldValue(AccountDeleteFieldEnum.REMARKS))
                )
            }

            is AccountDeleteState.SubReasonSelectedState -> {
                subReasonFlow.value = action.subReason
                emitUiEvent(
                    action.subReason.toSubReasonState(
                        isAccountDeletable(),
                        getFieldValue(AccountDeleteFieldEnum.REMARKS)
                    )
                )
            }

            is AccountDeleteState.SubmitSuccessStoryState -> {
                setState(VerificationState.SubmitStory(SuccessStoryState.Loading))
                // Validation runs in its own coroutine and starts the upload only if it succeeds;
                // the fields are cached so routeSubReasonEvent can refill the story screen when
                // the user comes back from the CSAT screen.
                validatePartnerIdentity(action.partnerIdentity, action.summary)
                remarksMap[AccountDeleteFieldEnum.SUCCESS_STORY_SUMMARY.name] = action.summary
                remarksMap[AccountDeleteFieldEnum.SUCCESS_STORY_PARTNER_ID.name] =
                    action.partnerIdentity
            }

            AccountDeleteState.DismissedState -> {
                // Three photos is the cap. For example, with 3 already picked, the limit message
                // is shown instead of the source options.
                if (getPhotoList().size >= 3)
                    pushEvent(AccountDeleteState2.ShowPhotoLimitMessage(3))
                else pushEvent(AccountDeleteState2.ShowAddPhotoOptions)
            }

            is AccountDeleteState.PhotoSourceSelectedState -> {
                when (action.mediaOption) {
                    "add_from_camera" -> {
                        pushEvent(AccountDeleteState2.RequestCameraPermission)
                    }

                    "add_from_gallery" -> {
                        // The gallery gets the number of free slots, so with 1 photo picked it may
                        // return at most 2 more.
                        pushEvent(
                            AccountDeleteState2.OpenGallery(
                                3 - getPhotoList().size
                            )
                        )
                    }
                }
            }

            is AccountDeleteState.CacheUserInputState -> {
                getRemarksMap()[action.accountDeleteField.name] = action.input
            }

            is AccountDeleteState.FieldsCleared -> {
                // Photos are held in photoList rather than in remarksMap, so removing the map key
                // alone would leave them in place.
                if (action.fields.contains(AccountDeleteFieldEnum.SUCCESS_STORY_PHOTO_LIST)) getPhotoList().clear()
                removeFields(action.fields)
            }

            is AccountDeleteState.OnMediaOptionSelectedState -> {
                getPhotoList().addAll(action.photos)
                pushEvent(AccountDeleteState2.PhotosUpdated(getPhotoList()))
            }

            is AccountDeleteState.RemovePhotoState -> {
                getPhotoList().remove(action.photo)
                // An update is pushed here only when the last photo has been removed.
                if (getPhotoList().isEmpty()) pushEvent(AccountDeleteState2.PhotosUpdated(getPhotoList()))
            }

            AccountDeleteState.ResumedState -> {
                emitUiEvent(AccountDeleteState2.ShareYourSuccessStory())
            }

            AccountDeleteState.PausedState -> {
                emitUiEvent(AccountDeleteState2.FoundFromElsewhere())
            }

            AccountDeleteState.FinishedState -> {
                showCsatScreen()
            }

            is AccountDeleteState.CacheCsatFeedbackState -> {
                // The three CSAT answers are kept until a deletion succeeds, when
                // submitCsatFeedback reads them; add then hands on OpenedState, the action that
                // starts the OTP step.
                getRemarksMap()[AccountDeleteFieldEnum.CSAT_SUGGESTION.name] = action.suggestion
                getRemarksMap()[AccountDeleteFieldEnum.CSAT_AVERAGE_FEEDBACK.name] =
                    action.averageFeedback
                getRemarksMap()[AccountDeleteFieldEnum.CSAT_RATING.name] = action.rating
                add(AccountDeleteState.OpenedState)
            }

            AccountDeleteState.OpenedState -> {
                // SkippedSurvey is recorded as the current screen so back from the OTP step
                // returns to the sub-reason screen through navigateBackFromSubReason.
                emitUiEvent(AccountDeleteState2.SkippedSurvey)
                sendOtpAndHandleResponse()
            }

            AccountDeleteState.ClosedState -> {
                // Unlike OpenedState, this sends an OTP without changing the recorded screen.
                sendOtpAndHandleResponse()
            }

            is AccountDeleteState.SubmitOtpState -> {
                deleteAccountWithOtp(action.otp)
            }

            AccountDeleteState.BackState -> {
                // The splash event is pushed only after logout returns, on the same IO coroutine.
                viewModelScope.launch(dispatchers.io) {
                    logoutRepo.logout()
                    pushEvent(AccountDeleteState2.OpenAchievementSplash)
                }
            }

            AccountDeleteState.StopSalesCallsState -> {
                setState(VerificationState.Loading(true))
                handleStopSalesCallResponse()
            }

            is AccountDeleteState.HideProfileState -> {
                setState(VerificationState.Loading(true))
                handleHideProfileResponse(action.days)
            }

            AccountDeleteState.IxbeNorState -> {
                pushEvent(AccountDeleteState2.OpenPartnerPreferences)
                trackAccountDeleteAction(AccountDeleteTrackingActions.edit_partner_preferences)
            }

            AccountDeleteState.ContactDetailsState -> {
                pushEvent(AccountDeleteState2.OpenNumberVerification)
                // The sub-reason is compared by name. For example, RECEIVING_TOO_MANY_CALLS is
                // tracked as contact_details_settings_2, and every other value, including null, as
                // contact_details_settings_1.
                val subReason = subReasonFlow.value
                trackAccountDeleteAction(
                    if (subReason?.name == AccountDeleteSubReasonV2.RECEIVING_TOO_MANY_CALLS.name) {
                        AccountDeleteTrackingActions.contact_details_settings_2
                    } else {
                        AccountDeleteTrackingActions.contact_details_settings_1
                    }
                )
            }

            AccountDeleteState.CompletedState -> {
                pushEvent(AccountDeleteState2.OpenHelpCenter)
                val subReason = subReasonFlow.value
                trackAccountDeleteAction(
                    when (subReason) {
                        AccountDeleteSubReasonV2.MISUSE_OR_NON_SERIOUS_PROFILES -> AccountDeleteTrackingActions.chat_misuse
                        AccountDeleteSubReasonV2.UNABLE_TO_EDIT_PROFILE -> AccountDeleteTrackingActions.chat_editprofile
                        else -> AccountDeleteTrackingActions.chat_page1
                    }
                )
            }

            AccountDeleteState.RetryState -> {
                pushEvent(AccountDeleteState2.OpenUrl())
                val subReason = subReasonFlow.value
                trackAccountDeleteAction(
                    when (subReason) {
                        AccountDeleteSubReasonV2.MISUSE_OR_NON_SERIOUS_PROFILES -> AccountDeleteTrackingActions.call_misuse
                        AccountDeleteSubReasonV2.UNABLE_TO_EDIT_PROFILE -> AccountDeleteTrackingActions.call_editprofile
                        else -> AccountDeleteTrackingActions.call_page1
                    }
                )
            }

            AccountDeleteState.BackPressedState -> {
                handleBackNavigation()
            }

            AccountDeleteState.SkippedState -> {
                // Continue, Skip and a confirmed Delete on a screen all send SkippedState: the
                // next step follows from the screen shown (back, in handleBackNavigation, goes the
                // other way).
                handleAction(nextStepFrom(getUiEventFlow().value))
            }
        }
    }

    /**
     * The screen last emitted through emitUiEvent; Close is its value until StartState replaces
     * it.
     */
    private val uiEvents by lazy {
        MutableStateFlow<AccountDeleteState2>(AccountDeleteState2.Close)
    }

    /**
     * Cache of user input keyed by AccountDeleteFieldEnum names, plus the literal key
     * ELSEWHERE_CHIP_SELECTION read in routeSubReasonEvent.
     */
    private val remarksMap by lazy {
        mutableMapOf<String, Any>()
    }

    /**
     * Null until a reason is picked; readers turn null into an empty string.
     */
    private val reasonFlow by lazy {
        MutableStateFlow<AccountDeleteReasonV2?>(null)
    }

    private val subReasonFlow by lazy {
        MutableStateFlow<AccountDeleteSubReasonV2?>(null)
    }

    private val photoList by lazy {
        mutableListOf<CommonPhotoUploadPojo>()
    }

    /**
     * Being lazy, this is computed once, on its first read, and then kept; that read happens only
     * in submitCsatFeedback, after a deletion succeeds.
     */
    private val hasCsatRating: Boolean by lazy {
        getFieldValue(AccountDeleteFieldEnum.CSAT_RATING).isNotEmpty()
    }

    private fun reasonFlowOf() = reasonFlow

    private fun subReasonFlowOf() = subReasonFlow

    private fun getUiEventFlow() = uiEvents

    /**
     * Missing keys give the default, which is empty unless a caller passes one, as CSAT_RATING
     * callers pass "0".
     */
    private fun getFieldValue(
        accountDeleteFieldEnum: AccountDeleteFieldEnum,
        default: String = ""
    ): String =
            getValueOrNull<String>(getRemarksMap(), accountDeleteFieldEnum.name) ?: default

    @JvmName("photos")
    private fun getPhotoList() = photoList

    private fun shouldSubmitCsat() = hasCsatRating

    /**
     * Locale.ROOT keeps the result the same on any device locale, e.g. TAKING_BREAK becomes
     * taking_break.
     */
    private fun toLowerReasonName(reason: AccountDeleteReasonV2) =
        reason.name.lowercase(Locale.ROOT)

    private fun toLowerSubReasonName(subReason: AccountDeleteSubReasonV2) =
        subReason.name.lowercase(Locale.ROOT)

    @JvmName("remarks")
    private fun getRemarksMap() = remarksMap

    private fun removeFields(fields: List<AccountDeleteFieldEnum>) {
        for (field in fields) {
            getRemarksMap().remove(field.name)
        }
    }

    //region Handler
    private fun sendOtpAndHandleResponse() = viewModelScope.launch(dispatchers.io) {
        // The Loading state is set before the request so the OTP screen shows progress while the
        // call is in flight.
        setState(VerificationState.OtpVerification(OtpState.Loading))
        val response = accountDeleteRepo.sendOtp()
        if (response is ApiSuccess<*>) {
            val data = response.data?.data
            // A missing payload is reported as not sent, with an empty message.
            setState(
                VerificationState.OtpVerification(
                    OtpState.Sent(
                        data?.is_sent ?: false, data?.text_message ?: ""
                    )
                )
            )
        } else if (response is ApiFailure<*>) {
            // The server shortcode selects the OTP error state, and the server message goes along
            // as its text.
            handleOtpFailureCases(response.error?.shortcode, response.error?.message)
        }
    }

    private fun deleteAccountWithOtp(otp: String) = viewModelScope.launch(dispatchers.io) {
        setState(VerificationState.OtpVerification(OtpState.Loading))
        // Unset reason or sub-reason is sent as an empty string, with the cached remarks text and
        // the OTP entered.
        val response = accountDeleteRepo.deleteAccount(
            reasonFlowOf().value?.let { toLowerReasonName(it) } ?: "",
            subReasonFlowOf().value?.let { toLowerSubReasonName(it) } ?: "",
            getFieldValue(AccountDeleteFieldEnum.REMARKS),
            otp
        )
        if (response is ApiSuccess<*>) {
            val data = response.data?.data
            // The account counts as deleted only once the server returns a deletion token
            if (data != null && data.delProfileToken != null) {
                // FakeProfile has an empty branch in handleBackNavigation, so back does nothing
                // once the account is deleted; feedback is sent only after this point.
                emitUiEvent(AccountDeleteState2.FakeProfile)
                submitCsatFeedback()
            }
        } else if (response is ApiFailure<*>) {
            handleOtpFailureCases(response.error?.shortcode, response.error?.message)
        }
    }

    private fun submitCsatFeedback() = viewModelScope.launch(dispatchers.io) {
        if (shouldSubmitCsat()) {
            // A rating under 4 also sends the average-feedback text, e.g. rating "3" sends it and
            // rating "5" sends an empty string in its place.
            val suggestion =
                if (Integer.parseInt(getFieldValue(AccountDeleteFieldEnum.CSAT_RATING, "0")) < 4) getFieldValue(
                    AccountDeleteFieldEnum.CSAT_AVERAGE_FEEDBACK
                ) else ""
            accountDeleteRepo.submitFeedback(
                suggestion,
                getFieldValue(AccountDeleteFieldEnum.CSAT_SUGGESTION), getFieldValue(
                    AccountDeleteFieldEnum.CSAT_RATING
                )
            )
        }
    }

    private fun submitSuccessStory(partnerIdentity: String, summary: String) =
        viewModelScope.launch(dispatchers.io) {
            // Uploads the photos currently in photoList together with the partner identity and
            // summary.
            val result =
                accountDeleteRepo.uploadPartnerPhotos(partnerIdentity, summary, getPhotoList())
            if (result is ApiSuccess<*>) {
                // On success the flow moves to the CSAT screen, which starts empty because nothing
                // has been cached yet.
                emitUiEvent(AccountDeleteState2.ShowCsatFeedbackScreen())
            } else if (result is ApiFailure<*>) {
                handlePartnerValidationFailure(result.error?.shortcode, result.error?.message)
            }
        }

    private fun validatePartnerIdentity(partnerIdentity: String, summary: String) =
        viewModelScope.launch(dispatchers.io) {
            // First step of the story submission; submitSuccessStory runs only after this call
            // succeeds, so nothing is uploaded for a rejected partner.
            val response =
                accountDeleteRepo.sendPartnerDescription(partnerIdentity, summary)
            if (response is ApiSuccess<*>) {
                submitSuccessStory(partnerIdentity, summary)
            } else if (response is ApiFailure<*>) {
                handlePartnerValidationFailure(response.error?.shortcode, response.error?.message)
            }
        }

    //endregion Handler

    private fun trackAccountDeleteAction(actions: AccountDeleteTrackingActions, extra: String = "") {
        // Reason and sub-reason are read at the moment of tracking, so an event logs whatever is
        // selected at that time.
        val reason = reasonFlowOf().value?.let { toLowerReasonName(it) } ?: ""
        val subReason = subReasonFlowOf().value?.let { toLowerSubReasonName(it) } ?: ""

        accountDeleteRepo.track(
            actions,
            reason,
            subReason,
            extra
        )
    }

    private fun handleBackNavigation() {
        // Each branch maps the recorded screen to the one before it and drops the cached input
        // that belongs only to the screen being left.
        when (val uiState = getUiEventFlow().value) {
            is AccountDeleteState2.AccountDeleteHome -> {
                emitUiEvent(AccountDeleteState2.Close)
            }

            is AccountDeleteState2.FoundAMatch, AccountDeleteState2.UnsatisfactoryExperience,
            AccountDeleteState2.ReasonNotMentioned(getFieldValue(AccountDeleteFieldEnum.REMARKS)) -> {
                // Leaving a sub-reason screen clears the sub-reason and remarks, so choosing again
                // starts clean.
                subReasonFlowOf().value = null
                removeFields(listOf(AccountDeleteFieldEnum.REMARKS))
                emitUiEvent(
                    AccountDeleteState2.AccountDeleteHome(
                        isNri = isAccountDeletable()
                    )
                )
            }

            is AccountDeleteState2.TakingBreak -> {
                // showDeleteButton true means TakingBreak was reached from the home screen, so
                // back returns there; false (the hide-mode entry) closes the flow.
                if (uiState.showDeleteButton) {
                    emitUiEvent(
                        AccountDeleteState2.AccountDeleteHome(
                            isNri = isAccountDeletable()
                        )
                    )
                } else {
                    emitUiEvent(AccountDeleteState2.Close)
                }
            }

            is AccountDeleteState2.UnhappyWithMatches, AccountDeleteState2.TooManyCalls,
            AccountDeleteState2.UnableToEditProfile, is AccountDeleteState2.Misuse -> {
                // The specific complaint screens all return to their shared parent screen.
                emitUiEvent(AccountDeleteState2.UnsatisfactoryExperience)
            }

            is AccountDeleteState2.UnsatisfactoryReasonNotMentioned -> {
                removeFields(listOf(AccountDeleteFieldEnum.REMARKS))
                emitUiEvent(AccountDeleteState2.UnsatisfactoryExperience)
            }

            is AccountDeleteState2.ShareYourSuccessStory -> {
                // Leaving the story screen discards the photos and story fields, so it opens empty
                // next time.
                getPhotoList().clear()
                removeFields(
                    listOf(
                        AccountDeleteFieldEnum.SUCCESS_STORY_SUMMARY,
                        AccountDeleteFieldEnum.SUCCESS_STORY_PHOTO_LIST,
                        AccountDeleteFieldEnum.SUCCESS_STORY_PARTNER_ID
                    )
                )
                emitUiEvent(AccountDeleteState2.FoundAMatch)
            }

            is AccountDeleteState2.FoundFromElsewhere -> {
                emitUiEvent(AccountDeleteState2.FoundAMatch)
            }

            is AccountDeleteState2.ShowCsatFeedbackScreen -> {
                // The CSAT answers are dropped and the screen that led to the survey is rebuilt
                // from the stored sub-reason.
                removeFields(
                    listOf(
                        AccountDeleteFieldEnum.CSAT_AVERAGE_FEEDBACK,
                        AccountDeleteFieldEnum.CSAT_SUGGESTION,
                        AccountDeleteFieldEnum.CSAT_RATING
                    )
                )
                routeSubReasonEvent()
            }

            is AccountDeleteState2.BackDisabled, AccountDeleteState2.BackDisabled, AccountDeleteState2.FakeProfile -> {
            }

            is AccountDeleteState2.SkippedSurvey -> {
                // SkippedSurvey marks the OTP step, so back from there returns to the screen that
                // was skipped.
                navigateBackFromSubReason()
            }

            else -> {
                // Any other screen clears all cached text (photos are kept) and returns home.
                getRemarksMap().clear()
                emitUiEvent(
                    AccountDeleteState2.AccountDeleteHome(
                        isNri = isAccountDeletable()
                    )
                )
            }
        }
    }

    /**
     * The step after [screen]: the success story after the match splash, the places after the
     * elsewhere splash, the OTP after the survey and after the unsatisfactory answers (back from
     * the OTP returns to them), the survey after every other screen.
     */
    private fun nextStepFrom(screen: AccountDeleteState2): AccountDeleteState = when (screen) {
        // Example: Skip on TooManyCalls gives OpenedState, which records SkippedSurvey and sends
        // the OTP, so back then lands on TooManyCalls again.
        AccountDeleteState2.FoundFromZalvara -> AccountDeleteState.ResumedState
        AccountDeleteState2.FoundFromElsewhereSplash -> AccountDeleteState.PausedState
        is AccountDeleteState2.ShowCsatFeedbackScreen, AccountDeleteState2.UnhappyWithMatches,
        AccountDeleteState2.TooManyCalls, AccountDeleteState2.UnableToEditProfile,
        is AccountDeleteState2.Misuse, is AccountDeleteState2.UnsatisfactoryReasonNotMentioned -> AccountDeleteState.OpenedState
        else -> AccountDeleteState.FinishedState
    }

    private fun routeSubReasonEvent() {
        // Rebuilds the screen that comes before the CSAT survey, refilled from the cached input.
        when (subReasonFlowOf().value) {
            AccountDeleteSubReasonV2.FOUND_FROM_ZALVARA -> emitUiEvent(
                AccountDeleteState2.ShareYourSuccessStory(
                    getPhotoList(),
                    partnerId = getFieldValue(AccountDeleteFieldEnum.SUCCESS_STORY_PARTNER_ID),
                    summary = getFieldValue(AccountDeleteFieldEnum.SUCCESS_STORY_SUMMARY)
                )
            )

            AccountDeleteSubReasonV2.FOUND_FROM_ELSEWHERE, AccountDeleteSubReasonV2.OTHER_MATCHMAKING_SITES, AccountDeleteSubReasonV2.OFFLINE_MATCHMAKER, AccountDeleteSubReasonV2.RELATIVES_OR_FRIENDS, AccountDeleteSubReasonV2.OTHERS -> {
                // These sub-reasons share the elsewhere screen, refilled with the chip choice
                // cached under its literal key.
                emitUiEvent(AccountDeleteState2.FoundFromElsewhere(
                    getValueOrNull<String>(getRemarksMap(), "ELSEWHERE_CHIP_SELECTION") ?: ""))
            }

            else -> {
                when (reasonFlowOf().value) {
                    AccountDeleteReasonV2.TAKING_BREAK -> {
                        emitUiEvent(AccountDeleteState2.TakingBreak())
                    }

                    // With no reason chosen, nothing is emitted and the recorded screen stays as
                    // it was.
                    null -> {
                    }

                    else -> {
                        emitUiEvent(
                            AccountDeleteState2.ReasonNotMentioned(
                                getFieldValue(
                                    AccountDeleteFieldEnum.REMARKS
                                )
                            )
                        )
                    }
                }
            }
        }
    }

    private fun handleHideProfileResponse(days: Int) = viewModelScope.launch(dispatchers.io) {
        // Tracking happens only when a reason is set, with the day count as text in the third
        // argument.
        reasonFlowOf().value?.let {
            accountDeleteRepo.track(
                AccountDeleteTrackingActions.profile_hidden,
                toLowerReasonName(it),
                days.toString()
            )
        }

        val result = accountDeleteRepo.hideAccount(days)
        if (result is ApiSuccess<*>) {
            // The bus event tells other listeners that the profile is now hidden, before the
            // confirmation screen shows the server's hide-until date, or an empty string if the
            // server sent none.
            globalBroadcast.emit(MemberHideStatusChange(true))
            emitUiEvent(
                AccountDeleteState2.ProfileHidden(
                    days = result.data?.data?.hideProfileTillDate ?: ""
                )
            )
        } else if (result is ApiFailure<*>) {
            setState(VerificationState.Error("Something went wrong, Please try again"))
        }
    }

    private fun navigateBackFromSubReason() {
        // Maps the sub-reason back to its screen; sub-reasons with no screen of their own, or none
        // at all, fall back to the CSAT screen.
        when (subReasonFlowOf().value) {
            AccountDeleteSubReasonV2.UNHAPPY_WITH_MATCHES -> emitUiEvent(AccountDeleteState2.UnhappyWithMatches)
            AccountDeleteSubReasonV2.RECEIVING_TOO_MANY_CALLS -> emitUiEvent(
                AccountDeleteState2.TooManyCalls
            )

            AccountDeleteSubReasonV2.MISUSE_OR_NON_SERIOUS_PROFILES -> emitUiEvent(
                AccountDeleteState2.Misuse()
            )

            AccountDeleteSubReasonV2.UNABLE_TO_EDIT_PROFILE -> emitUiEvent(AccountDeleteState2.UnableToEditProfile)
            AccountDeleteSubReasonV2.UNSATISFACTORY_REASON_NOT_MENTIONED -> emitUiEvent(
                AccountDeleteState2.UnsatisfactoryReasonNotMentioned(
                    getFieldValue(
                        AccountDeleteFieldEnum.REMARKS
                    )
                )
            )

            else -> showCsatScreen()
        }
    }

    /**
     * The second argument holds the server's error message and is passed as is into VerifyBlocked
     * and ResendBlocked.
     */
    private fun handleOtpFailureCases(key: String?, remainingFailAttempts: String?) {
        when (key) {
            // A null shortcode and an unknown one both end in the same generic failure.
            null -> setState(VerificationState.OtpVerification(OtpState.Failed("Something went wrong, Please try again")))
            "otp_failure_exceeded" -> setState(
                VerificationState.OtpVerification(
                    OtpState.VerifyBlocked(remainingFailAttempts)
                )
            )

            "otp_resend_limit_exceeded" -> setState(
                VerificationState.OtpVerification(
                    OtpState.ResendBlocked(
                        remainingFailAttempts
                    )
                )
            )

            "invalid_otp", "invalid_otp_req", "otp_expired" -> setState(
                VerificationState.OtpVerification(OtpState.InvalidOtp())
            )

            else -> setState(VerificationState.OtpVerification(OtpState.Failed("Something went wrong, Please try again")))
        }
    }

    private fun handleStopSalesCallResponse() =
        viewModelScope.launch(dispatchers.io) {
            // The dnd event is tracked before the request, so it is logged even when the request
            // fails.
            trackAccountDeleteAction(AccountDeleteTrackingActions.dnd)
            val result = accountDeleteRepo.fetchDeleteReasons()
            if (result is ApiSuccess<*>) {
                // Loading is cleared only on success; on failure the error state replaces it.
                setState(VerificationState.Loading(false))
                emitUiEvent(AccountDeleteState2.SalesCallsStopped)
            } else if (result is ApiFailure<*>) {
                setState(VerificationState.Error("Something went wrong, Please try again"))
            }
        }

    private fun handlePartnerValidationFailure(key: String?, message: String?) {
        // The shortcodes are plain phrases compared exactly. Error marks an input problem, Message
        // a general notice. The email case always uses its fixed text, while the mobile and gender
        // cases prefer the server's message.
        when (key) {
            null -> setState(VerificationState.SubmitStory(SuccessStoryState.Message("Something went wrong, Please try again")))
            "email id not found" -> setState(
                VerificationState.SubmitStory(
                    SuccessStoryState.Error("This Email ID is not registered with us")
                )
            )
            "member_not_found_with_mobile", "mobile no not found" -> setState(
                VerificationState.SubmitStory(
                    SuccessStoryState.Error(message ?: "This Mobile no. is not registered with us")
                )
            )
            "both members cannot be of same gender" -> setState(
                VerificationState.SubmitStory(
                    SuccessStoryState.Message(message ?: "both members cannot be of same gender")
                )
            )
            else -> setState(
                VerificationState.SubmitStory(
                    SuccessStoryState.Message("Something went wrong, Please try again")
                )
            )
        }
    }

    private fun isAccountDeletable(): Boolean {
        // The home screen's isNri flag comes straight from the service's isNonIndian result.
        return accountDeleteRepo.isNonIndian()
    }

    private fun emitUiEvent(d: AccountDeleteState2) {
        // The event is pushed first and then recorded as the current screen. Events sent with
        // pushEvent alone, such as OpenGallery, do not change the recorded screen, so back and
        // Skip still act on the screen beneath them.
        pushEvent(d)
        getUiEventFlow().value = d
    }


    private fun showCsatScreen() {
        // The survey is refilled from the cached answers, with the rating defaulting to "0" when
        // none is stored.
        emitUiEvent(
            AccountDeleteState2.ShowCsatFeedbackScreen(
                getFieldValue(AccountDeleteFieldEnum.CSAT_AVERAGE_FEEDBACK),
                getFieldValue(AccountDeleteFieldEnum.CSAT_SUGGESTION),
                getFieldValue(AccountDeleteFieldEnum.CSAT_RATING, "0")
            )
        )
    }
}
