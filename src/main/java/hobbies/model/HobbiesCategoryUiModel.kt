/*
 * Holds a hobby category's display data, its tags and whether it is expanded.
 */
package hobbies.model

data class HobbiesCategoryUiModel(
    val id: String,
    val category: String,
    val display: String,
    val hobbies: List<HobbyTagUiModel>,
    val expanded: Boolean
)
