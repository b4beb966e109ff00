package com.zalvara.android.tracking

/**
 * Event names sent to the trackers as they are: each constant's name is the value recorded.
 */
enum class BatteryOptimizationTrackingFirebaseEvent {
    battery_optimization_do_not_show_again,
    battery_optimization_go_to_settings,
    battery_optimization_not_now,
    battery_optimization_viewed
}
