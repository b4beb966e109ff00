package app.tracking.journey

import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.tracking.metadata.TAB

/**
 *
 *  Broader Matches
 *
 *  For Matches Tab
 *  Key : {tab}_{profile type}_matches_{screen}_{viewed/unviewed}
 *  Page Type : searchresult
 *  Source : mobile_profile
 *
 */
class BroaderBannerJourney : BannerHandler() {

    private var tab : TAB? = null
    private var profileType : ProfileTypeConstants? = null

    private fun buildScreenName() : String = buildString {
        //Tab Type
        tab?.also {
            append(it.value)
        }

        profileType?.also {
            append("_")
            append(it.value)
            append("_")
            append("matches")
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
    override fun getBannerName(): String = "app_broader_banner"
    override fun getPageType() : String = "searchresult"
    override fun getPlatform() : String = "mobile_profile"

    override fun canHandle(metaData: PrinoVanMetaData): Boolean {
        profileType = metaData.profileType
        tab = metaData.tab
        return metaData.profileType == ProfileTypeConstants.broader_viewed || metaData.profileType == ProfileTypeConstants.broader_unviewed
    }
}
