/*
 * Defines the contract for deep-link processors: matches tests a request, and process turns it
 * into an ordered list of actions.
 */
package app.deeplink.handlers

import deeplink.action.DeepLinkAction

interface ViewInteractionProcessor {

    suspend fun matches(requestDTO: RequestDTO): Boolean
    suspend fun process(requestDTO: RequestDTO): ResponseDTO

    data class RequestDTO(val schema: String, val url: String)
    data class ResponseDTO(val interactions: List<DeepLinkAction>)
}
