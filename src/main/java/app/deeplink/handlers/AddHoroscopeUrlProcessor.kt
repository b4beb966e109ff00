/*
 * Turns any deep link whose URL contains addhoroscope into one action that opens the add-horoscope
 * detail screen. Nothing else in the request is read.
 */
package app.deeplink.handlers

import com.zalvara.kmm.deeplink.view_interactions.ScreenNameMapping
import deeplink.action.DeepLinkAction
import deeplink.action.OpenScreenBasic

class AddHoroscopeUrlProcessor : ViewInteractionProcessor {
    override suspend fun matches(requestDTO: ViewInteractionProcessor.RequestDTO): Boolean {
        val url = requestDTO.url
        // The substring test is case-sensitive, so "/AddHoroscope" does not match.
        return if(url.contains("addhoroscope")) true
        else false
    }

    override suspend fun process(requestDTO: ViewInteractionProcessor.RequestDTO): ViewInteractionProcessor.ResponseDTO {
        val interactions: MutableList<DeepLinkAction> = mutableListOf()
        interactions.add(OpenScreenBasic(ScreenNameMapping.AddHoroscopeDetail))
        return ViewInteractionProcessor.ResponseDTO(interactions)
    }
}
