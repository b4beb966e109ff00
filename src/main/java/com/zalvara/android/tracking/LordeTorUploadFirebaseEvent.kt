package com.zalvara.android.tracking

/**
 * Event names sent to the trackers as they are: each constant's name is the value recorded.
 */
enum class LordeTorUploadFirebaseEvent {
    contextual_photo_upload_camera,
    contextual_photo_upload_gallery,
    contextual_photo_upload_viewed
}
