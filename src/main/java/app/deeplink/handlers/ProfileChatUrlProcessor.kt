/*
 * Switches the home screen to its chat tab for URLs that name both my-zalvara and profile. The
 * request is used only for that test, and the response always holds that one tab selection.
 */
package app.deeplink.handlers

import com.zalvara.kmm.deeplink.view_interactions.HomeScreenTabMapping
import deeplink.action.DeepLinkAction
import deeplink.action.SelectHomeScreenTab

class ProfileChatUrlProcessor : ViewInteractionProcessor {
    override suspend fun matches(requestDTO: ViewInteractionProcessor.RequestDTO): Boolean {
        val url = requestDTO.url
        // partner-profile also contains profile, so my-zalvara partner-profile URLs satisfy this
        // test as well as PartnerProfileUrlProcessor's.
        return if(url.contains("my-zalvara") && url.contains("profile")) true
        else false
    }

    override suspend fun process(requestDTO: ViewInteractionProcessor.RequestDTO): ViewInteractionProcessor.ResponseDTO {
        val interactions: MutableList<DeepLinkAction> = mutableListOf()
        interactions.add(SelectHomeScreenTab(HomeScreenTabMapping.CHAT))
        return ViewInteractionProcessor.ResponseDTO(interactions)
    }
}
