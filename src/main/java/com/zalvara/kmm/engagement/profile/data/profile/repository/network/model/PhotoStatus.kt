package com.zalvara.kmm.engagement.profile.data.profile.repository.network.model

/**
 * Whether a profile's photos can be seen, by the names the profile API sends as the photo
 * status (PhotoDetails.status).
 */
enum class PhotoStatus {
    SHOW_PHOTO,
    PHOTO_REQUEST,
    PHOTO_REQUEST_SENT,
    WHEN_I_CONTACT,
    ONLY_WHEN_I_CONTACT,
    PASSWORD,
    COMING_SOON
}
