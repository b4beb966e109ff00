/*
 * Turns the request's boolean into "Y" for true or "N" for false and saves it through
 * ConsentRepository, running on the network IO dispatcher. Repository exceptions propagate to the
 * caller.
 */
package app.consent2

import app.consent.ConsentRepository
import com.zalvara.android.utils.AppCoroutineDispatchers
import kotlinx.coroutines.withContext

class UpdateVerificationConsentUseCaseImpl(
    private val repo: ConsentRepository,
    private val appCoroutineDispatchers: AppCoroutineDispatchers,
) : UpdateVerificationConsentUseCase {

    override suspend fun updateConsent(requestDTO: VerificationConsentRequest) {
        return withContext(appCoroutineDispatchers.networkIO) {
            val userConsent = if (requestDTO.verificationConsentStatus) "Y" else "N"
            repo.saveConsentStatus(userConsent)
        }
    }
}
