/*
 * Of these navigation options, only selectedProfileId is non-nullable; profileIds may be null.
 */
package deeplink.action

data class OpenProfileOrMatches(
    val action: String?,
    val backNav: String?,
    val sortType: String?,
    val isShortlistProfiles: Boolean,
    val profileIds: List<String>?,
    val selectedProfileId: String
) : DeepLinkAction()
