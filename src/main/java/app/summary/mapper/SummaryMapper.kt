/*
 * Converts hobby UI models into summary models field by field. toSummary maps each category and
 * turns its hobby tags into HobbyItems through toSummaryItem, keeping their order.
 */
package app.summary.mapper

import hobbies.model.HobbiesCategoryUiModel
import hobbies.model.HobbyTagUiModel
import summary.HobbyItem
import summary.SummaryModel

fun HobbiesCategoryUiModel.toSummary(): SummaryModel {
    return SummaryModel(
        id = id,
        category = category,
        display = display,
        hobbies = hobbies.map(HobbyTagUiModel::toSummaryItem),
        expanded = expanded
    )
}

fun HobbyTagUiModel.toSummaryItem(): HobbyItem {
    return HobbyItem(
        id = id,
        tag = tag,
        display = display,
        checked = checked
    )
}
