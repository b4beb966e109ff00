/*
 * Turns account-settings events into screen state and one-shot effects. sendAction is the single
 * entry point: Start records the deep-link flag and loads the state, update events write through
 * ProfileRepo and copy the new value into the state, and most other events emit one
 * SettingsEffect. Work runs on the main dispatcher with its repository calls on the io dispatcher,
 * and a failure there is caught, so the fallback values are used instead. The effect flow holds
 * only the latest effect until the screen calls reset().
 */
package app.di.presenters

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cache.CacheStore
import app.consent.ConsentRepository
import app.consent2.UpdateVerificationConsentUseCase
import app.consent2.VerificationConsentRequest
import app.logout.LogoutUseCase
import app.profile.ProfileRepo
import app.verification2.VerificationSource
import app.viewmodel.FlowViewModel
import com.zalvara.android.utils.AppCoroutineDispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import privacy.PrivacyPhoneListSetting
import privacy.PrivacyPhoneOption
import javax.inject.Inject

/**
 * The account-settings screen: its state (the member's number, email, date-of-birth format,
 * verification badge ...) and, for each row the member taps, where to go next. The verification
 * summary is kept in the session cache, so coming back to the screen shows it at once.
 */
class ProfilePresenter @Inject constructor(
    private val profileRepo: ProfileRepo,
    private val verificationSource: VerificationSource,
    private val logoutUseCase: LogoutUseCase,
    private val updateConsent: UpdateVerificationConsentUseCase,
    private val cache: CacheStore,
    private val dispatchers: AppCoroutineDispatchers,
    private val consentRepository: ConsentRepository,
) : ViewModel(), FlowViewModel<UiState, SettingsEffect> {

    /** No state until Start: the screen collects from its creation, before its views exist. */
    private val stateFlow = MutableStateFlow<UiState?>(null)
    /**
     * A StateFlow holds only the newest effect and does not re-emit a value equal to the current
     * one, so reset() must clear it before the same effect can reach the screen again.
     */
    private val effectFlow = MutableStateFlow<SettingsEffect?>(null)

    override val state: Flow<UiState?> = stateFlow.asStateFlow()
    override val event: Flow<SettingsEffect?> = effectFlow.asStateFlow()

    /** Opened from a deep link: back then goes to the home panel rather than just closing. */
    private var fromDeeplink = false
    /**
     * The preselected choice of the badge dialog: 0 when the badge is shown, 1 when it is hidden.
     */
    private var prevSelectedVerification = 0
    /**
     * The preselected choice of the date-of-birth dialog: 0 for the full format, 1 for month and
     * year.
     */
    private var prevSelectedDob = 0

    /**
     * Before the first state exists, updates copy from a default UiState, so a value set early is
     * not lost.
     */
    private val current: UiState get() = stateFlow.value ?: UiState()

    override fun reset() {
        effectFlow.value = null
    }

    /** Whether back from here should open the home panel (the screen came from a deep link). */
    fun consumeBackPress(): Boolean = fromDeeplink

    fun sendAction(action: SettingsEvent) {
        when (action) {
            is Start -> {
                // The flag is set before load, and the contact-number screen reads it when it
                // opens.
                fromDeeplink = action.isFromDeeplinking
                load()
            }
            OnRefresh -> emit(OpenHoroscopeSettings)
            is LogoutSetting -> if (action.isLogout) logout()
            ClickLogout -> logout()
            ClickHoroscope -> emit(OpenDeleteReason)
            OnResume -> openHideDelete()
            ShowAccountDeleteDialog -> emit(OpenDeleteTab)
            ClickVerification -> emit(ShowVerificationBadgeDialog(prevSelectedVerification))
            OnRetry -> emit(OpenBlockList)
            HideDobDialog -> emit(ShowDobDialog(prevSelectedDob))
            ClickSettingsBack -> emit(OpenPrivacyHome)
            OnBackPressed -> emit(OpenVerificationBadge)
            OnPause -> emit(OpenFenvoVo)
            OpenPrivacySettings -> emit(OpenNotifications)
            ClickMobile -> {
                // The number's privacy is set from the number screen, which needs an email on
                // file first.
                if (current.email.isNullOrBlank()) emit(NavigateBack) else openContactNumber()
            }
            ClickContactNumber -> openContactNumber()
            is UpdateHoroscopeStatus -> stateFlow.value = current.copy(horoscopeStatus = action.horoscopeStatus)
            is UpdateFenvoVo -> stateFlow.value = current.copy(fenvoVoStatus = action.description)
            is UpdateMobileStatus -> {
                // A missing item or label leaves both the repository and the state unchanged.
                val status = action.privacySettingItem?.label ?: return
                profileRepo.setContactNumberStatus(status)
                stateFlow.value = current.copy(contactNumberStatus = status)
            }
            is UpdateVerificationBadge -> updateBadge(action.verificationConsentStatus)
            is UpdateDobFormat -> {
                // Only "ddmmyyyy" counts as full; "mmyyyy" or any other string gives full false
                // and a preselected choice of 1. The string is stored as given.
                val full = action.dobFormat == "ddmmyyyy"
                profileRepo.setDobFormat(action.dobFormat)
                prevSelectedDob = if (full) 0 else 1
                stateFlow.value = current.copy(updateFullDobFormat = full)
            }
        }
    }

    private fun emit(effect: SettingsEffect) {
        // A newer effect replaces one the screen has not yet consumed.
        effectFlow.value = effect
    }

    /** The hide / delete screen with the date the profile stays hidden till (the settings' hide_delete part; none: not hidden). */
    private fun openHideDelete() {
        viewModelScope.launch(dispatchers.main) {
            // Failure is handled at two levels: runCatching catches a thrown error, and the second
            // getOrNull unwraps the value loadSettings returns. Either failure gives null, so the
            // screen opens with an empty date.
            val settings = runCatching { withContext(dispatchers.io) { consentRepository.loadSettings() } }.getOrNull()?.getOrNull()
            emit(OpenHideDeleteScreen(settings?.hideProfileTillDate.orEmpty()))
        }
    }

    /** The number screen with the phone-privacy choices: those kept, else the server's (kept from then on). */
    private fun openContactNumber() {
        // Choices already kept open the screen at once, with no network call.
        profileRepo.getPhoneListSetting()?.let { return emit(OpenContactNumberScreen(fromDeeplink, it)) }
        viewModelScope.launch(dispatchers.main) {
            val loaded = runCatching { withContext(dispatchers.io) { consentRepository.loadConsentDetails() } }.getOrNull()?.getOrNull()
            // If the load fails, setting is null and the screen opens with null choices.
            val setting = loaded?.let { details ->
                PrivacyPhoneListSetting(details.disabled, details.phoneSettingOption.map {
                    // Flags the server leaves null count as false.
                    PrivacyPhoneOption(it.id, it.text, it.isSelected == true, it.isDisabled == true, it.tooltip)
                })
            }
            // The option applied is the server's privacyPhone when present, else the selected
            // option's text, else an empty string.
            setting?.let { consentRepository.applyConsentOption(it, loaded.privacyPhone ?: it.selected?.text.orEmpty()) }
            emit(OpenContactNumberScreen(fromDeeplink, setting))
        }
    }

    private fun load() {
        // A cached state is shown at once with loading cleared. Without a cache, the state stays
        // null until the summary step below finishes.
        cache.get<UiState>(CACHE_KEY)?.let { stateFlow.value = it.copy(loading = false) }
        viewModelScope.launch(dispatchers.main) {
            // If the summary throws, it is null and every field below comes from ProfileRepo.
            val summary = runCatching { withContext(dispatchers.io) { verificationSource.getVerificationSummary() } }.getOrNull()
            prevSelectedVerification = summary?.prevSelectedVerification ?: if (profileRepo.isVerificationBadgeVisible()) 0 else 1
            prevSelectedDob = summary?.prevSelectedDob ?: if (profileRepo.isFullDobFormat()) 0 else 1
            // Copying from the current state keeps the fields that update events set, such as the
            // horoscope status.
            val loaded = current.copy(
                loading = false,
                updateTxtVerificationBadge = summary?.updateTxtVerificationBadge ?: profileRepo.isVerificationBadgeVisible(),
                updateFullDobFormat = summary?.updateFullDOBFormat ?: profileRepo.isFullDobFormat(),
                contactNumber = summary?.contactNumber ?: profileRepo.getContactNumber(),
                contactNumberStatus = summary?.contactNumberStatus ?: profileRepo.getContactNumberStatus(),
                email = summary?.email ?: profileRepo.getEmail()
            )
            stateFlow.value = loaded
            // Caching the result lets the next Start show it before the summary is fetched again.
            cache.put(CACHE_KEY, loaded)
        }
    }

    private fun updateBadge(visible: Boolean) {
        viewModelScope.launch(dispatchers.main) {
            val saved = runCatching {
                // Only whether the call threw matters; its return value is not used.
                withContext(dispatchers.io) { updateConsent.updateConsent(VerificationConsentRequest(visible)) }
            }.isSuccess
            if (saved) {
                prevSelectedVerification = if (visible) 0 else 1
                stateFlow.value = current.copy(updateTxtVerificationBadge = visible)
            } else {
                // The state and the preselected choice keep their previous values, so the dialog
                // again offers the previous choice.
                emit(ShowToast("Could not update the verification badge. Please try again."))
            }
        }
    }

    private fun logout() {
        stateFlow.value = current.copy(loading = true)
        viewModelScope.launch(dispatchers.main) {
            // Any logout failure is swallowed; the cache is still cleared and OpenSettingsHome is
            // still emitted.
            runCatching { withContext(dispatchers.io) { logoutUseCase.logout() } }
            cache.clear()
            stateFlow.value = current.copy(loading = false)
            emit(OpenSettingsHome)
        }
    }

    private companion object {
        /**
         * load reads and writes the state under this key, and logout's cache.clear removes it.
         */
        const val CACHE_KEY = "account_settings_state"
    }
}
