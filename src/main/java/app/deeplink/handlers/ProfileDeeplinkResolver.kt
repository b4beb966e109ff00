package app.deeplink.handlers

import deeplink.action.DeepLinkAction
import deeplink.action.OpenLandingPanelNewMatches
import app.params.UrlParser

class ProfileDeeplinkResolver : ViewInteractionProcessor {

    private val expectedSource = "zalvara"

    override suspend fun matches(requestDTO: ViewInteractionProcessor.RequestDTO): Boolean {
        // Matching uses only the scheme, with an exact case-sensitive comparison. Any URL with
        // scheme "zalvara" is handled here, whatever its path.
        return requestDTO.schema == expectedSource
    }

    override suspend fun process(requestDTO: ViewInteractionProcessor.RequestDTO): ViewInteractionProcessor.ResponseDTO {
        val actions = mutableListOf<DeepLinkAction>()
        // The "profileid" query value is passed on exactly as the parser returns it.
        val profileId = UrlParser.parse(requestDTO.url).query().get("profileid")
        actions += OpenLandingPanelNewMatches(profileId)
        return ViewInteractionProcessor.ResponseDTO(interactions = actions)
    }
}
