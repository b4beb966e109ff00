/*
 * Handles daily recommendation profiles through JourneyHandler directly instead of the banner
 * base. It replaces the incoming event context with one built only from fixed strings.
 */
package app.tracking.journey

import app.tracking8.EventContext
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.tracking.metadata.SCREEN

/**
 *
 * Key : daily5
 * Page Type : profile
 * Source : mobile_profile
 *
 */
class DailyRecommendationsJourney @javax.inject.Inject constructor() : JourneyHandler {

    private val screenName = "daily-recommendations"
    private val parentPage = "daily-recommendations"
    private val sourcePage = "mobile_profile"
    private val eventSource = "daily5"
    private val bannerName = "app_others"

    /**
     * Accepts the daily_recommendations profile type only on the DR or STACKED screens.
     */
    override fun canHandle(metaData: PrinoVanMetaData): Boolean =
        metaData.profileType == ProfileTypeConstants.daily_recommendations
                && (metaData.screen == SCREEN.DR
                || metaData.screen == SCREEN.STACKED)


    /**
     * Reads neither the existing context nor the metadata, so no tab or profile type carries over.
     * The arguments are passed by position, and their order must match the EventContext
     * constructor.
     */
    override fun create(existingPrinoVan: EventContext, metaData: PrinoVanMetaData): EventContext {

        return EventContext(
                eventSource,
                "profile",
                sourcePage,
                screenName,
                parentPage,
                bannerName
        )
    }

}
