package app.tracking.journey

import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import javax.inject.Inject

/**
 * Profiles opened from the notification list (ProfileTypeConstants.notification_list).
 *
 * Key : notification_list
 * Page Type : notification
 * Source : mobile_profile
 */
class NotificationListJourney @Inject constructor() : BannerHandler() {

    override val trackingKey: String = "notification_list"
    override val bannerName: String = "app_notification_list"
    override val pageType: String = "notification"
    override val platform: String = "mobile_profile"

    override fun canHandle(metaData: PrinoVanMetaData): Boolean =
        metaData.profileType == ProfileTypeConstants.notification_list
}
