/*
 * UI effect with a message, an optional title and a map of extra values.
 */
package app.profile.card

data class ShowAddPhotoFirstState(val title: String?, val msg : String, val data: Map<String, Any>) : UiEffect()
