/*
 * For search URLs that mention profileid, selects the search sub-tab for the profileid query
 * value.
 */
package app.deeplink.handlers

import app.params.UrlParser
import com.zalvara.kmm.deeplink.view_interactions.SelectSubTabSearchDR
import deeplink.action.DeepLinkAction

class SearchUrlProcessor : ViewInteractionProcessor {
    override suspend fun matches(requestDTO: ViewInteractionProcessor.RequestDTO): Boolean {
        val url = requestDTO.url
        // Both markers must appear: "/search?profileid=P7" matches, but "/search" alone does not.
        return if(url.contains("/search") && url.contains("profileid")) true
        else false
    }

    override suspend fun process(requestDTO: ViewInteractionProcessor.RequestDTO): ViewInteractionProcessor.ResponseDTO {
        val interactions: MutableList<DeepLinkAction> = mutableListOf()

        val dto = UrlParser.parse(requestDTO.url)
        val queryParams = dto.queryParams
        // This is null if profileid appears outside the query, for example in the path, and it is
        // still passed to SelectSubTabSearchDR.
        val profileId = queryParams["profileid"]

        interactions.add( SelectSubTabSearchDR(profileId) )
        return ViewInteractionProcessor.ResponseDTO(interactions)
    }

}
