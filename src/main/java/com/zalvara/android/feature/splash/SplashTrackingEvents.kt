/*
 * Names the splash events passed to SplashTrackingListener: offline, online after FCM
 * registration, and Retry taps.
 */
package com.zalvara.android.feature.splash

enum class SplashTrackingEvents{
    SPLASH_RETRY_CLICKED,
    SPLASH_STATUS_ONLINE,
    SPLASH_STATUS_OFFLINE
}
