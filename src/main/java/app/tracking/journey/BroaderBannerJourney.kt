/*
 * Produces searchresult tracking values for broader matches and accepts only the broader viewed
 * and unviewed profile types. canHandle stores the tab and profile type, and buildScreenName reads
 * them each time trackingKey is requested. The key therefore follows the latest canHandle call.
 */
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
class BroaderBannerJourney @javax.inject.Inject constructor() : BannerHandler() {

    private var tab : TAB? = null
    private var handledProfileType : ProfileTypeConstants? = null

    /**
     * With tab T, profile value P and screen S the key is T_P_matches_S_ followed by viewed or
     * unviewed. A null tab leaves the key starting with an underscore.
     */
    private fun buildScreenName() : String = buildString {
        //Tab Type
        tab?.also {
            append(it.value)
        }

        handledProfileType?.also {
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
            // Tests the string form of the stored profile type rather than its value. A null type
            // becomes the text null and so gives viewed.
            if(handledProfileType.toString().contains("unviewed")){
                append("unviewed")
            }else{
                append("viewed")
            }
    }

    override val trackingKey: String get() = buildScreenName()
    override val bannerName: String get() = "app_broader_banner"
    override val pageType: String get() = "searchresult"
    override val platform: String get() = "mobile_profile"

    override fun canHandle(metaData: PrinoVanMetaData): Boolean {
        // Stored before the check, so a rejected type still overwrites the previous one.
        handledProfileType = metaData.profileType
        tab = metaData.tab
        return metaData.profileType == ProfileTypeConstants.broader_viewed || metaData.profileType == ProfileTypeConstants.broader_unviewed
    }
}
