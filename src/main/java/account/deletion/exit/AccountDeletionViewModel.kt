/*
 * Runs the account-exit flow as a state machine over one LiveData of ExitProcessState.
 * handleAction moves the flow forward from user actions, and NAVIGATE_BACK maps each screen to the
 * one before it. Photos and form fields for the success-story form are held in memory, then read
 * back for validation and submission. Repository calls for tracking, deleting, hiding, stop-sales
 * and story submission run in viewModelScope, with tracking labels taken from the current state
 * through the reason mapper. Results reach the UI as posted states or through an optional
 * listener. observeExitState must be called first, because every other member reads or posts to
 * the LiveData it creates.
 */
package account.deletion.exit

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account2.AccountDeleteSource
import app.account2.LogoutHelper
import com.zalvara.android.data.parcelable_object.CommonPhotoUploadPojo
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.account_deletion.logic.AccountDeleteActions
import com.zalvara.android.feature.account_deletion.logic.FieldEnum
import com.zalvara.android.feature.account_deletion.repo.AccountDeleteTrackingActions
import com.evvitix.helpers.arch.Status
import email.dialog.EmailValidator
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import member.events.MemberEventBus
import member.events.MemberHideStatusChange
import java.util.Locale

/**
 * coroutineDispatcher runs most repository calls. The exceptions are showAppRating, which uses
 * Dispatchers.IO, and the callbacks in hideProfile, which run on viewModelScope's default main
 * dispatcher.
 */
class AccountDeletionViewModel @javax.inject.Inject constructor(
    val repo: AccountDeleteSource,
    private val coroutineDispatcher: CoroutineDispatcher,
    val logoutRepo: LogoutHelper,
    private val reasonSubreasonMachine: ExitReasonMapper,
    private val emailValidator: EmailValidator,
    val globalBroadcast: MemberEventBus,
) : ViewModel() {
    /**
     * Upper bound checked by handlePhotoAction: with 1 photo stored, ADD_PHOTOS asks the listener
     * for 3 - 1 = 2 more, and at 3 it reports the limit instead. addPhotos itself does not check
     * it.
     */
    private val maxPhotos = 3
    private val photos: MutableList<CommonPhotoUploadPojo> by lazy {
        mutableListOf<CommonPhotoUploadPojo>()
    }
    /**
     * Form inputs keyed by FieldEnum name. putField accepts any value, but the partner id and
     * summary getters cast to String, so those two entries must be Strings or the cast throws.
     */
    private val fieldValues: MutableMap<String, Any> by lazy {
        mutableMapOf()
    }

    /**
     * Created by observeExitState; touching it before then throws
     * UninitializedPropertyAccessException. Updates use postValue, so value may still show the
     * previous state until the main thread dispatches the post.
     */
    lateinit var exitstate: MutableLiveData<ExitProcessState>
    private var listener: AccountDeletionView? = null
    /**
     * Set by observeExitState; decides whether backing out of TakeBreakScreen goes to
     * ProfileHiddenState or DeleteHomeScreen.
     */
    private var hideMode: Boolean = false
    /**
     * Token wrapped into AccountDeletedNewFlow states by the photo and form methods.
     * deleteAccountNewFlow puts its returned token into the state but does not update this
     * property.
     */
    var delProfileToken: String = ""

    /**
     * Replaces the LiveData on each call, so observers of an earlier instance get no further
     * updates. The first screen is TakeBreakScreen(false) in hide mode, otherwise DeleteHomeScreen
     * flagged with isNotIndia.
     */
    fun observeExitState(hideMode: Boolean): LiveData<ExitProcessState> {
        this.hideMode = hideMode
        exitstate = MutableLiveData()
        if (hideMode) {
            exitstate.postValue(TakeBreakScreen(false))
        } else {
            exitstate.postValue(DeleteHomeScreen(isNotIndia()))
        }
        return exitstate
    }

    /**
     * Lowercases the stored country with the default locale, so "India" and "INDIA" both give
     * false.
     */
    @SuppressLint("DefaultLocale")
    private fun isNotIndia(): Boolean = repo.getCountry2().lowercase(Locale.getDefault()) != "india"

    /**
     * Posts only when the removal leaves the list empty, with the photo flag false. Removing while
     * other photos remain changes the list without a post, and removing from an already empty list
     * still posts.
     */
    fun removePhoto(commonPhotoUploadPojo: CommonPhotoUploadPojo) {
        photos.remove(commonPhotoUploadPojo)
        if (photos.isEmpty()) {
            exitstate.postValue(
                AccountDeletedNewFlow(
                    delProfileToken,
                    FoundAMatchNewFlowScreen(
                        false,
                        photos,
                        summary = getSummary(),
                        partnerId = getPartnerId(),
                    ),
                ),
            )
        }
    }

    /**
     * Appends without checking maxPhotos, then posts a state that carries only this batch, not the
     * full stored list, with the photo flag true.
     */
    fun addPhotos(newPhotos: List<CommonPhotoUploadPojo>) {
        photos.addAll(newPhotos)
        exitstate.postValue(
            AccountDeletedNewFlow(
                delProfileToken,
                FoundAMatchNewFlowScreen(
                    true,
                    newPhotos,
                    summary = getSummary(),
                    partnerId = getPartnerId(),
                ),
            ),
        )
    }

    /**
     * Each action either posts a new state, does tracking plus a listener call, or validates the
     * form. Actions not listed fall to the empty else and are ignored.
     */
    fun handleAction(action: AccountDeleteActions) {
        when (action) {
            AccountDeleteActions.FOUND_A_MATCH -> {
                exitstate.postValue(ReportedProfileState)
            }

            AccountDeleteActions.TAKE_A_BREAK -> {
                exitstate.postValue(TakeBreakScreen(true))
            }

            AccountDeleteActions.UNSATISFACTORY_EXPERIENCE -> {
                exitstate.postValue(NotInterestedState)
            }

            AccountDeleteActions.REASON_NOT_MENTIONED -> {
                exitstate.postValue(OtherReasonState)
            }

            AccountDeleteActions.FOUND_FORM_ZALVARA -> {
                exitstate.postValue(
                    FoundFromZalvaraScreen(
                        photos = emptyList(),
                    ),
                )
            }

            AccountDeleteActions.FOUND_FORM_ELSE_WHERE -> {
                exitstate.postValue(FoundFromElsewhereState)
                // Besides the state change, hides progress if a listener is set.
                listener?.hideProgress()
            }

            AccountDeleteActions.FOUND_FORM_ZALVARA_NEW_FLOW -> {
                exitstate.postValue(FoundAMatchNewFlowScreen(photos = emptyList()))
            }

            AccountDeleteActions.UNHAPPY_WITH_MATCHES -> {
                exitstate.postValue(UnhappyWithMatchesState)
            }

            AccountDeleteActions.NON_SERIOUS_PROFILE_MISUSE -> {
                exitstate.postValue(NonSeriousProfileScreen(isNotIndia()))
            }

            AccountDeleteActions.TOO_MANY_CALLS -> {
                exitstate.postValue(TooManyCallsState)
            }

            AccountDeleteActions.UNABLE_TO_EDIT_PROFILE -> {
                exitstate.postValue(UnableToEditProfileState)
            }

            AccountDeleteActions.UNSATISFACTORY_EXPERIENCE_NOT_MENTIONED -> {
                exitstate.postValue(OtherState)
            }

            AccountDeleteActions.NAVIGATE_BACK -> {
                // Reads the current value, which may not yet show a recent postValue. A null value
                // falls to the else branch and returns to DeleteHomeScreen.
                when (exitstate.value) {
                    is TakeBreakScreen -> {
                        if (hideMode) {
                            exitstate.postValue(ProfileHiddenState)
                        } else {
                            exitstate.postValue(DeleteHomeScreen())
                        }
                    }

                    is FoundFromZalvaraScreen -> {
                        // Leaving either form resets its inputs to empty strings rather than
                        // removing them, so hasField stays true and the getters return "".
                        exitstate.postValue(ReportedProfileState)
                        photos.clear()
                        fieldValues[FieldEnum.TXT_PARTNER_ID.name] = ""
                        fieldValues[FieldEnum.TXT_SUMMARY.name] = ""
                    }

                    is FoundAMatchNewFlowScreen -> {
                        exitstate.postValue(DeleteHomeScreen())
                        photos.clear()
                        fieldValues[FieldEnum.TXT_PARTNER_ID.name] = ""
                        fieldValues[FieldEnum.TXT_SUMMARY.name] = ""
                    }

                    // These sub-reason screens all step back to NotInterestedState, as does
                    // NonSeriousProfileScreen below.
                    UnhappyWithMatchesState, UnableToEditProfileState, TooManyCallsState, OtherState -> {
                        exitstate.postValue(NotInterestedState)
                    }

                    is NonSeriousProfileScreen -> {
                        exitstate.postValue(NotInterestedState)
                    }

                    is DeleteHomeScreen -> {
                        exitstate.postValue(ProfileHiddenState)
                    }

                    else -> {
                        exitstate.postValue(DeleteHomeScreen())
                    }
                }
            }

            AccountDeleteActions.EDIT_PARTNER_PREFERENCE -> {
                editPartnerPreferences()
            }

            AccountDeleteActions.CALL_CUSTOMER_CARE -> {
                callCustomerCare()
            }

            AccountDeleteActions.CHAT_WITH_US -> {
                chatWithUs()
            }

            AccountDeleteActions.EDIT_CONTACT_DETAILS -> {
                editContactDetails()
            }

            AccountDeleteActions.DND -> {
                applyDnd()
            }

            AccountDeleteActions.DELETE_ACCOUNT -> {
                // Only hides progress; no repository call is made here.
                listener?.hideProgress()
            }

            AccountDeleteActions.ADD_PHOTOS, AccountDeleteActions.ADD_PHOTOS_CAMERA -> {
                handlePhotoAction(action)
            }

            AccountDeleteActions.SUCCESS_STORY -> {
                // Checks run in order: a blank or whitespace-only id gets the fill message, and
                // only then is the format checked by emailValidator. For example, "  " fails the
                // first test. Only an id that passes both calls showProgress2.
                val partnerId = getPartnerId()
                if (
                    partnerId.isEmpty() ||
                    partnerId.isBlank()
                ) {
                    listener?.updateField(
                        FieldEnum.TXT_PARTNER_ID,
                        "Fill email of you partner",
                    )
                } else {
                    if (!emailValidator.isValidEmail(partnerId)) {
                        listener?.updateField(
                            FieldEnum.TXT_PARTNER_ID,
                            "Incorrect email address format. Please type a valid email address. Example username@example.com",
                        )
                    } else {
                        listener?.showProgress2()
                    }
                }
            }

            AccountDeleteActions.SUCCESS_STORY_NEW_FLOW -> {
                // Same checks as SUCCESS_STORY with different messages. A valid id passes
                // delProfileToken to showToast instead of showing progress.
                val partnerId = getPartnerId()
                if (
                    partnerId.isEmpty() ||
                    partnerId.isBlank()
                ) {
                    listener?.updateField(
                        FieldEnum.TXT_PARTNER_ID,
                        "This field is required",
                    )
                } else {
                    if (!emailValidator.isValidEmail(partnerId)) {
                        listener?.updateField(
                            FieldEnum.TXT_PARTNER_ID,
                            "Please enter a valid email ID",
                        )
                    } else {
                        listener?.showToast(delProfileToken)
                    }
                }
            }

            AccountDeleteActions.GO_HOME -> {
                exitstate.postValue(DeleteHomeScreen())
            }

            else -> {
            }
        }
    }

    /**
     * Waits 1.5 s off the main thread, then posts PrivacyConcernState; postValue can be called
     * from the IO thread. The job is cancelled if the ViewModel is cleared first.
     */
    fun showAppRating() {
        viewModelScope.launch(Dispatchers.IO) {
            delay(1500)
            exitstate.postValue(PrivacyConcernState)
        }
    }

    /**
     * Does nothing when no state is set. Otherwise tracks profile_deleted with labels from the
     * state at call time, then posts the submitting form and sends the stored fields and photos in
     * the background. The token parameter goes to the repository, while postFormState wraps the
     * delProfileToken property.
     */
    fun submitSuccessStoryNewFlow(delProfileToken: String) {
        val value = exitstate.value ?: return
        repo.track(
            AccountDeleteTrackingActions.profile_deleted,
            mapPrimaryLabel(value),
            mapSecondaryLabel(value),
        )
        viewModelScope.launch(coroutineDispatcher) {
            val partnerId = getPartnerId()
            val summary = getSummary()
            // Posted before the request so the form shows isSubmitting = true while it runs. On
            // failure, errors go through the listener rather than through a new state.
            postFormState(summary, partnerId)

            val result =
                repo.submitSuccessStory(
                    partnerIdentity = partnerId,
                    summary = summary,
                    listOfImages = photos,
                    delProfileToken = delProfileToken,
                )
            // Success closes through onBackClicked on the main thread; any other status becomes a
            // field or toast message.
            if (result.status == Status.SUCCESS) {
                withContext(Dispatchers.Main) {
                    listener?.onBackClicked()
                }
            } else {
                submitStory(result)
            }
        }
    }

    @Suppress("IMPLICIT_CAST_TO_ANY")
    private suspend fun submitStory(result: Resource<*>) {
        withContext(Dispatchers.Main) {
            if (result.errorModel?.message == "email id not found") {
                listener?.updateField(
                    FieldEnum.TXT_PARTNER_ID,
                    "This email ID is not registered with us",
                )
            } else {
                listener?.updateField(
                    FieldEnum.TOAST,
                    result.errorModel?.message ?: "There was some problem.",
                )
            }
        }
    }

    /**
     * Builds the submitting form with an empty photo list, but isPhotoAdded comes from the stored
     * photos; for example, two stored photos give true.
     */
    private fun postFormState(
        summary: String,
        partnerId: String,
    ) {
        val state =
            FoundAMatchNewFlowScreen(
                isPhotoAdded = photos.isNotEmpty(),
                listOf(),
                isSubmitting = true,
                summary = summary,
                partnerId = partnerId,
            )
        exitstate.postValue(AccountDeletedNewFlow(delProfileToken, state))
    }

    /**
     * Tracking runs only when a state is set, and stopSales starts in the background. navigateNext
     * is called in every case, straight away, without waiting for the response.
     */
    private fun applyDnd() {
        val value = exitstate.value
        if (value != null) {
            repo.track(
                AccountDeleteTrackingActions.dnd,
                mapPrimaryLabel(value),
                mapSecondaryLabel(value),
            )
            viewModelScope.launch(coroutineDispatcher) {
                val resp = repo.stopSales()
                // A missing response or status counts as not successful; the outcome is unused
                val isSuccess = resp?.status == Status.SUCCESS
            }
        }
        listener?.navigateNext()
    }

    /**
     * Needs a current state, because getCallAction picks the tracked action from it before
     * onCancelClicked is called.
     */
    private fun callCustomerCare() {
        val value = exitstate.value ?: return
        repo.track(getCallAction(value), mapPrimaryLabel(value), mapSecondaryLabel(value))
        listener?.onCancelClicked()
    }

    /**
     * True while fewer than maxPhotos are stored: 2 photos give true, 3 give false.
     */
    private fun needsMorePhotos(): Boolean {
        return maxPhotos > photos.size
    }

    /**
     * Same pattern as callCustomerCare, using getChatAction and then clearInputs.
     */
    private fun chatWithUs() {
        val value = exitstate.value ?: return
        val action = getChatAction(value)
        repo.track(action, mapPrimaryLabel(value), mapSecondaryLabel(value))
        listener?.clearInputs()
    }

    /**
     * Checks only that the key exists, so a field reset to "" still counts.
     */
    private fun hasField(field: FieldEnum): Boolean {
        return fieldValues.containsKey(field.name)
    }

    /**
     * TooManyCallsState is tracked as the second contact-details action and every other state as
     * the first; then onRetryClicked is called.
     */
    private fun editContactDetails() {
        val value = exitstate.value ?: return
        val action =
            when (value) {
                TooManyCallsState -> {
                    AccountDeleteTrackingActions.contact_details_settings_2
                }

                else -> {
                    AccountDeleteTrackingActions.contact_details_settings_1
                }
            }
        repo.track(action, mapPrimaryLabel(value), mapSecondaryLabel(value))
        listener?.onRetryClicked()
    }

    /**
     * Overwrites any earlier value for the field. Keys are enum names, matching what hasField and
     * getFieldValue look up.
     */
    fun putField(
        inputField: FieldEnum,
        value: Any,
    ) {
        fieldValues[inputField.name] = value
    }

    private fun editPartnerPreferences() {
        val value = exitstate.value ?: return
        repo.track(
            AccountDeleteTrackingActions.edit_partner_preferences,
            mapPrimaryLabel(value),
            mapSecondaryLabel(value),
        )
        listener?.onScreenLoaded()
    }

    /**
     * Both labels come from the reason mapper for the given state: the primary is its reason code,
     * the secondary its source category.
     */
    private fun mapSecondaryLabel(value: ExitProcessState) =
        reasonSubreasonMachine.getSourceCategory(
            value,
        )

    private fun mapPrimaryLabel(value: ExitProcessState) = reasonSubreasonMachine.getReasonCode(value)

    /**
     * True only for OtherReasonState and OtherState; every other state, and no state, gives false.
     */
    fun isNoReasonGiven(): Boolean {
        return when (exitstate.value) {
            OtherReasonState,
            OtherState,
            -> true

            else -> false
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun deleteAccount(remark: String) {
        val value = exitstate.value ?: return
        repo.track(
            AccountDeleteTrackingActions.profile_deleted,
            mapPrimaryLabel(value),
            mapSecondaryLabel(value),
            remark,
        )
        viewModelScope.launch(coroutineDispatcher) {
            val resp =
                repo.deleteAccount(
                    mapPrimaryLabel(value),
                    mapSecondaryLabel(value),
                    remark,
                )
            if (resp != null && resp.status == Status.SUCCESS) {
                exitstate.postValue(AccountReactivatedState)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun deleteAccountNewFlow(remark: String) {
        val value = exitstate.value ?: return
        repo.track(
            AccountDeleteTrackingActions.profile_deleted,
            mapPrimaryLabel(value),
            mapSecondaryLabel(value),
            remark,
        )
        viewModelScope.launch(coroutineDispatcher) {
            val resp =
                repo.deleteAccountNewFlow(
                    mapPrimaryLabel(value),
                    mapSecondaryLabel(value),
                    remark,
                )
            if (resp != null && resp.status == Status.SUCCESS) {
                resp.data?.data?.delProfileToken?.let {
                    exitstate.postValue(AccountDeletedNewFlow(it, FoundAMatchNewFlowScreen(photos = listOf())))
                }
            }
        }
    }

    /**
     * Logs out in the background. Unless hiding, it then posts ProfileVerifiedState through
     * exitToHome, after logout returns.
     */
    fun clearSession(isHide: Boolean) {
        viewModelScope.launch(coroutineDispatcher) {
            logoutRepo.logout()
            if (!isHide) {
                exitToHome()
            }
        }
    }

    /**
     * Tracking happens only when a state is set, with the model number as the secondary label, but
     * the hide request is sent regardless.
     */
    fun hideProfile(model: Int) {
        exitstate.value?.let {
            repo.track(
                AccountDeleteTrackingActions.profile_hidden,
                mapPrimaryLabel(it),
                model.toString(),
            )
        }

        viewModelScope.launch(coroutineDispatcher) {
            val result = repo.hideAccount(model)
            // The inner launch uses viewModelScope's main dispatcher, so the event and the
            // listener callback run on the main thread. A null result ends here without a post.
            viewModelScope.launch {
                val res = result ?: return@launch

                if (res.status == Status.SUCCESS) {
                    globalBroadcast.emit(MemberHideStatusChange(hidden = true))
                    // Passes the hidden-until date from the response, or an empty string when it
                    // is absent.
                    listener?.onTextChanged2(result.data?.data?.hide_profile_till_date ?: "")
                }
            }
        }
    }

    /**
     * UnableToEditProfileState and any DeleteHomeScreen get their own actions; every other state
     * is tracked as call_misuse.
     */
    private fun getCallAction(it: ExitProcessState): AccountDeleteTrackingActions =
        if (it == UnableToEditProfileState) {
            AccountDeleteTrackingActions.call_editprofile
        } else if (it is DeleteHomeScreen) {
            AccountDeleteTrackingActions.call_page1
        } else {
            AccountDeleteTrackingActions.call_misuse
        }

    /**
     * Same split as getCallAction, for the chat actions.
     */
    private fun getChatAction(it: ExitProcessState): AccountDeleteTrackingActions =
        if (it == UnableToEditProfileState) {
            AccountDeleteTrackingActions.chat_editprofile
        } else if (it is DeleteHomeScreen) {
            AccountDeleteTrackingActions.chat_page1
        } else {
            AccountDeleteTrackingActions.chat_misuse
        }

    fun exitToHome() {
        exitstate.postValue(ProfileVerifiedState)
    }

    /**
     * Asks for at most the remaining slots: with 1 stored, ADD_PHOTOS requests 2. Camera requests
     * go to onSubmitClicked. When the list is full, showErrorMessage gets the limit of 3.
     */
    private fun handlePhotoAction(actions: AccountDeleteActions) {
        if (needsMorePhotos()) {
            when (actions) {
                AccountDeleteActions.ADD_PHOTOS -> listener?.onOptionSelected(maxPhotos - photos.size)
                AccountDeleteActions.ADD_PHOTOS_CAMERA -> listener?.onSubmitClicked()
                else -> {
                }
            }
        } else {
            listener?.showErrorMessage(maxPhotos)
        }
    }

    /**
     * The listener may be null; every callback is called with ?. so a missing listener turns those
     * steps into no-ops.
     */
    fun getListener(): AccountDeletionView? = listener

    fun setListener(listener: AccountDeletionView?) {
        this.listener = listener
    }

    private fun getFieldValue(field: FieldEnum): Any? = fieldValues[field.name]

    /**
     * Reads through the literal key "TXT_PARTNER_ID", which equals FieldEnum.TXT_PARTNER_ID.name.
     * A missing entry gives "", and a non-String value throws on the cast.
     */
    private fun getPartnerId(): String {
        var partnerId = ""
        if (hasField(FieldEnum.TXT_PARTNER_ID)) {
            partnerId = fieldValues["TXT_PARTNER_ID"] as String
        }
        return partnerId
    }

    /**
     * Summary counterpart of getPartnerId, with the same empty default and String cast.
     */
    private fun getSummary(): String {
        var partnerId = ""
        if (hasField(FieldEnum.TXT_SUMMARY)) {
            partnerId = getFieldValue(FieldEnum.TXT_SUMMARY) as String
        }
        return partnerId
    }
}
