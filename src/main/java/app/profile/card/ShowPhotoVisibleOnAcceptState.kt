/*
 * Photo state that carries a display name and a male flag.
 */
package app.profile.card

data class ShowPhotoVisibleOnAcceptState(
    val displayName: String,
    val isMale: Boolean
) : PhotoState()
