/*
 * UI effect that carries the title and message text for a successful photo request.
 */
package app.profile.card

data class ShowPhotoRequestSuccess(
    val title: String,
    val msg: String
) : UiEffect()
