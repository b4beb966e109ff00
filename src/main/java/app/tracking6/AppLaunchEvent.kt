package app.tracking6

import com.zalvara.android.data.preference.AppPreferenceHelper

/** The app was opened by a signed-in member. */
class AppLaunchEvent(source: String) : TrackingEvent("app_launch", source) {
    override fun fields(prefs: AppPreferenceHelper): Map<String, Any> = deviceFields(prefs)
}
