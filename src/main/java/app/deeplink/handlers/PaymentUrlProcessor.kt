/*
 * Opens the payment screen for payment URLs, upgrade URLs and inbox reply URLs that have no
 * profileid. The evt_ref and evt_loc query values are forwarded as the event reference and
 * location.
 */
package app.deeplink.handlers

import app.params.UrlParser
import deeplink.action.DeepLinkAction
import deeplink.action.OpenPaymentScreen

class PaymentUrlProcessor : ViewInteractionProcessor {

    override suspend fun matches(requestDTO: ViewInteractionProcessor.RequestDTO): Boolean {
        val url = requestDTO.url
        if(url.contains("payment"))
            return true
        // This complements InboxReplyUrlProcessor, which takes the same reply path only when
        // profileid is present.
        if(url.contains("/inbox/messages/reply") && !url.contains("profileid") )
            return true
        if(url.contains("upgrade"))
            return true

        return false
    }

    override suspend fun process(requestDTO: ViewInteractionProcessor.RequestDTO): ViewInteractionProcessor.ResponseDTO {
        val interactions: MutableList<DeepLinkAction> = mutableListOf()
        val result = UrlParser.parse(requestDTO.url)

        // Query values that are absent arrive here as null.
        interactions.add(
            OpenPaymentScreen(eventRef = result.queryParams["evt_ref"], eventLocation = result.queryParams["evt_loc"])
        )


        return ViewInteractionProcessor.ResponseDTO(interactions)
    }
}
