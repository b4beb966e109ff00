/*
 * Gson models of one listing page. The top-level class holds the quota, the counts per list, the
 * page's events and the paginator, and EventItem nests Event, MemberInfo and ActivityInfo. Gson
 * fills objects by reflection without Kotlin's null checks, so a non-null String or object field
 * still holds null when the JSON omits it. Only balance, total, callType and passStatus are
 * declared nullable.
 */
package com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_listing.repository.network.model

import com.google.gson.annotations.SerializedName

/**
 * One page of the live events listing (meet_event_invitation_list): the member's passes, the counts
 * per list, the events of the page and the paginator.
 */
data class FenteRioEventListingNetworkModel(
    @SerializedName("quota") val quota: Quota,
    @SerializedName("list_data") val listData: ListData,
    @SerializedName("data") val data: List<EventItem>,
    @SerializedName("paginator") val paginator: Paginator
) {
    /**
     * Both counts are nullable, so a missing value reads as null rather than 0.
     */
    data class Quota(
        @SerializedName("balance") val balance: Int?,
        @SerializedName("total") val total: Int?
    )

    /**
     * These are non-null Int fields, so a count the JSON omits reads as 0 rather than null.
     */
    data class ListData(
        @SerializedName("upcoming") val upcoming: Int,
        @SerializedName("confirmed") val confirmed: Int,
        @SerializedName("expired") val expired: Int,
        @SerializedName("future") val future: Int
    )

    /**
     * Holds only the total count; the answer carries no page number or page size here.
     */
    data class Paginator(
        @SerializedName("total_count") val totalCount: Int
    )

    /** One event as the listing and the event card send it: the event, the member's part, the activity. */
    data class EventItem(
        @SerializedName("event") val event: Event,
        @SerializedName("member") val member: MemberInfo,
        @SerializedName("activity_info") val activityInfo: ActivityInfo
    )

    /**
     * Times arrive both as Long values and as display strings, such as datetime next to start_date
     * and start_time. These are separate fields, and nothing here keeps them consistent.
     */
    data class Event(
        @SerializedName("id") val id: Int,
        @SerializedName("name") val name: String,
        @SerializedName("description") val description: String,
        @SerializedName("status") val status: String,
        @SerializedName("moderator_session_link") val moderatorSessionLink: String,
        @SerializedName("feedback_url") val feedbackUrl: String,
        @SerializedName("is_reg_close") val isRegClose: Boolean,
        @SerializedName("is_reg_full") val isRegFull: Boolean,
        @SerializedName("is_free_ticket") val is_free_ticket: Boolean,
        @SerializedName("datetime") val datetime: Long,
        @SerializedName("end_time_timestamp") val endTimeTimestamp: Long,
        @SerializedName("date_time_info") val dateTimeInfo: String,
        @SerializedName("end_time") val endTime: String,
        @SerializedName("current_datetime") val currentDatetime: Long,
        @SerializedName("interval_duration") val intervalDuration: String,
        @SerializedName("invitation_expire_time") val invitationExpireTime: Long,
        @SerializedName("moderator_end_time") val moderatorEndTime: Long,
        @SerializedName("start_date") val startDate: String,
        @SerializedName("start_time") val startTime: String,
        @SerializedName("cancellation_expire_time") val cancellationExpireTime: Long,
        @SerializedName("call_type") val callType: String?,
        @SerializedName("joining_url") val joiningUrl: String,
        @SerializedName("pass_status") val passStatus: String?
    )

    /**
     * invitation_status and gender stay raw strings; no mapping happens here, so unknown values
     * pass through unchanged.
     */
    data class MemberInfo(
        @SerializedName("invitation_status") val invitationStatus: String,
        @SerializedName("gender") val gender: String,
        @SerializedName("monetization") val monetization: Boolean
    )

    /**
     * interested_count and interested_display_count are separate fields, so the number shown need
     * not equal the raw count.
     */
    data class ActivityInfo(
        @SerializedName("images") val images: List<String>,
        @SerializedName("interested_count") val interestedCount: Int,
        @SerializedName("interested_display_count") val interestedDisplayCount: Int,
        @SerializedName("matches_count") val matchesCount: Int
    )
}
