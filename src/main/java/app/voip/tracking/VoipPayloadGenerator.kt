/*
 * Builds the device and login map that VoipCallTracker attaches to its VOIP events, reading the
 * member login from app preferences and the device details from Build.
 */
package app.voip.tracking

import android.os.Build
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.getMemberLogin
import com.zalvara.android.utils.constants.AppConstants
import javax.inject.Inject

class VoipPayloadGenerator @Inject constructor(private val appPreferenceHelper: AppPreferenceHelper) {

    fun getDeviceInfo(): Map<String, Any> {
        return mapOf (
            "memberlogin" to appPreferenceHelper.getMemberLogin(),
            "model" to "${Build.MANUFACTURER}-${Build.MODEL}",
            "os" to AppConstants.OS,
            "mobile_os_version" to Build.VERSION.SDK_INT.toString(),
            "app_version" to "9.51.1",
            "platform" to "android"
        )
    }
}
