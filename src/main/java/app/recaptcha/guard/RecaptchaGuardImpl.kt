/*
 * Decides per action whether reCAPTCHA execution is enabled, using a config from the toggle
 * settings service that is cached in a state flow. The first allowed call with an empty cache runs
 * fetchRecaptchaConfig on the IO dispatcher. That method uses the member's token when one is
 * present and otherwise fetches a guest token before requesting settings. A failure leaves the
 * cache null, so the check answers false and the next call retries.
 */
package app.recaptcha.guard

import app.auth3.AuthSession
import app.coroutines.AppCoroutineDispatchers2
import app.guest.GuestRepository
import apiresult.ApiSuccess
import app.togglesettings.ToggleSettingsRepository
import com.zalvara.kmm.core.helpers.network.State
import com.zalvara.kmm.members.registration.data.registration.repository.network.model.RecaptchaModel
import com.zalvara.kmm.members.registration.domain.usecase.recaptcha_token_helper.RecaptchaAction
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

class RecaptchaGuardImpl(
    private val guestRepository: GuestRepository,
    private val toggleSettingsApi: ToggleSettingsRepository,
    private val authCredentialRepo: AuthSession,
    private val dispatchers: AppCoroutineDispatchers2
) : RecaptchaGuard {

    private val recaptchaFlow by lazy {
        MutableStateFlow<RecaptchaModel?>(null)
    }

    override suspend fun allowed(action: RecaptchaAction): Boolean {
        // A fetch runs only while the cache is empty; once a config is stored, allowed never
        // refetches it.
        if (recaptchaFlow.value == null) {
            fetchRecaptchaConfig()
        }
        return when (action) {
            RecaptchaAction.USER_CREATION -> {
                // A missing config or section counts as not allowed, because null compared with
                // true is false.
                recaptchaFlow.value?.userCreation?.execution == true
            }

            RecaptchaAction.PROFILE_CREATION -> {
                recaptchaFlow.value?.profileCreation?.execution == true
            }

            RecaptchaAction.PIN_VERIFICATION -> {
                recaptchaFlow.value?.pinVerification?.execution == true
            }
        }
    }

    suspend fun fetchRecaptchaConfig() {
        withContext(dispatchers.io) {
            // Logged-in members use their own credentials; otherwise a guest token is fetched
            val (memberId, accessToken) = if (authCredentialRepo.accessToken.isNotEmpty()) {
                (authCredentialRepo.memberLogin ?: "guest") to authCredentialRepo.accessToken
            } else {
                val result = guestRepository.fetchGuestToken()
                if (result is ApiSuccess) {
                    "guest" to result.data.data.accessToken
                } else {
                    // A failed guest token request clears the cache and skips the settings
                    // request.
                    recaptchaFlow.value = null
                    return@withContext
                }
            }
            val result = toggleSettingsApi.fetchSettings(
                memberId = memberId,
                accessToken = accessToken
            )
            if (result.state == State.SUCCESS) {
                val config = result.data?.data?.recaptcha
                // A successful response without a recaptcha section leaves any cached value as it
                // was.
                if (config != null) {
                    recaptchaFlow.value = config
                }
            } else {
                recaptchaFlow.value = null
            }
        }
    }
}
