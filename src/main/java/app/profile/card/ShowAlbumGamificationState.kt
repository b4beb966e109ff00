/*
 * UI effect carrying a list of image strings for observers to render.
 */
package app.profile.card

data class ShowAlbumGamificationState(val images: List<String>) : UiEffect()
