/*
 * Sends discover URLs either to a matches listing or to the more-matches sub-tab. matches screens
 * out the hyphenated recently-joined form, and process then picks one of three actions by
 * substring, so each request yields exactly one action.
 */
package app.deeplink.handlers

import com.zalvara.kmm.deeplink.view_interactions.EltaLixTypeMapping
import com.zalvara.kmm.deeplink.view_interactions.SubTabMapping
import deeplink.action.DeepLinkAction
import deeplink.action.OpenScreenMatchesListing
import deeplink.action.SelectSubTabBasic

class DiscoverUrlProcessor : ViewInteractionProcessor {
    override suspend fun matches(requestDTO: ViewInteractionProcessor.RequestDTO): Boolean {
        val url = requestDTO.url
        // For example, ".../discover/recently-joined" is rejected here, while
        // ".../discover?tab=recentlyjoined" passes and reaches the recently-joined listing below.
        return if(url.contains("discover") && !url.contains("recently-joined")) true
        else false
    }

    override suspend fun process(requestDTO: ViewInteractionProcessor.RequestDTO): ViewInteractionProcessor.ResponseDTO {
        val interactions: MutableList<DeepLinkAction> = mutableListOf()
        // premiummatches is checked first, so a URL with both markers opens the premium listing;
        // the unhyphenated recentlyjoined marker is tested next.
        if(requestDTO.url.contains("premiummatches")) {
            interactions.add(
                OpenScreenMatchesListing(EltaLixTypeMapping.DiscoveryPremiumUnviewed)
            )
        } else if(requestDTO.url.contains("recentlyjoined")) {
            interactions.add(
                OpenScreenMatchesListing(EltaLixTypeMapping.DiscoveryRecentlyJoinedUnviewed)
            )
        } else {
            // This is the fallback for plain discover URLs that carry neither marker.
            interactions.add(SelectSubTabBasic(SubTabMapping.MORE_MATCHES))
        }
        return ViewInteractionProcessor.ResponseDTO(interactions)
    }
}
