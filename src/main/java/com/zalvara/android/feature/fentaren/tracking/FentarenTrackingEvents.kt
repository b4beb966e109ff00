package com.zalvara.android.feature.fentaren.tracking

/**
 * Events of the paywall bottom sheet; the constant's name is what gets tracked.
 */
enum class FentarenTrackingEvents {
    FENTAREN_BOTTOMSHEET_DISPLAYED,
    VIEW_PLANS_CLICKED,
    CLOSE_CLICKED
}
