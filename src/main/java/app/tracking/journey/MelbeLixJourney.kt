/*
 * Tracks the BULK_INTEREST screen, with resurface_new as key, banner and page type and an empty
 * platform.
 */
package app.tracking.journey

import app.tracking8.EventContext
import com.zalvara.android.tracking.metadata.SCREEN

/**
 *
 * Key : resurface_new
 * Page Type : resurface_new
 * Source :
 *
 */


class MelbeLixJourney @javax.inject.Inject constructor() : BannerHandler(){

    override val trackingKey: String get() = "resurface_new"
    override val bannerName: String get() = "resurface_new"
    override val pageType: String get() = "resurface_new"
    override val platform: String get() = ""

    override fun canHandle(metaData: PrinoVanMetaData): Boolean = metaData.screen == SCREEN.BULK_INTEREST

    /**
     * After the base handler builds the context, replaces its event source with resurface_new, so
     * the incoming source never survives.
     */
    override fun create(existingPrinoVan: EventContext, metaData: PrinoVanMetaData): EventContext =
            super.create(existingPrinoVan, metaData).copy(
                    eventSource = trackingKey
            )
}
