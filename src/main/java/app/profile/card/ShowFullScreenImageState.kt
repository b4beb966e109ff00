/*
 * UI effect carrying a list of image strings, kept in their order.
 */
package app.profile.card

data class ShowFullScreenImageState(val images: List<String>) : UiEffect()
