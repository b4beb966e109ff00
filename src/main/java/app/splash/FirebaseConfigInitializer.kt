/*
 * Configures Remote Config with a one-hour minimum fetch interval, then fetches and activates
 * values, and reports only failures to Crashlytics.
 */
package app.splash

import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings

object FirebaseConfigInitializer {

    private const val TAG = "FConfigInitializer"

    fun initialize() {
        Firebase.remoteConfig.apply {
            // 3600 seconds, so values are fetched from the server at most once an hour.
            val cacheExpiration = 3_600L
            this.setConfigSettingsAsync(remoteConfigSettings(ConfigSettingsInit(cacheExpiration)))
        }.fetchAndActivate()
            .addOnCompleteListener(::logCrashlyticsException)
    }

    private fun logCrashlyticsException(task: Task<*>) {
        // A successful fetch needs no action; a failed task that carries no exception is also
        // ignored.
        if (!task.isSuccessful) {
            task.exception?.let { exception ->
                FirebaseCrashlytics.getInstance().recordException(exception)
            }
        }
    }
}
