/*
 * A profile-type deep-link action carrying an optional, possibly null, profile id.
 */
package deeplink.action

data class OpenLandingPanelNewMatches(
    val profileId: String?
) : ProfileDeepLinkAction()
