/*
 * Turns a deep link url into one action plus its short key, referrer and location. process parses
 * the url once, picks a lowercase target, and matches it first against fixed words, then against
 * the sub tab and screen enums by lowercased name.
 */
package deeplinkprocessing

import android.net.Uri
import com.zalvara.kmm.deeplink.view_interactions.HomeScreenTabMapping
import com.zalvara.kmm.deeplink.view_interactions.ScreenNameMapping
import com.zalvara.kmm.deeplink.view_interactions.SelectSubTabDailyDR
import com.zalvara.kmm.deeplink.view_interactions.SubTabMapping
import deeplink.action.CloseDeepLinkAction
import deeplink.action.DeepLinkAction
import deeplink.action.DefaultDeepLinkAction
import deeplink.action.OpenMemberPhotoScreen
import deeplink.action.OpenPaymentScreen
import deeplink.action.OpenProfileOrMatches
import deeplink.action.OpenScreenBasic
import deeplink.action.OpenScreenSettings
import deeplink.action.SelectHomeScreenTab
import deeplink.action.SelectSubTabBasic
import javax.inject.Inject

/**
 * Reads a deep link into the actions it asks for. The target is the "screen" query parameter or
 * the link's last path segment: a home tab or sub tab, a screen, the payment or photo screen, a
 * profile ("pid"), or close; anything else opens home as it is. "evt_ref", "evt_loc" and "sk" are
 * the link's referrer, location and short key.
 */
class ValidationRules @Inject constructor() {

    data class DeeplinkRequest(val url: String)

    data class DeeplinkData(val shortKey: String?, val referrer: String?, val location: String?)

    data class DeeplinkResult(val data: DeeplinkData?, val actions: List<DeepLinkAction>?)

    /**
     * Throws UnsupportedOperationException from getQueryParameter if the url is not hierarchical,
     * as Uri does for forms like mailto:.
     */
    fun process(request: DeeplinkRequest): DeeplinkResult {
        val uri = Uri.parse(request.url)
        val referrer = uri.getQueryParameter("evt_ref")
        val location = uri.getQueryParameter("evt_loc")
        val data = DeeplinkData(uri.getQueryParameter("sk"), referrer, location)
        /**
         * A "screen" parameter wins over the path, so ".../open/Chat?screen=Payment" gives
         * "payment". With neither, only the default action is returned.
         */
        val target = (uri.getQueryParameter("screen") ?: uri.lastPathSegment)?.lowercase()
            ?: return DeeplinkResult(data, listOf(DefaultDeepLinkAction))
        /**
         * Enum names are lowercased before comparing, so any casing of a constant's name in the
         * link matches it.
         */
        val subTab = SubTabMapping.values().firstOrNull { it.name.lowercase() == target }
        val screen = ScreenNameMapping.values().firstOrNull { it.name.lowercase() == target }
        /**
         * Branches are tried in order, so the fixed words above win over an enum constant with the
         * same lowercased name.
         */
        val action: DeepLinkAction = when {
            target == "close" -> CloseDeepLinkAction
            target == "matches" -> SelectHomeScreenTab(HomeScreenTabMapping.MATCHES)
            target == "chat" -> SelectHomeScreenTab(HomeScreenTabMapping.CHAT)
            target == "payment" -> OpenPaymentScreen(referrer, location)
            target == "photos" -> OpenMemberPhotoScreen(referrer, location)
            // A "profile" link without a non-blank pid falls through to the enum checks.
            target == "profile" && !uri.getQueryParameter("pid").isNullOrBlank() -> {
                // profiles="a||b|" splits to "a", "", "b", "" and keeps only "a" and "b"; with no
                // such parameter, profileIds is null.
                val ids = uri.getQueryParameter("profiles")?.split("|")?.filter { it.isNotBlank() }
                OpenProfileOrMatches(
                    action = uri.getQueryParameter("action"),
                    backNav = uri.getQueryParameter("back_nav"),
                    sortType = uri.getQueryParameter("sort"),
                    isShortlistProfiles = uri.getQueryParameter("shortlist") == "1",
                    profileIds = ids,
                    selectedProfileId = uri.getQueryParameter("pid")!!
                )
            }
            // DAILY10 carries the pid, which may be absent.
            subTab == SubTabMapping.DAILY10 -> SelectSubTabDailyDR(uri.getQueryParameter("pid"))
            subTab != null -> SelectSubTabBasic(subTab)
            screen == ScreenNameMapping.Settings -> OpenScreenSettings(uri.getQueryParameter("entry_from"))
            // These three screens are not opened by name from a link here; they end in
            // DefaultDeepLinkAction.
            screen != null && screen != ScreenNameMapping.MatchesListing && screen != ScreenNameMapping.FenteRioEventWebView &&
                screen != ScreenNameMapping.FenteRioViewMatchesListing -> OpenScreenBasic(screen)
            else -> DefaultDeepLinkAction
        }
        /**
         * Both returns give non-null data and a one-element action list.
         */
        return DeeplinkResult(data, listOf(action))
    }
}
