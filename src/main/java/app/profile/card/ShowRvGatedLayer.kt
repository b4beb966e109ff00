/*
 * UI effect that wraps one required string map, which can never be null.
 */
package app.profile.card

data class ShowRvGatedLayer(
    val data: Map<String, String>
) : UiEffect()
