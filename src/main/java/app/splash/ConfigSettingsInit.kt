/*
 * Settings block for remoteConfigSettings that lets FirebaseConfigInitializer pass a fetch
 * interval in seconds as a named function object.
 */
package app.splash

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

/**
 * Hands the caller's interval to setMinimumFetchIntervalInSeconds unchanged.
 */
internal class ConfigSettingsInit(private val interval: Long) : (FirebaseRemoteConfigSettings.Builder) -> Unit {
    override fun invoke(builder: FirebaseRemoteConfigSettings.Builder) {
        builder.setMinimumFetchIntervalInSeconds(interval)
    }
}
