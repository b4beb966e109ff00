package com.zalvara.android.utils.tracking.snow_plow

/**
 * The event schemas the app tracks under. Each constant's name is the schema's name in the
 * collector's registry; mapSchema() gives the self-describing schema URI for it.
 */
enum class Schema {
    achievement_login_screen_v2,
    addons_summary,
    alert_tracking_ab,
    app_banner_tracking,
    app_cta_tracking,
    app_zalvara_live_cta_tracking,
    app_zalvara_live_multievent_tracking,
    app_zalvara_live_past_event_reason_tracking,
    battery_optimization,
    battery_optimization_kafka,
    bulk_interest_tracking,
    chat_listing_tracking,
    chat_window_tracking,
    cross_platform_tracking,
    cta_blocked_tracking,
    digital_id_verification_tracking,
    dorvania_tap,
    family_details_tracking,
    generic_project_tracking_schema,
    generic_project_v3,
    inappupdate,
    lazypay_eligibility_tracking,
    location_based_near_me_tracking,
    male_pa_tracking,
    most_preferred_matches_toggle_tracking,
    notification_tracking,
    partner_preference_suggestions,
    profile_deletion,
    schema_photo_upload,
    thank_you_page,
    true_view_tracking,
    update_ab_in_reg_logger,
    viewed_unviewed_tracking,
    voip_call,
    voip_call_rating,
    voip_during_call,
    voip_miscellaneous,
    voip_permission_banner,
    voip_privacy_setting,
    whatsapp_cta_experiment_tracking,
    zalvara_location_permission_tracking_beat,
    zalvara_location_status_tracking_beat,
    zalvara_meet_call_quality_rating_tracking_beat;

    /** The Iglu URI of this schema, e.g. "iglu:com.zalvara/male_pa_tracking/jsonschema/1-0-0". */
    fun mapSchema(): String = "$SCHEMA_PREFIX$name$SCHEMA_SUFFIX"

    private companion object {
        const val SCHEMA_PREFIX = "iglu:com.zalvara/"
        const val SCHEMA_SUFFIX = "/jsonschema/1-0-0"
    }
}
