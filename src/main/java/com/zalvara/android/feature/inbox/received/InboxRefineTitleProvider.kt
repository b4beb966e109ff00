/*
 * Maps an inbox filter key to the title text shown for it, under one of two title schemes chosen
 * on each call. The V2 scheme names the newer filters itself and hands any key it does not list to
 * the V1 scheme. V1 returns an empty string for keys it also lacks. Some titles depend on the
 * member's gender or on the experiment bucket given at construction.
 */
package com.zalvara.android.feature.inbox.received

import android.content.Context
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket

class InboxRefineTitleProvider(
    private val context: Context,
    private val memberGender: GenderEnum,
    private val inboxEndStatePhase2: ExperimentBucket
) {

    /**
     * Selects which scheme getTitle applies; V2 is not self-contained, since it falls back to V1.
     */
    enum class SupportedVersions { V1, V2 }

    private fun getSentRequestsTitle(): String {

        // Only bucket B gets the longer label; every other bucket gets the same label V1 uses for
        // the sent inbox.
        return if (inboxEndStatePhase2 == ExperimentBucket.B) {
            "All Sent Requests"
        } else {
            "All Requests"
        }

    }

    private fun getV1Title(profileType: ProfileTypeConstants): String {
        // Pronoun for the other profile: a MALE member sees "Her", and every other gender value,
        // not only FEMALE, yields "Him".
        val gender = if (memberGender == GenderEnum.MALE) "Her" else "Him"
        return when (profileType) {
            // These four inbox roots share one generic label in V1.
            ProfileTypeConstants.received_inbox, ProfileTypeConstants.sent_inbox, ProfileTypeConstants.deleted_inbox,
            ProfileTypeConstants.accepted_request ->
                "All Requests"

            ProfileTypeConstants.accepted_inbox ->
                "Accepted Requests"

            ProfileTypeConstants.received_premium ->
                "Premium"

            ProfileTypeConstants.received_matching ->
                "Matching Preferences"

            ProfileTypeConstants.received_filtered_out ->
                "Filtered Out"

            ProfileTypeConstants.received_super_connect ->
                "Super Connects"

            // With a male member this reads "Viewed by Her".
            ProfileTypeConstants.sent_viewed_by_profile ->
                "Viewed by $gender"

            ProfileTypeConstants.sent_unviewed_by_profile ->
                "Not Viewed by $gender"

            ProfileTypeConstants.deleted_by_member ->
                "Declined/Cancelled by Me"

            ProfileTypeConstants.deleted_by_profile ->
                "Declined/Cancelled by $gender"

            ProfileTypeConstants.deleted ->
                "Deleted"

            ProfileTypeConstants.accepted_phone ->
                "Phone"

            ProfileTypeConstants.accepted_photo ->
                "Photo"

            else -> ""
        }
    }

    private fun getV2Title(profileType: ProfileTypeConstants): String {
        return when (profileType) {
            // Unlike V1, the sent inbox title here depends on the experiment bucket.
            ProfileTypeConstants.sent_inbox -> {
                getSentRequestsTitle()
            }
            ProfileTypeConstants.accepted_inbox ->
                "Accepted Requests"

            ProfileTypeConstants.received_premium ->
                "Premium Requests"

            ProfileTypeConstants.received_matching ->
                "Most relevant Requests"

            ProfileTypeConstants.received_filtered_out ->
                "Filtered Out Requests"

            ProfileTypeConstants.received_super_connect ->
                "Super Connects"

            // These three filters are named only in V2; under V1 they reach the else branch and
            // get an empty title.
            ProfileTypeConstants.received_with_photo ->
            "Members with Photos"

            ProfileTypeConstants.received_online ->
            "Members online now"

            ProfileTypeConstants.received_phone_verified ->
            "Phone verified Members"

            // deleted_inbox is not listed, yet V2 still returns "All Requests" for it through the
            // V1 fallback.
            ProfileTypeConstants.received_inbox, ProfileTypeConstants.accepted_request ->
                "All Requests"

            else -> getV1Title(profileType)
        }
    }

    /**
     * The when covers both versions with no else, so adding a SupportedVersions value requires a
     * new branch here.
     */
    fun getTitle(key: ProfileTypeConstants, supportedVersions: SupportedVersions) =
        when (supportedVersions) {
            SupportedVersions.V1 -> getV1Title(key)
            SupportedVersions.V2 -> getV2Title(key)
        }
}
