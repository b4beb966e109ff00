package com.zalvara.android.tracking

/**
 * Event names sent to the trackers as they are: each constant's name is the value recorded.
 */
enum class RetryPhotoUploadFirebaseEvent {
    photo_upload_continue_for_now,
    photo_upload_retry,
    photo_upload_retry_viewed
}
