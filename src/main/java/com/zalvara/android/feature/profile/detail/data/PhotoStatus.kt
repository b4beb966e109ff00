package com.zalvara.android.feature.profile.detail.data

/** Whether a profile's photos can be seen, by the names the server sends as the photo status. */
@Suppress("EnumEntryName")
enum class PhotoStatus {
    show_photo,
    photo_request,
    photo_request_sent,
    when_i_contact,
    only_when_i_contact,
    password,
    coming_soon
}
