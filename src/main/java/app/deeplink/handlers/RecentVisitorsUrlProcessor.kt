/*
 * Opens the recent-visitors matches listing for any URL containing recent-visitors, as a
 * one-action response. Nothing else from the request is read.
 */
package app.deeplink.handlers

import com.zalvara.kmm.deeplink.view_interactions.EltaLixTypeMapping
import deeplink.action.DeepLinkAction
import deeplink.action.OpenScreenMatchesListing

class RecentVisitorsUrlProcessor : ViewInteractionProcessor {
    override suspend fun matches(requestDTO: ViewInteractionProcessor.RequestDTO): Boolean {
        // The hyphen is required, so "recentvisitors" does not match.
        return if(requestDTO.url.contains("recent-visitors")) true else false
    }

    override suspend fun process(requestDTO: ViewInteractionProcessor.RequestDTO): ViewInteractionProcessor.ResponseDTO {
        val interactions: MutableList<DeepLinkAction> = mutableListOf()
        interactions.add( OpenScreenMatchesListing(EltaLixTypeMapping.RecentVisitors))
        return ViewInteractionProcessor.ResponseDTO(interactions)
    }
}
