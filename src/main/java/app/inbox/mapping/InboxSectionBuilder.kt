/*
 * Builds the refine options for an inbox screen. It picks an ordered list of profile types for the
 * screen, then turns each type into a RefineOption whose header comes from the title provider. The
 * received screen's list also depends on the experiment gate.
 */
package app.inbox.mapping

import com.zalvara.android.feature.inbox.received.InboxRefineTitleProvider
import com.zalvara.android.feature.inbox.received.InboxRefineTitleProvider.SupportedVersions
import com.zalvara.android.feature.inbox.received.revamp.INBOX_SCREEN
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.*
import inbox.policy.ExperimentGate

class InboxSectionBuilder(
    private val inboxRefineTitleProvider: InboxRefineTitleProvider,
    private val inboxSortingCase: ExperimentGate
) {
    /**
     * This is a getter, so the bucket is checked again on each buildSections call. Bucket B gives
     * seven received types and adds photo, phone-verified, online and super-connect filters.
     * Otherwise four types are used, including received_matching.
     */
    private val receivedProfileTypes: List<ProfileTypeConstants>
        get() = if (inboxSortingCase.isBucketB()) listOf(received_inbox, received_premium, received_with_photo, received_phone_verified, received_online, received_filtered_out, received_super_connect)
        else listOf(received_inbox, received_premium, received_matching, received_filtered_out)

    fun buildSections(
        screen: INBOX_SCREEN,
        supportedVersions: SupportedVersions = SupportedVersions.V1
    ): List<RefineOption> {
        // Any screen other than the four named ones, for example ACCEPTED, CONTACTS or MORE, falls
        // to the empty branch, so no options are returned for it.
        val profileTypes = when (screen) {
            INBOX_SCREEN.RECEIVED -> receivedProfileTypes

            INBOX_SCREEN.SENT -> listOf(
                ProfileTypeConstants.sent_inbox,
                ProfileTypeConstants.sent_viewed_by_profile,
                ProfileTypeConstants.sent_unviewed_by_profile
            )

            INBOX_SCREEN.DELETED -> listOf(
                ProfileTypeConstants.deleted_inbox,
                ProfileTypeConstants.deleted_by_member,
                ProfileTypeConstants.deleted_by_profile,
                ProfileTypeConstants.deleted
            )

            INBOX_SCREEN.ACCEPTED_REQUESTS -> listOf(
                ProfileTypeConstants.accepted_request,
                ProfileTypeConstants.accepted_phone,
                ProfileTypeConstants.accepted_photo
            )

            else -> listOf()
        }

        // The options keep the list order, one per type. For instance, SENT yields three options,
        // headed by sent_inbox. The given supportedVersions, V1 by default, goes to every title
        // lookup.
        return profileTypes.map {
            RefineOption(
                header = inboxRefineTitleProvider.getTitle(it, supportedVersions),
                profileType = it
            )
        }
    }
}
