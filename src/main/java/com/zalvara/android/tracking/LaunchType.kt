package com.zalvara.android.tracking

/**
 * How the app was opened, as told to the launch trackers.
 */
enum class LaunchType {
    DIRECT,
    LOGIN,
    NOTIFICATIONS
}
