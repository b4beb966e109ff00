/*
 * Closes the deep link without navigating anywhere, for partner-preference URLs and my-zalvara
 * partner-profile URLs.
 */
package app.deeplink.handlers

import deeplink.action.CloseDeepLinkAction
import deeplink.action.DeepLinkAction

class PartnerProfileUrlProcessor : ViewInteractionProcessor {
    override suspend fun matches(requestDTO: ViewInteractionProcessor.RequestDTO): Boolean {
        val url = requestDTO.url

        // partner-preferences matches alone; partner-profile needs my-zalvara too. Either way the
        // deep link is closed, not navigated.
        if((url.contains("my-zalvara") && url.contains("partner-profile")) || url.contains("partner-preferences"))
            return true

        return false
    }

    override suspend fun process(requestDTO: ViewInteractionProcessor.RequestDTO): ViewInteractionProcessor.ResponseDTO {
        val interactions: MutableList<DeepLinkAction> = mutableListOf()
        // CloseDeepLinkAction is used without a constructor call, so the same instance is added
        // for every matching request.
        interactions.add( CloseDeepLinkAction)
        return ViewInteractionProcessor.ResponseDTO(interactions)
    }
}
