/*
 * UI effect whose optional data map defaults to null, so it can be created with no arguments.
 */
package app.profile.card

data class ShowTwoWayPayUpgrade(
    val data: Map<String, String>? = null
) : UiEffect()
