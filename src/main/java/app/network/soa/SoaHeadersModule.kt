package app.network.soa

import android.content.Context
import android.os.Build
import app.device.DeviceConstants
import com.zalvara.OrchestrationHeaders
import com.zalvara.SoaHeaders
import com.zalvara.android.data.preference.IPreferenceHelper
import dagger.Module
import dagger.Provides

/**
 * The headers every SOA request carries (the SOA APIs take them as a Provider<Map<String, String>>
 * and read it per request): the device's constants, and the member's session as the preferences
 * hold it when the request is made.
 */
@Module
object SoaHeadersModule {

    @Provides
    fun provideDeviceConstants(context: Context): DeviceConstants {
        val versionName = try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName
        } catch (e: Exception) {
            null
        }
        return DeviceConstants(
            platformName = "android",
            platformId = "android",
            appKey = context.packageName,
            appVersionName = versionName.orEmpty(),
            appFlavor = null,
            deviceName = Build.DEVICE.orEmpty(),
            deviceOSVersion = Build.VERSION.RELEASE.orEmpty(),
            deviceOSName = "Android",
            deviceType = "mobile",
            deviceVendor = Build.MANUFACTURER.orEmpty(),
            deviceModel = Build.MODEL.orEmpty(),
        )
    }

    /** A new profile in review has no session token yet: its reg logger stands in, as in SOARequestHandler. */
    @Provides
    fun provideSoaHeaders(context: Context, prefs: IPreferenceHelper, deviceConstants: DeviceConstants): SoaHeaders =
        SoaHeaders(
            domain = context.packageName,
            accessToken = prefs.getAbcToken()?.takeIf { it.isNotEmpty() } ?: prefs.getRegLogger()?.takeIf { it.isNotEmpty() },
            deviceId = prefs.getGAID(),
            entryPoint = prefs.getEntpt(),
            sessionId = prefs.getSessionId(),
            deviceConstants = deviceConstants,
        )

    @Provides
    fun provideSoaHeaderBundle(headers: SoaHeaders): Map<String, String> = headers.toHeaders()

    /** The orchestrated services' headers (daily recommendations): the same session, read per request. */
    @Provides
    fun provideOrchestrationHeaders(prefs: IPreferenceHelper, deviceConstants: DeviceConstants): OrchestrationHeaders =
        OrchestrationHeaders(
            accessToken = prefs.getAbcToken(),
            deviceId = prefs.getGAID(),
            sessionId = prefs.getSessionId(),
            deviceConstants = deviceConstants,
        )
}
