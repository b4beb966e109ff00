package app.notifications.scheduler

/** Starts one kind of notification work in the form the device's Android version allows. */
interface NotificationScheduler {
    fun schedule()
}
