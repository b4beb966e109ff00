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


class MelbeLixJourney : BannerHandler(){

    override fun getTrackingKey() : String = "resurface_new"
    override fun getBannerName(): String = "resurface_new"
    override fun getPageType() : String = "resurface_new"
    override fun getPlatform() : String = ""

    override fun canHandle(metaData: PrinoVanMetaData): Boolean = metaData.screen == SCREEN.BULK_INTEREST

    override fun create(existingPrinoVan: EventContext, metaData: PrinoVanMetaData): EventContext =
            super.create(existingPrinoVan, metaData).copy(
                    eventSource = getTrackingKey()
            )
}
