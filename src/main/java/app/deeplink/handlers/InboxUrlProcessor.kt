/*
 * Acts as a catch-all: matches accepts every request, including one with an empty URL, and process
 * always answers with the single action that selects the inbox sub-tab.
 */
package app.deeplink.handlers

import com.zalvara.kmm.deeplink.view_interactions.SubTabMapping
import deeplink.action.DeepLinkAction
import deeplink.action.SelectSubTabBasic

class InboxUrlProcessor : ViewInteractionProcessor {
    override suspend fun matches(requestDTO: ViewInteractionProcessor.RequestDTO): Boolean {
        // The URL is never inspected.
        return true
    }

    override suspend fun process(requestDTO: ViewInteractionProcessor.RequestDTO): ViewInteractionProcessor.ResponseDTO {
        val interactions: MutableList<DeepLinkAction> = mutableListOf()
        interactions.add(SelectSubTabBasic(SubTabMapping.INBOX))
        return ViewInteractionProcessor.ResponseDTO(interactions)
    }
}
