/*
 * Fetches a reCAPTCHA token for a named action on the IO dispatcher, using the client from the
 * client manager, retrying failed executions and reporting every outcome to the tracker. A missing
 * client ends the call at once with null.
 */
package app.recaptcha2

import app.coroutines.AppCoroutineDispatchers2
import app.logging2.Logger2
import app.recaptcha.RecaptchaClientManager
import app.recaptcha.token.RecaptchaTokenHelper as RecaptchaTokenHelperContract
import com.google.android.recaptcha.RecaptchaAction
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zalvara.kmm.members.registration.domain.usecase.recaptcha_tracking.RecaptchaTrackingEvents
import kotlinx.coroutines.withContext
import recaptcha.tracking.RecaptchaTracking

class RecaptchaTokenHelper(
    private val clientHelper: RecaptchaClientManager,
    private val appCoroutineDispatchers: AppCoroutineDispatchers2,
    private val logger: Logger2,
    private val tracker: RecaptchaTracking
) : RecaptchaTokenHelperContract {
    
    private val tag = "RecaptchaTokenHelper"

    override suspend fun getToken(action: String): String? {
        return withContext(appCoroutineDispatchers.io) {
            val client = clientHelper.getClient()
            if (client == null) {
                tracker.track(RecaptchaTracking.TokenRequest(RecaptchaTrackingEvents.TOKEN_FAILED, action, "Client is null"))
                return@withContext null
            }

            var token: String? = null
            // Up to three attempts; the first successful one returns.
            repeat(3) {
                try {
                    // Each attempt runs a custom action built from the given string with a 30000
                    // ms timeout; getOrThrow turns a failed Result into an exception so the catch
                    // below handles it.
                    token = client.execute(RecaptchaAction.custom(action), 30000L).getOrThrow()
                    logger.log(tag, "reCaptcha token length: ${token?.length}")
                    // An empty token is tracked separately but still returned, so callers can get
                    // an empty string as well as null.
                    if (token?.isEmpty() == true) {
                        tracker.track(RecaptchaTracking.TokenRequest(RecaptchaTrackingEvents.EMPTY_TOKEN, action, "Token is empty"))
                    } else {
                        tracker.track(RecaptchaTracking.TokenRequest(RecaptchaTrackingEvents.VALID_TOKEN, action, null))
                    }
                    return@withContext token
                } catch (e: Exception) {
                    // A failed attempt is recorded in both Crashlytics and the tracker, then the
                    // loop moves on to the next attempt.
                    FirebaseCrashlytics.getInstance().recordException(e)
                    tracker.track(RecaptchaTracking.TokenRequest(RecaptchaTrackingEvents.TOKEN_FAILED, action, e.message))
                }
            }
            // Reached only when no attempt returned; if every execute call threw, token was never
            // assigned and null is returned.
            return@withContext token
        }
    }
}
