package app.tracking6

import com.zalvara.android.data.preference.AppPreferenceHelper

/** The member signs out: the server stops sending pushes for the member to this device. */
class LogoutEvent(source: String) : TrackingEvent("logout", source) {
    override fun fields(prefs: AppPreferenceHelper): Map<String, Any> = deviceFields(prefs)
}
