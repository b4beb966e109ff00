/*
 * Base for banner journeys: create records the metadata, then builds an EventContext from the
 * subclass's names and key. It keeps the existing context's event source, channel and profile type
 * when those are set.
 */
package app.tracking.journey

import app.tracking8.EventContext
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.tracking.metadata.SCREEN

abstract class BannerHandler : JourneyHandler {

    abstract val bannerName: String
    abstract val pageType: String
    abstract val platform: String
    abstract val trackingKey: String
    open val customLabel: String? = null

    /**
     * Assigned only in create; reading it before then throws, so subclass getters that use it work
     * only during or after create.
     */
    lateinit var metaData: PrinoVanMetaData
    var screen: SCREEN? = null
        private set
    lateinit var existingPrinoVan: EventContext
    var profileType: ProfileTypeConstants? = null
        private set

    override fun create(
        existingPrinoVan: EventContext,
        metaData: PrinoVanMetaData
    ): EventContext {
        // These four assignments must come before the EventContext build, because subclass
        // trackingKey and pageType getters read screen, profileType or metaData.
        this.existingPrinoVan = existingPrinoVan
        this.metaData = metaData
        this.screen = metaData.screenID
        this.profileType = metaData.profileType

        return EventContext(
            eventSource = existingPrinoVan.eventSource.ifEmpty { trackingKey },
            pageSource = customLabel ?: trackingKey,
            channel = existingPrinoVan.channel.ifEmpty { platform },
            alert = null,
            pageType = pageType,
            widgetName = bannerName,
            profileType = existingPrinoVan.profileType ?: metaData.profileType,
            tab = metaData.tab
        )
    }
}
