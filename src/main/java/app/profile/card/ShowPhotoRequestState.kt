/*
 * Photo state that carries only whether the subject is male.
 */
package app.profile.card

data class ShowPhotoRequestState(
    val isMale: Boolean
) : PhotoState()
