/*
 * Opens the notification screen for any URL containing notifications, as a one-action response.
 * Nothing else from the request is read.
 */
package app.deeplink.handlers

import com.zalvara.kmm.deeplink.view_interactions.ScreenNameMapping
import deeplink.action.DeepLinkAction
import deeplink.action.OpenScreenBasic

class NotificationUrlProcessor : ViewInteractionProcessor {
    override suspend fun matches(requestDTO: ViewInteractionProcessor.RequestDTO): Boolean {
        // The test is case-sensitive, and the singular "notification" alone does not match.
        return if(requestDTO.url.contains("notifications")) true else false
    }

    override suspend fun process(requestDTO: ViewInteractionProcessor.RequestDTO): ViewInteractionProcessor.ResponseDTO {
        val interactions: MutableList<DeepLinkAction> = mutableListOf()
        interactions.add(OpenScreenBasic(ScreenNameMapping.Notification))
        return ViewInteractionProcessor.ResponseDTO(interactions)
    }
}
