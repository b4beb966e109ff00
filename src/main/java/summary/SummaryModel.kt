package summary

import displayable.DisplayableItem

/** A hobby category as the personality-tags list shows it: its tags and whether it is expanded. */
data class SummaryModel(
    val id: String,
    val category: String,
    val display: String,
    val hobbies: List<HobbyItem>,
    val expanded: Boolean
) : DisplayableItem

/** One hobby tag of a [SummaryModel], checked when the member picked it. */
data class HobbyItem(
    val id: String,
    val tag: String,
    val display: String,
    val checked: Boolean
)
