/*
 * Enumerates tracking event identifiers for the astro screens: navigation entries, taps such as
 * close, edit and save, and section-displayed events.
 */
package com.zalvara.android.feature.astro_profile_compatibility.tracking

enum class AstroRevampTrackingEvents {
    PROFILE_CARD_CHIP_NAVIGATION,
    PROFILE_DETAILS_PREFERENCE_NAVIGATION,
    CLOSE,
    COMPATIBILITY_TOOLTIP,
    EDIT,
    ASTRO_MAIN_DISPLAYED,
    LOADER_DISPLAYED,
    TIME_OF_BIRTH_DISPLAYED,
    PLACE_OF_BIRTH_DISPLAYED,
    MANGLIK_DOSHA_DISPLAYED,
    RAASHI_DISPLAYED,
    NAKSHATRA_DISPLAYED,
    SAVE,
    NOTIFICATION_ASTRO_MAIN_NAVIGATION

}
