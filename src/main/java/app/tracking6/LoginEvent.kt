package app.tracking6

import com.zalvara.android.data.preference.AppPreferenceHelper

/** The member signed in: links this device (and its push token) to the member. */
class LoginEvent(source: String) : TrackingEvent("login", source) {
    override fun fields(prefs: AppPreferenceHelper): Map<String, Any> = deviceFields(prefs)
}
