package com.zalvara.android.tracking

/**
 * Event names sent to the trackers as they are: each constant's name is the value recorded.
 */
enum class InAppUpdateFirebaseEvent {
    inapp_update_allow,
    inapp_update_not_now,
    inapp_update_viewed
}
