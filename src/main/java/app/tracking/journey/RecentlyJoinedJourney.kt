package app.tracking.journey

import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.tracking.metadata.TAB

/**
 *
 *  Recently Joined Matches
 *
 *  For Matches Tab
 *  Key : {tab}_recently_joined_{screen}_{viewed/unviewed}
 *  Page Type : searchresult
 *  Source : mobile_profile
 *
 */
class RecentlyJoinedJourney : BannerHandler(){

    private var tab : TAB? = null
    private var profileType : ProfileTypeConstants? = null

    private fun buildScreenName() : String = buildString {
        //Tab Type
        tab?.also {
            append(it.value)
        }

        profileType?.also {
            append("_")
            append("recently_joined")
        }

        //Screen Type
        screen?.also {
            append("_")
            append(it.value)
        }

        append("_")
        if(profileType.toString().contains("unviewed")){
            append("unviewed")
        }else{
            append("viewed")
        }
    }

    override fun getTrackingKey() : String = buildScreenName()
    override fun getBannerName(): String = "app_recentlyjoined_banner"
    override fun getPageType() : String = "searchresult"
    override fun getPlatform() : String = "mobile_profile"

    override fun canHandle(metaData: PrinoVanMetaData): Boolean {
        profileType = metaData.profileType
        tab = metaData.tab
        return metaData.profileType == ProfileTypeConstants.discovery_recently_joined_viewed || metaData.profileType == ProfileTypeConstants.discovery_recently_joined_unviewed
    }
}
