/*
 * Opens the settings screen for URLs that contain "settings" or "contact-details", passing the
 * first settings key found in the URL as the entry point.
 */
package app.deeplink.handlers

import deeplink.action.DeepLinkAction
import deeplink.action.OpenScreenSettings

class SettingsDeeplinkResolver : ViewInteractionProcessor {

    private val settingsKeys = listOf(
        "contact-details",
        "push-notifications",
        "contact-filters",
        "hide-profile",
        "delete-profile"
    )

    override suspend fun matches(requestDTO: ViewInteractionProcessor.RequestDTO): Boolean {
        val uri = requestDTO.url
        return uri.contains("contact-details") || uri.contains("settings")
    }

    override suspend fun process(requestDTO: ViewInteractionProcessor.RequestDTO): ViewInteractionProcessor.ResponseDTO {
        val actions = mutableListOf<DeepLinkAction>()

        // This is null when the URL contains "settings" but none of the keys. For example,
        // ".../settings" opens the screen with entryFrom = null.
        val route = settingsKeys.firstOrNull { key -> requestDTO.url.contains(key) }

        actions += OpenScreenSettings(entryFrom = route)

        return ViewInteractionProcessor.ResponseDTO(interactions = actions)
    }

}
