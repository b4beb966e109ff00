package com.zalvara.android.data.preference

/**
 * App settings the server sends with the member's data, as stored on the device.
 */
class SettingPreferenceEntry : IPreferenceEntry {
    companion object {
        const val NOTIFICATION_COUNT = "key_notification_count"
        const val APPSEE_ENABLED = "is_appsee_enabled"
        const val MOST_PREFERENCE_COUNT = "most_preference_count"
        const val MAXIMUM_ALLOWED_PHOTO_COUNT = "maximum_allowed_photo_count"
        const val PHONE_DETAIL_SETTINGS = "phone_detail_settings"
        const val CALRONO_BANNER_SHOWN_TIMESTAMP = "calrono_banner_shown_timestamp"
        const val SOUTH_ASIAN_COUNTRIES = "south_asian_countries"
    }

    var notificationCount: Int = 0
    var appseeEnabledStatus: Boolean = false
    var mostPreferenceCount: Int = 0
    var maximumAllowedPhotoCount: Int = 0
    /** JSON of the phone privacy settings layer. */
    var phoneDetailSettings: String? = null
    var calroNoBannerShownTimeStamp: Long = 0L
    /** The countries the server counts as South Asian (the app config sends them). */
    var southAsianCountries: List<String> = emptyList()
}
