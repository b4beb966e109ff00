/*
 * Marks the live call log screen. The LIVE_CALL_LOG constant serves as key, banner and page type,
 * and the platform is empty.
 */
package app.tracking.journey

import app.tracking8.EventContext
import com.zalvara.android.tracking.metadata.SCREEN

/**
 *
 * Key : zalvara_live_call_log
 * Page Type : zalvara_live_call_log
 * Source :
 *
 */


class LiveCallLogJourney @javax.inject.Inject constructor() : BannerHandler(){

    companion object{
        /**
         * Live Call Log Page Name
         */
        const val LIVE_CALL_LOG = "zalvara_live_call_log"
    }

    override val trackingKey: String get() = LIVE_CALL_LOG
    override val bannerName: String get() = LIVE_CALL_LOG
    override val pageType: String get() = LIVE_CALL_LOG
    override val platform: String get() = ""

    override fun canHandle(metaData: PrinoVanMetaData): Boolean = metaData.screen == SCREEN.ZALVARA_LIVE_CALL_LOG

    /**
     * Takes the base handler's context and then sets eventSource to the tracking key. The result's
     * source is always the LIVE_CALL_LOG text, whatever the incoming context held.
     */
    override fun create(existingPrinoVan: EventContext, metaData: PrinoVanMetaData): EventContext =
        super.create(existingPrinoVan, metaData).copy(
            eventSource = trackingKey
        )



}
