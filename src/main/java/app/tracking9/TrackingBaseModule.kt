package app.tracking9

import android.content.Context
import android.os.Build
import app.logging2.DebugLogger
import app.logging2.Logger2
import com.zalvara.android.data.preference.IPreferenceHelper
import dagger.Module
import dagger.Provides

/**
 * What the Snowplow trackers stamp on each event: the device's data and the member signed in at
 * the moment the event is sent (read per event, so a later sign-in is seen), and their logger.
 */
@Module
object TrackingBaseModule {

    @Provides
    fun provideSnowplowBaseTrackingData(context: Context, prefs: IPreferenceHelper): () -> SnowplowBaseTrackingData {
        val versionName = try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName
        } catch (e: Exception) {
            null
        }
        return {
            SnowplowBaseTrackingData(
                platformName = "android",
                appVersionName = versionName.orEmpty(),
                deviceName = Build.MODEL.orEmpty(),
                deviceOSVersion = Build.VERSION.RELEASE.orEmpty(),
                memberlogin = prefs.getMemberInfo()?.memberLogin,
            )
        }
    }

    @Provides
    fun provideLogger(logger: DebugLogger): Logger2 = logger
}
