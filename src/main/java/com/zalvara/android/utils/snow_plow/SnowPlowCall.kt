package com.zalvara.android.utils.snow_plow

import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker

/** Snowplow events sent from places that have no tracker injected. */
object SnowPlowCall {

    /** A profile-completion prompt (its field or event) seen or used on a listing. */
    @JvmStatic
    fun snowPlowTrackProfileCompletion(eventType: String, prefs: IPreferenceHelper, listingType: String) {
        SnowPlowKafkaTracker(prefs).track(
            Schema.generic_project_tracking_schema,
            mapOf("project" to "profile_completion", "event_type" to eventType, "listing_type" to listingType)
        )
    }
}
