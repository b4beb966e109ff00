package com.zalvara.android.feature.dashboard.track

/**
 * The taps on the menu screen that are tracked; the constant's name is the action sent.
 */
enum class MenuScreenTrackingEvents {
    profile_image,
    profile_verification_icon,
    edit_profile,
    view_profile_preview,
    upgrade_now,
    notification_bell,
    complete_profile_upload_photo,
    complete_profile_verify_mobile,
    complete_profile_upload_aadhar,
    complete_profile_add_astro,
    setting_partner_preference,
    setting_contact_filter,
    setting_account,
    setting_help_support,
    setting_rate_app
}
