/*
 * Opens the rate-us dialog for any URL containing rateus and returns that single action. Nothing
 * else in the request is read.
 */
package app.deeplink.handlers

import com.zalvara.kmm.deeplink.view_interactions.ScreenNameMapping
import deeplink.action.DeepLinkAction
import deeplink.action.OpenScreenBasic

class RateUsUrlProcessor : ViewInteractionProcessor {
    override suspend fun matches(requestDTO: ViewInteractionProcessor.RequestDTO): Boolean {
        // This is an exact lowercase substring, so "rate-us" and "RateUs" do not match.
        return if(requestDTO.url.contains("rateus")) true else false
    }

    override suspend fun process(requestDTO: ViewInteractionProcessor.RequestDTO): ViewInteractionProcessor.ResponseDTO {
        val interactions: MutableList<DeepLinkAction> = mutableListOf()
        interactions.add(OpenScreenBasic(ScreenNameMapping.RateUsDialog))
        return ViewInteractionProcessor.ResponseDTO(interactions)
    }
}
