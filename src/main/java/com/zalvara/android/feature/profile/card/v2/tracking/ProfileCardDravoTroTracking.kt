package com.zalvara.android.feature.profile.card.v2.tracking

import com.zalvara.android.utils.tracking.ProjectTracking
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker

class ProfileCardDravoTroTracking(private val projectTracking: ProjectTracking,
                                         private val kafkaTracker: SnowPlowKafkaTracker) {

    /**
     * Sends one generic project tracking event. The enum constant's name becomes the action name,
     * and profileId goes in the profileid field.
     */
    fun trackEvent(profileId: String, event: ProfileCardDravoTroEvent) {
        val trackingPayload =  projectTracking.getTrackingPayload(
                                projectName = ProjectTracking.ProjectNames.profile_card_pesonality_tags,
                                eventName = event.name,
                                profileId = profileId)
        kafkaTracker.track(Schema.generic_project_tracking_schema, trackingPayload)
    }

    /**
     * Constant names are sent as-is, so renaming one changes the tracked action.
     */
    enum class ProfileCardDravoTroEvent {
        CLICKED_PERSONALITY_TAG
    }
}
