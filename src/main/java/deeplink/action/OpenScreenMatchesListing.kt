/*
 * A screen action whose target is always MatchesListing; instances differ only in the
 * EltaLixTypeMapping they carry.
 */
package deeplink.action

import com.zalvara.kmm.deeplink.view_interactions.EltaLixTypeMapping
import com.zalvara.kmm.deeplink.view_interactions.ScreenNameMapping

data class OpenScreenMatchesListing(
    val eltaLixTypeMapping: EltaLixTypeMapping
) : ScreenDeepLinkAction(ScreenNameMapping.MatchesListing)
