package com.zalvara.android.utils.tracking.snow_plow

import com.zalvara.android.data.preference.IPreferenceHelper
import javax.inject.Inject

/**
 * Tracks which upgrade intent a WhatsApp CTA led to, where, and for which profile.
 */
open class WhatsappCtaExperimentTracking @Inject constructor(
    preferenceHelper: IPreferenceHelper
) : SnowPlowKafkaTracker(preferenceHelper) {

    fun track(intent: String, eventLocation: String, profileId: String) {
        track(
            Schema.whatsapp_cta_experiment_tracking,
            mapOf(
                "intent" to intent,
                "evt_loc" to eventLocation,
                "profile_id" to profileId
            )
        )
    }
}
