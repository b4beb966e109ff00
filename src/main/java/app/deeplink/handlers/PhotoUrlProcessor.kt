/*
 * For any URL containing photo, emits two actions in order: first it selects the my-zalvara
 * sub-tab, then it opens the member photo screen with evt_ref and evt_loc from the query.
 */
package app.deeplink.handlers

import app.params.UrlParser
import com.zalvara.kmm.deeplink.view_interactions.SubTabMapping
import deeplink.action.DeepLinkAction
import deeplink.action.OpenMemberPhotoScreen
import deeplink.action.SelectSubTabBasic

class PhotoUrlProcessor : ViewInteractionProcessor {
    override suspend fun matches(requestDTO: ViewInteractionProcessor.RequestDTO): Boolean {
        // The match is broad: "photos" or "photograph" anywhere in the path or query also qualify.
        return if(requestDTO.url.contains("photo")) true else false
    }

    override suspend fun process(requestDTO: ViewInteractionProcessor.RequestDTO): ViewInteractionProcessor.ResponseDTO {
        val interactions: MutableList<DeepLinkAction> = mutableListOf()

        val result = UrlParser.parse(requestDTO.url)

        // This is added first, so the sub-tab selection comes before the photo screen in the list.
        interactions.add( SelectSubTabBasic(SubTabMapping.MY_ZALVARA))
        interactions.add(
            OpenMemberPhotoScreen(eventRef = result.queryParams["evt_ref"], eventLocation = result.queryParams["evt_loc"])
        )

        return ViewInteractionProcessor.ResponseDTO(interactions)
    }
}
