/*
 * Holds one hobby tag's display data and whether it is checked, false unless given.
 */
package hobbies.model

data class HobbyTagUiModel(
    val id: String,
    val tag: String,
    val display: String,
    val checked: Boolean = false
)
