/*
 * Chooses a sub-tab for "/search" and discover URLs through findSubTab, which both matches() and
 * process() call. process() asserts a non-null result, so it must only run after matches() has
 * returned true.
 */
package app.deeplink.handlers

import com.zalvara.kmm.deeplink.view_interactions.SubTabMapping
import deeplink.action.DeepLinkAction
import deeplink.action.SelectSubTabBasic

class SubTabDeeplinkResolver : ViewInteractionProcessor {

    private fun findSubTab(url: String): SubTabMapping? {
        // URL Route to SubTabMapping mapping
        var subTab: SubTabMapping? = null
        // A "/search" URL never reaches the discover branch, and it yields null if it contains
        // none of the four inner fragments.
        if (url.contains("/search")) {
            // Both partner branches give MY_MATCHES, so "partner/index" would also be caught by
            // the plain "partner" test.
            if (url.contains("partner/index")) {
                subTab = SubTabMapping.MY_MATCHES
            } else if (url.contains("partner")) {
                subTab = SubTabMapping.MY_MATCHES
            } else if (url.contains("broader")) {
                subTab = SubTabMapping.MORE_MATCHES
            } else if (url.contains("near-me")) {
                subTab = SubTabMapping.NEAR_ME
            }
        } else if (url.contains("discover") && url.contains("recentlyjoined")) {
            subTab = SubTabMapping.NEW_MATCHES
        }

        return subTab
    }

    override suspend fun matches(requestDTO: ViewInteractionProcessor.RequestDTO): Boolean {
        return findSubTab(requestDTO.url) != null
    }

    override suspend fun process(requestDTO: ViewInteractionProcessor.RequestDTO): ViewInteractionProcessor.ResponseDTO {
        val actions = mutableListOf<DeepLinkAction>()
        actions.add(SelectSubTabBasic(findSubTab(requestDTO.url)!!))
        return ViewInteractionProcessor.ResponseDTO(actions)
    }

}
