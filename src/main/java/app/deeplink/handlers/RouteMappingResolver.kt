/*
 * Selects a sub-tab for any URL that contains one of a fixed set of route fragments. matches() and
 * process() both use findRouteKey, so process() depends on matches() having returned true for the
 * same URL. Otherwise the !! in process() throws.
 */
package app.deeplink.handlers

import com.zalvara.kmm.deeplink.view_interactions.SubTabMapping
import deeplink.action.DeepLinkAction
import deeplink.action.SelectSubTabBasic

class RouteMappingResolver : ViewInteractionProcessor {

    /**
     * Several fragments share a tab. mapOf keeps declaration order, so the first listed key found
     * in the URL wins: a URL containing both "discover" and "/search" resolves to MORE_MATCHES.
     */
    private val routes = mapOf(
        "daily-recommendations" to SubTabMapping.DAILY10,
        "preferred-matches" to SubTabMapping.MY_MATCHES,
        "recently-joined" to SubTabMapping.NEW_MATCHES,
        "broader" to SubTabMapping.MORE_MATCHES,
        "reverse-matches" to SubTabMapping.MORE_MATCHES,
        "viewed-profiles" to SubTabMapping.PROFILE_I_VIEWED,
        "interests-decline-cancel-profile" to SubTabMapping.INBOX,
        "inbox/requests" to SubTabMapping.INBOX,
        "mymaybe" to SubTabMapping.SHORTLIST,
        "fitered-out" to SubTabMapping.FILTERED_OUT,
        "ignored" to SubTabMapping.RECENTLY_VIEWED,
        "blocked" to SubTabMapping.RECENTLY_VIEWED,
        "user/login" to SubTabMapping.DAILY10,
        "chk-interest-recommendations" to SubTabMapping.INBOX,
        "interest-received-awaiting" to SubTabMapping.INBOX,
        "inbox/pending/interests" to SubTabMapping.INBOX,
        "accepted/members" to SubTabMapping.ACCEPTED,
        "accepted/requests" to SubTabMapping.ACCEPTED,
        "sent/invitations" to SubTabMapping.SENT_ITEMS,
        "sent/requests" to SubTabMapping.SENT_ITEMS,
        "deleted/invitations" to SubTabMapping.DELETED,
        "deleted/requests" to SubTabMapping.DELETED,
        "profiles-viewed" to SubTabMapping.PROFILE_I_VIEWED,
        "discover" to SubTabMapping.MORE_MATCHES,
        "page=accepted" to SubTabMapping.ACCEPTED,
        "/search" to SubTabMapping.SEARCH
    )

    private fun findRouteKey(url: String): String? {
        // This is a plain substring test, so any URL that merely contains a short key such as
        // "broader" anywhere is treated as that route.
        return routes.keys.firstOrNull { key -> url.contains(key) }
    }

    override suspend fun matches(requestDTO: ViewInteractionProcessor.RequestDTO): Boolean {
        return findRouteKey(requestDTO.url) != null
    }

    override suspend fun process(requestDTO: ViewInteractionProcessor.RequestDTO): ViewInteractionProcessor.ResponseDTO {
        val actions = mutableListOf<DeepLinkAction>()
        val routeKey = findRouteKey(requestDTO.url)!!
        // This lookup cannot be null, because routeKey was taken from routes.keys.
        val subTab = routes[routeKey]!!
        actions.add(SelectSubTabBasic(subTab))
        return ViewInteractionProcessor.ResponseDTO(actions)
    }
}
