/*
 * Tags inbox listings for journey tracking: canHandle accepts only the inbox screen with one of
 * seven inbox profile types. Once BannerHandler.create has stored that profile type, inboxKey maps
 * it to the key used as both page type and tracking key.
 */
package app.tracking.journey

import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.tracking.metadata.SCREEN

class AcceptedListingBanner @javax.inject.Inject constructor() : BannerHandler() {

    override fun canHandle(metaData: PrinoVanMetaData): Boolean =
        metaData.screenID == SCREEN.INBOX && (metaData.profileType == ProfileTypeConstants.received_inbox || metaData.profileType == ProfileTypeConstants.accepted_request || metaData.profileType == ProfileTypeConstants.accepted_inbox ||
                metaData.profileType == ProfileTypeConstants.request_inbox || metaData.profileType == ProfileTypeConstants.sent_inbox ||
                metaData.profileType == ProfileTypeConstants.received_filtered_out ||
                metaData.profileType == ProfileTypeConstants.deleted_inbox)

    /**
     * Reads the profileType stored by create, so before create it is null and falls to
     * "inbox-interests". received_inbox and accepted_request land there too, while accepted_inbox
     * gives "inbox-accepted_members".
     */
    val inboxKey: String
        get() = when (profileType) {
            ProfileTypeConstants.accepted_inbox -> "inbox-accepted_members"
            ProfileTypeConstants.request_inbox -> "inbox-requests"
            ProfileTypeConstants.sent_inbox -> "inbox-sent_interests"
            ProfileTypeConstants.deleted_inbox -> "inbox-deleted_interests"
            ProfileTypeConstants.received_filtered_out -> "inbox-filteredout"
            else -> "inbox-interests"
        }

    override val bannerName: String = "app_accepted_listing"
    override val platform: String = "mobile_profile"
    override val pageType: String
        get() = inboxKey
    override val trackingKey: String
        get() = inboxKey
}
