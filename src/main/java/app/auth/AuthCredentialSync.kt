/*
 * Restores a session from stored preferences when the in-memory credential holder has no access
 * token. It copies the stored token, and the member id when one is present, into the
 * AuthSession-backed repo. It then queues push registration work and records a tracking event.
 * Nothing happens when a token is already held or the stored value is missing or empty, so
 * repeated calls do nothing once a token is set. Any exception thrown during the restore is sent
 * to Crashlytics instead of propagating.
 */
package app.auth

import android.content.Context
import android.content.Intent
import app.auth3.AuthSession as AuthCredentialRepo
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.service.fcm.RegistrationIntentService
import com.zalvara.android.utils.tracking.FirebaseTracking

class AuthCredentialSync(
    private val authCredentialRepo: AuthCredentialRepo,
    private val preferenceUtil: PreferenceUtil,
    private val context: Context,
) : AuthCredLocalStorageSync {

    private val tag = "AuthCredLocalStorageSync"

    override fun invoke() {
        // Only an empty in-memory token triggers the restore; an existing token is never
        // overwritten from preferences.
        if (authCredentialRepo.accessToken.isEmpty()) {
            preferenceUtil.getPreference("abc")?.let {
                if (it.isNotEmpty()) {
                    try {
                        authCredentialRepo.setAccessToken(
                            preferenceUtil.getPreference("abc")
                        )
                        // The member id is optional: when it is absent, the token is still
                        // restored and registration still runs.
                        preferenceUtil.getPreference("memberlogin")
                            ?.let { id ->
                                authCredentialRepo.setMemberId(id)
                            }
                        val accsTokenPushIntent =
                            Intent(context, RegistrationIntentService::class.java)
                        RegistrationIntentService.enqueueWork(
                            context,
                            accsTokenPushIntent
                        )
                        FirebaseTracking.trackEvent("auth_credential_storage_sync")
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
            }
        }
    }
}
