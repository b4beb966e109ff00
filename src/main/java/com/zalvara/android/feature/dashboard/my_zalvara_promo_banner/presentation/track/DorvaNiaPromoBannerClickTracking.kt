package com.zalvara.android.feature.dashboard.my_zalvara_promo_banner.presentation.track

import com.zalvara.android.utils.tracking.ProjectTracking
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker
import javax.inject.Inject

/**
 * Clicks on the promo banners of My Zalvara (the Select and VIP memberships), reported under the
 * my_zalvara_promo_banner project with the event's name.
 */
class DorvaNiaPromoBannerClickTracking @Inject constructor(
    private val projectTracking: ProjectTracking,
    private val kafkaTracker: SnowPlowKafkaTracker
) {

    /** The constant names are the tracked values. */
    enum class Events {
        MY_ZALVARA_SELECT_BANNER_CLICKED,
        MY_ZALVARA_VIP_BANNER_CLICKED,
    }

    fun track(event: Events) {
        kafkaTracker.track(
            Schema.generic_project_tracking_schema,
            projectTracking.getTrackingPayload(
                ProjectTracking.ProjectNames.my_zalvara_promo_banner,
                event.name
            )
        )
    }
}
