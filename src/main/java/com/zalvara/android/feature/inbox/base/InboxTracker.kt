/*
 * Builds flat string maps for two inbox list events, a page loaded and a profile opened from a
 * list, and hands each to TrackerManager.dispatch; every value, including numbers and the profile
 * type, is turned into a string first.
 */
package com.zalvara.android.feature.inbox.base

import app.tracking2.TrackerManager
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import javax.inject.Inject

/**
 * The inbox lists' tracking: a page loaded and a profile opened from a list.
 */
class InboxTracker @Inject constructor(private val trackerManager: TrackerManager) {

    /**
     * count goes out as its decimal text, so a page of 20 profiles sends "20", and evt_ref carries
     * the caller's reference unchanged.
     */
    fun trackListLoaded(profileType: ProfileTypeConstants, count: Int, eventReference: String) {
        trackerManager.dispatch(
            mapOf(
                "event_type" to "inbox_list_loaded",
                "profile_type" to profileType.toString(),
                "count" to count.toString(),
                "evt_ref" to eventReference
            )
        )
    }

    /**
     * position is sent exactly as the caller passes it, as text, with no shift applied here.
     */
    fun trackProfileOpened(profileType: ProfileTypeConstants, profileId: String, position: Int, eventReference: String) {
        trackerManager.dispatch(
            mapOf(
                "event_type" to "profile_view_from_list",
                "profile_type" to profileType.toString(),
                "profile_id" to profileId,
                "position" to position.toString(),
                "evt_ref" to eventReference
            )
        )
    }
}
