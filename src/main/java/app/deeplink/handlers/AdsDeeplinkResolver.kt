/*
 * Turns ad deep-link URLs into UI actions. matches() accepts any URL containing "zalvara-ads", but
 * process() builds actions only for the flow variant. For that variant, the query string is
 * flattened into a map and handed to the webview action, and then the MY_ZALVARA sub-tab is
 * selected.
 */
package app.deeplink.handlers

import com.zalvara.kmm.deeplink.view_interactions.SubTabMapping
import deeplink.action.DeepLinkAction
import deeplink.action.OpenAdvertisementWebview
import deeplink.action.SelectSubTabBasic
import app.params.UrlParser

class AdsDeeplinkResolver : ViewInteractionProcessor {


    override suspend fun matches(requestDTO: ViewInteractionProcessor.RequestDTO): Boolean {
        return requestDTO.url.contains("zalvara-ads")
    }

    override suspend fun process(requestDTO: ViewInteractionProcessor.RequestDTO): ViewInteractionProcessor.ResponseDTO {
        val actions = mutableListOf<DeepLinkAction>()

        // matches() accepts any "zalvara-ads" URL, but only "zalvara-ads-flow" adds actions. Other
        // URLs return an empty action list.
        if (requestDTO.url.contains("zalvara-ads-flow")) {

            val url = requestDTO.url
            val urlInfo = UrlParser.parse(url)
            val params = HashMap<String, String>()
            for ((key, value) in urlInfo.query().entries()) {
                // If a query key repeats, only its first value is kept: for "?a=1&a=2" the map
                // holds a=1.
                params[key] = value[0]
            }
            actions.add(OpenAdvertisementWebview(hashMap = params))
            actions.add(SelectSubTabBasic(tab = SubTabMapping.MY_ZALVARA))
        }

        return  ViewInteractionProcessor.ResponseDTO(interactions = actions)
    }
}
