package app.di.experiments

import app.notifications.style.BaseNotificationDelegate

/** The extras' keys that the notification delegates write and the home screen reads. */
object NotificationKeys {
    /** The landing screen's name (the home screen opens it). */
    const val landingScreenKey = BaseNotificationDelegate.LANDING_SCREEN_KEY
}
