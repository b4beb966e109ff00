package adconfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import javax.inject.Inject

/**
 * Loads the ad-banner configuration (which screens show ad banners) from the remote config
 * before the banners are requested; loaded tells whether the last load brought new values.
 */
class AdConfigLoader @Inject constructor() {

    @Volatile
    var loaded: Boolean = false
        private set

    fun load() {
        FirebaseRemoteConfig.getInstance().fetchAndActivate().addOnCompleteListener { task ->
            loaded = task.isSuccessful && task.result == true
        }
    }
}
