package app.recaptcha

import android.app.Application
import com.google.android.recaptcha.Recaptcha
import com.google.android.recaptcha.RecaptchaClient
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zalvara.android.utils.extensions.base64decode
import com.zalvara.kmm.members.registration.domain.usecase.recaptcha_tracking.RecaptchaTrackingEvents
import dispatchers.AppCoroutineDispatchers
import logging.Logger
import recaptcha.tracking.RecaptchaTracking
import kotlinx.coroutines.withContext
import javax.inject.Inject

internal class RecaptchaClientHelper @Inject constructor(
  private val application: Application,
  private val appCoroutineDispatchers: AppCoroutineDispatchers,
  private val logger: Logger,
  private val tracker: RecaptchaTracking,
) : RecaptchaClientManager {
  private var client: RecaptchaClient? = null
  private val logTag = "RecaptchaClientHelper"

  override suspend fun initialize() {
    withContext(appCoroutineDispatchers.io()) {
      makeClient()
    }
  }

  override suspend fun getClient(): RecaptchaClient? =
    withContext(appCoroutineDispatchers.io()) {
      // A cached client is reused; otherwise every call retries creation from scratch.
      if (client != null) return@withContext client
      makeClient()
      client
    }

  private suspend fun makeClient() {
    val siteKey = base64decode("Nkxja3ZoNG1BQUFBQUhlSHRUcVFES0lVNFNkaEh6UTNQVWRXV05SeA==")
    logger.log(logTag, "site-key: $siteKey")
    // Without a key no attempt is made and the cached client stays unchanged.
    if (siteKey == null) {
      logger.log(logTag, "failed: null site key")
      return
    }
    val maxRetries = 3

    // Up to three back-to-back attempts with no delay; at 30 seconds each, one call can wait about
    // 90 seconds.
    repeat(maxRetries) { attemptIndex ->
      try {
        // Client creation with a 30 second timeout
        client = Recaptcha.getClient(application, siteKey, 30000L).getOrThrow()
        logger.log(logTag, "success")
        tracker.track(RecaptchaTracking.ClientRequest(RecaptchaTrackingEvents.CLIENT_SUCCESS, null))
        return
      } catch (e: Exception) {
        // Each failed attempt is reported separately, so one call can record three failures.
        FirebaseCrashlytics.getInstance().recordException(e)
        tracker.track(
          RecaptchaTracking.ClientRequest(
            RecaptchaTrackingEvents.CLIENT_FAILED,
            e.message,
          ),
        )
        logger.log(logTag, "failed: ${e.message}")
      }
    }

    logger.log(logTag, "Client creation failed after $maxRetries retries")
    // Callers see null rather than an earlier client once all attempts fail.
    client = null
  }
}
