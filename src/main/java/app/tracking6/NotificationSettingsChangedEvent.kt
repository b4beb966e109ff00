package app.tracking6

import com.zalvara.android.data.network.soa_api.tracking.request.trackEvents.ChannelInfo
import com.zalvara.android.data.preference.AppPreferenceHelper

/**
 * The notification settings changed: the global switch and the priority of each channel that
 * changed (channel id -> ChannelInfo).
 */
class NotificationSettingsChangedEvent(
    private val notificationsEnabled: Boolean,
    private val channels: Map<String, ChannelInfo>,
    source: String
) : TrackingEvent("notification_settings_changed", source) {
    override fun fields(prefs: AppPreferenceHelper): Map<String, Any> = mapOf(
        "notifications_enabled" to notificationsEnabled,
        "channels" to channels.mapValues { mapOf("priority" to it.value.priority) }
    )
}
