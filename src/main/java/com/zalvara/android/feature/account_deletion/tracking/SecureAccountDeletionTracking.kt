/*
 * Sends an analytics event for each step of the secured account-deletion flow. A caller passes an
 * Events constant to trackEvent. trackEvent builds a project tracking payload from the constant's
 * name under the secured_deletions project. It then hands that payload to the Kafka-backed tracker
 * with the generic project tracking schema. The class keeps no state between calls, so one
 * injected instance can serve the whole flow.
 */
package com.zalvara.android.feature.account_deletion.tracking

import com.zalvara.android.utils.tracking.ProjectTracking
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker
import javax.inject.Inject

class SecureAccountDeletionTracking @Inject constructor(
    private val projectTracking : ProjectTracking,
    private val kafkaTracker : SnowPlowKafkaTracker
){
    /**
     * Each constant's name is sent unchanged as the event name. Renaming a constant therefore
     * changes the reported event and separates it from earlier data.
     */
    enum class Events {
        SECURED_DELETIONS_START_PAGE_SHOWN,
        SECURED_DELETIONS_FOUND_MY_MATCH_CLICKED,
        SECURED_DELETIONS_FOUND_MY_MATCH_ZALVARA_CLICKED,
        SECURED_DELETIONS_FOUND_MY_MATCH_ZALVARA_SUCCESS_STORY_SUBMIT_CLICKED,
        SECURED_DELETIONS_FOUND_MY_MATCH_ZALVARA_SUCCESS_STORY_SKIP_CLICKED,
        SECURED_DELETIONS_FOUND_MY_MATCH_ELSEWHERE_CLICKED,
        SECURED_DELETIONS_FOUND_MY_MATCH_ELSEWHERE_CONTINUE_CLICKED,
        SECURED_DELETIONS_FOUND_MY_MATCH_ELSEWHERE_SKIP_CLICKED,

        SECURED_DELETIONS_TAKING_A_BREAK_CLICKED,
        SECURED_DELETIONS_UNSATISFACTORY_EXPERIENCE_CLICKED,

        SECURED_DELETIONS_TAKING_A_BREAK_NO_DELETE_MY_PROFILE_CLICKED,
        SECURED_DELETIONS_UNSATISFACTORY_UNHAPPY_WITH_MATCHES_CLICKED,
        SECURED_DELETIONS_UNSATISFACTORY_UNHAPPY_WITH_MATCHES_NO_DELETE_MY_PROFILE_CLICKED,

        SECURED_DELETIONS_UNSATISFACTORY_MISUSE_NON_SERIOUS_PROFILES_CLICKED,
        SECURED_DELETIONS_UNSATISFACTORY_MISUSE_NON_SERIOUS_PROFILES_NO_DELETE_MY_PROFILE_CLICKED,

        SECURED_DELETIONS_UNSATISFACTORY_RECEIVING_TOO_MANY_CALLS_CLICKED,
        SECURED_DELETIONS_UNSATISFACTORY_RECEIVING_TOO_MANY_CALLS_NO_DELETE_MY_PROFILE_CLICKED,

        SECURED_DELETIONS_UNSATISFACTORY_UNABLE_TO_EDIT_PROFILE_CLICKED,
        SECURED_DELETIONS_UNSATISFACTORY_UNABLE_TO_EDIT_PROFILE_NO_DELETE_MY_PROFILE_CLICKED,

        SECURED_DELETIONS_REASON_NOT_MENTIONED_HERE_CLICKED,
        SECURED_DELETIONS_REASON_NOT_MENTIONED_HERE_CONTINUE_CLICKED,
        SECURED_DELETIONS_UNSATISFACTORY_REASON_NOT_MENTIONED_HERE_CONTINUE_CLICKED,
        SECURED_DELETIONS_UNSATISFACTORY_REASON_NOT_MENTIONED_HERE_CLICKED,

        SECURED_DELETIONS_CSAT_SUBMIT_CLICKED,
        SECURED_DELETIONS_CSAT_SKIP_CLICKED,

        SECURED_DELETIONS_CONFIRMATION_DELETE_PROFILE_CLICKED,

        SECURED_DELETIONS_CONFIRMATION_DIALOG_SHOWN,
        SECURED_DELETIONS_CONFIRMATION_CANCEL_CLICKED,

        SECURED_DELETIONS_OTP_DELETION_CONFIRM_CLICKED,
        SECURED_DELETIONS_OTP_DELETION_PAGE_SHOWN,
        SECURED_DELETIONS_OTP_DELETION_WITH_AUTO_READING,
        SECURED_DELETIONS_OTP_DELETION_RESEND_CLICKED,

    }

    fun trackEvent(events: Events){
        // For example, Events.SECURED_DELETIONS_CSAT_SKIP_CLICKED becomes the label
        // "SECURED_DELETIONS_CSAT_SKIP_CLICKED" inside the secured_deletions project.
        val event = projectTracking.getTrackingPayload(ProjectTracking.ProjectNames.secured_deletions,events.name)
        // Every event uses the same generic schema, so only the label inside the payload tells the
        // events apart.
        kafkaTracker.track(Schema.generic_project_tracking_schema, event)
    }
}
