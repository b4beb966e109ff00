package deeplink.action

import com.zalvara.kmm.deeplink.view_interactions.ScreenNameMapping

/**
 * The screen is always FenteRioViewMatchesListing; the map contents do not change the target.
 */
data class OpenScreenFenteRioViewMatches(
    val hashMap: HashMap<String, String>
) : ScreenDeepLinkAction(ScreenNameMapping.FenteRioViewMatchesListing)
