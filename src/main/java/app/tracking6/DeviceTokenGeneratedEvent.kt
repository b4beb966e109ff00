package app.tracking6

import com.zalvara.android.data.preference.AppPreferenceHelper

/** A new push token (stored as the FCM token) is to be registered for the member. */
class DeviceTokenGeneratedEvent(source: String) : TrackingEvent("device_token_generated", source) {
    override fun fields(prefs: AppPreferenceHelper): Map<String, Any> = deviceFields(prefs)
}
