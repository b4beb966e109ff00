package contextual_tracking

import com.zalvara.android.feature.notification_permission.data.tracking.ContextualNotificationPermissionTracking

/** The events of the contextual notification-permission layers (shown, clicked, allowed or denied). */
interface ContextualLayerTracking {
    fun trackEvent(event: ContextualNotificationPermissionTracking.Events)
}
