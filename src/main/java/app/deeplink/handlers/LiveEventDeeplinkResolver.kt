/*
 * Maps "zalvara-live" URLs to ordered lists of UI actions, using the first substring branch in
 * process() that matches. Each branch builds a fixed sequence of actions. Some branches pass on
 * the whole URL, and one passes on the query parameters. matches() checks only the shared prefix,
 * and every branch, including the default, adds at least one action, so a matched URL never yields
 * an empty list.
 */
package app.deeplink.handlers

import com.zalvara.kmm.deeplink.view_interactions.ScreenNameMapping
import com.zalvara.kmm.deeplink.view_interactions.SubTabMapping
import deeplink.action.DeepLinkAction
import deeplink.action.DefaultDeepLinkAction
import deeplink.action.OpenJoinEvent
import deeplink.action.OpenScreenBasic
import deeplink.action.OpenScreenLiveEventViewMatches
import deeplink.action.OpenLiveEventUrl
import deeplink.action.SelectSubTabBasic
import app.params.UrlParser

class LiveEventDeeplinkResolver : ViewInteractionProcessor {

    override suspend fun matches(requestDTO: ViewInteractionProcessor.RequestDTO): Boolean {
        return requestDTO.url.contains("zalvara-live")
    }

    override suspend fun process(requestDTO: ViewInteractionProcessor.RequestDTO): ViewInteractionProcessor.ResponseDTO {
        val actions = mutableListOf<DeepLinkAction>()
        // Every URL here already contains "zalvara-live", so the more specific names must be tested
        // first. Anything unrecognised falls to the final default branch.
        if (requestDTO.url.contains("zalvara-live-event-view-matches")) {
            val url = requestDTO.url
            val urlInfo = UrlParser.parse(url)
            val params: MutableMap<String, String> = HashMap()
            for ((key, value) in urlInfo.query().entries()) {
                // As in the ads flow, a repeated query key keeps only its first value.
                params[key] = value[0]
            }
            actions.add(OpenScreenLiveEventViewMatches(params = params))
        } else if (requestDTO.url.contains("zalvara-live-feedback")) {
            actions.add(OpenLiveEventUrl(url = requestDTO.url))
        } else if (requestDTO.url.contains("zalvara-live-settings")) {
            actions.add(OpenScreenBasic(type = ScreenNameMapping.FenteRioSettings))
            actions.add(SelectSubTabBasic(tab = SubTabMapping.MY_ZALVARA))
        } else if (requestDTO.url.contains("zalvara-live-pass-summary")) {
            // Here the sub-tab is selected before the listing screen is opened, the reverse of the
            // settings branch. Actions are returned in the order they are added.
            actions.add(SelectSubTabBasic(tab = SubTabMapping.MY_ZALVARA))
            actions.add(OpenScreenBasic(type = ScreenNameMapping.FenteRioMultiEventListing))
            actions.add(OpenLiveEventUrl(url = requestDTO.url))
        } else if (requestDTO.url.contains(LIVE_JOIN_EVENT)) {
            // The slug is read from the "source" query parameter rather than the path, and
            // whatever get returns is passed on through toString().
            val eventCode = UrlParser.parse(requestDTO.url).query().get("source")
            actions.add(SelectSubTabBasic(tab = SubTabMapping.MY_ZALVARA))
            actions.add(OpenJoinEvent(eventSlug = eventCode.toString()))
        } else {
            // This is the fallback for any other "zalvara-live" URL.
            actions.add(SelectSubTabBasic(tab = SubTabMapping.MY_ZALVARA))
            actions.add(DefaultDeepLinkAction)
        }
        return ViewInteractionProcessor.ResponseDTO(interactions = actions)
    }

    companion object {
        /**
         * This fragment also begins with "zalvara-live", so matches() accepts join-event URLs, and
         * only the chain order in process() routes them here.
         */
        const val LIVE_JOIN_EVENT = "zalvara-live-join-event"
    }
}
