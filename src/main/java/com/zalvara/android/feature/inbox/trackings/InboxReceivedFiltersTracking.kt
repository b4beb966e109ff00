/*
 * Tracks use of the received, sent and deleted inbox filters and lists as generic project-tracking
 * payloads under inbox_received_filters. Callers can send any event directly, while two helpers
 * derive events themselves: list opening and filter choice are tracked only for the four
 * received-inbox profile types.
 */
package com.zalvara.android.feature.inbox.trackings

import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.utils.tracking.ProjectTracking
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker
import app.inbox.mapping.RefineOption
import javax.inject.Inject

class InboxReceivedFiltersTracking @Inject constructor(
    private val projectTracking: ProjectTracking,
    private val kafkaTracker: SnowPlowKafkaTracker
) {

    /**
     * Constant names are sent verbatim, so their spelling is part of the tracked data.
     */
    enum class Events{
        all, premium, matching_preference, filtred_out, opened, all_stack, premium_stack,
        matching_preference_stack, filtred_out_stack, opened_stack, dismissed_stack,
        opened_received_list, dismissed_received_list,
        all_sent_list, viewed_sent_list, not_viewed_sent_list,
        opened_sent_list, dismissed_sent_list,
        all_deleted_list, declined_by_me_deleted_list, declined_by_him_her_deleted_list,
        deleted_deleted_list, opened_deleted_list, dismissed_deleted_list
    }

    //received-inbox profile types whose list and filter events are tracked
    private val trackedProfileTypes = listOf(
        ProfileTypeConstants.received_inbox, ProfileTypeConstants.received_premium,
        ProfileTypeConstants.received_matching, ProfileTypeConstants.received_filtered_out
    )


    fun trackEvent(event: Events){
        val trackingPayload = projectTracking.getTrackingPayload(
            ProjectTracking.ProjectNames.inbox_received_filters,
            event.name
        )
        kafkaTracker.track(Schema.generic_project_tracking_schema, trackingPayload)
    }

    /**
     * Only the first profile type decides; an empty list sends nothing. For example, a list
     * starting with received_premium sends opened.
     */
    fun trackListOpened(profileTypes: List<ProfileTypeConstants>){
        profileTypes.takeIf { it.isNotEmpty() }?.let {
            if (trackedProfileTypes.contains(profileTypes[0])){
                trackEvent(Events.opened)
            }
        }
    }

    fun trackFilterOption(option: RefineOption){

        // Options whose profile type is outside the received inbox are dropped before the header
        // is looked at.
        if (trackedProfileTypes.contains(option.profileType).not())
            return

        // Headers must match exactly, case included; for example header "Premium" sends premium,
        // while any unlisted header maps to null and nothing is sent.
        when(option.header){

            "All Invitations" -> Events.all
            "Filtered Out" -> Events.filtred_out
            "Matching Preferences" -> Events.matching_preference
            "Premium" -> Events.premium
            else -> null
        }.apply {
            this?.let {
                trackEvent(it)
            }
        }
    }


}
