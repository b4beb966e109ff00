package app.tracking.journey

import com.zalvara.android.tracking.metadata.SCREEN

/**
 *
 * New Matches
 *
 * Key page : profile
 * Page Type : profile
 * Source : mobile_profile
 *
 */

class ProfileJourney : BannerHandler(){

    companion object{
        /* Constants */
        const val PROFILE = "profile"
    }

    private val screenName = PROFILE
    private val parentPage = PROFILE
    private val sourcePage = "mobile_profile"

    override fun getTrackingKey() : String = screenName
    override fun getBannerName(): String = "app_newmatches_profile"
    override fun getPageType() : String = parentPage
    override fun getPlatform() : String = sourcePage

    override fun canHandle(metaData: PrinoVanMetaData): Boolean = metaData.screen == SCREEN.PROFILE

}
