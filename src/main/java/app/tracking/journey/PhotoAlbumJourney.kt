/*
 * Tracks the profile photo screen. Its key and page type come from the inherited existing event
 * context rather than from the metadata.
 */
package app.tracking.journey

import app.tracking8.EventContext
import com.zalvara.android.tracking.metadata.SCREEN

/**
 *
 * Key page : photo-profile /photo-list
 * Page Type : searchresult for daily5, otherwise photo-profile /photo-list
 * Source : mobile_profile
 *
 */
class PhotoAlbumJourney @javax.inject.Inject constructor() : BannerHandler(){

    /**
     * Returns searchresult when the event source contains daily5 and the photo screen name
     * otherwise. For example, source daily5 with location profile gives page type searchresult
     * while the key stays photo-profile.
     */
    private fun albumScreenName(existingPrinoVan: EventContext) : String {
        var name = "searchresult"
        if(!existingPrinoVan.eventSource.contains("daily5")){
            name = photoScreenName(existingPrinoVan)
        }
        return name
    }

    /**
     * Any event location that contains profile selects photo-profile, not only an exact match.
     * Every other location gives photo-list.
     */
    private fun photoScreenName(existingPrinoVan: EventContext) : String {
        var photoScreenName = "photo-list"
        if(existingPrinoVan.eventLocation.contains("profile")){
            photoScreenName = "photo-profile"
        }
        return photoScreenName
    }

    private val sourcePage = "mobile_profile"

    /**
     * Both getters are recomputed from existingPrinoVan on every read rather than cached.
     */
    override val trackingKey: String get() = photoScreenName(existingPrinoVan)
    override val bannerName: String get() = "app_photoalbum"
    override val pageType: String get() = albumScreenName(existingPrinoVan)
    override val platform: String get() = sourcePage

    override fun canHandle(metaData: PrinoVanMetaData): Boolean
            = metaData.screen == SCREEN.PROFILE_PHOTO
}
