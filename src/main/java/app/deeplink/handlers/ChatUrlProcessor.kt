/*
 * Routes chat deep links to a chat sub-tab. Buddylist URLs open the online-chat tab, and every
 * other matching URL opens recent chats for the profileid query parameter.
 */
package app.deeplink.handlers

import app.params.UrlParser
import com.zalvara.kmm.deeplink.view_interactions.SelectSubTabRecentChatDR
import com.zalvara.kmm.deeplink.view_interactions.SubTabMapping
import deeplink.action.DeepLinkAction
import deeplink.action.SelectSubTabBasic

class ChatUrlProcessor : ViewInteractionProcessor {
    override suspend fun matches(requestDTO: ViewInteractionProcessor.RequestDTO): Boolean {
        // Any occurrence of chat in the URL counts, whether in the path or the query.
        return if(requestDTO.url.contains("chat")) true else false
    }

    override suspend fun process(requestDTO: ViewInteractionProcessor.RequestDTO): ViewInteractionProcessor.ResponseDTO {
        val interactions: MutableList<DeepLinkAction> = mutableListOf()

        val queryParams = UrlParser.parse(requestDTO.url).queryParams
        // This is null when the query has no profileid, and that null is passed on unchanged to
        // SelectSubTabRecentChatDR.
        val profileId = queryParams["profileid"]

        if (requestDTO.url.contains("buddylist"))
            interactions.add(SelectSubTabBasic(SubTabMapping.ONLINE_CHAT))
        else
            interactions.add(SelectSubTabRecentChatDR(profileId))

        return ViewInteractionProcessor.ResponseDTO(interactions)
    }
}
