/*
 * Produces searchresult tracking values for recently joined discovery profiles, in viewed and
 * unviewed form. canHandle stores the tab and profile type, and trackingKey rebuilds the key from
 * them on every read. The key reflects the latest canHandle call, even one that returned false.
 */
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
class RecentlyJoinedJourney @javax.inject.Inject constructor() : BannerHandler(){

    private var tab : TAB? = null
    private var handledProfileType : ProfileTypeConstants? = null

    /**
     * The profile type only decides whether _recently_joined is added. Tab T and screen S give
     * T_recently_joined_S_ followed by viewed or unviewed, and with no tab the key starts with an
     * underscore.
     */
    private fun buildScreenName() : String = buildString {
        //Tab Type
        tab?.also {
            append(it.value)
        }

        handledProfileType?.also {
            append("_")
            append("recently_joined")
        }

        //Screen Type
        screen?.also {
            append("_")
            append(it.value)
        }

        append("_")
        // Uses the string form of the stored type. A null type becomes the text null and gives
        // viewed.
        if(handledProfileType.toString().contains("unviewed")){
            append("unviewed")
        }else{
            append("viewed")
        }
    }

    override val trackingKey: String get() = buildScreenName()
    override val bannerName: String get() = "app_recentlyjoined_banner"
    override val pageType: String get() = "searchresult"
    override val platform: String get() = "mobile_profile"

    override fun canHandle(metaData: PrinoVanMetaData): Boolean {
        handledProfileType = metaData.profileType
        tab = metaData.tab
        return metaData.profileType == ProfileTypeConstants.discovery_recently_joined_viewed || metaData.profileType == ProfileTypeConstants.discovery_recently_joined_unviewed
    }
}
