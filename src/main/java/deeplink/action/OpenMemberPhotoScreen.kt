/*
 * A deep-link action holding a nullable event reference and event location.
 */
package deeplink.action

data class OpenMemberPhotoScreen(
    val eventRef: String?,
    val eventLocation: String?
) : DeepLinkAction()
