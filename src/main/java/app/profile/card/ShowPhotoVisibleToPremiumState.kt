/*
 * Photo state that adds a required string map to the display name and the male flag.
 */
package app.profile.card

data class ShowPhotoVisibleToPremiumState(
    val displayName: String,
    val isMale: Boolean,
    val data: Map<String, String>
) : PhotoState()
