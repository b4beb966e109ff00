package notification.mapper

import hobbiesdata.HobbiesCategoryModel
import hobbiesdata.HobbyTagModel
import hobbies.model.HobbiesCategoryUiModel
import hobbies.model.HobbyTagUiModel

fun HobbiesCategoryModel.toDomain(): HobbiesCategoryUiModel {
    // Handle nullable hobbies list by providing an empty list if null
    val domainHobbies = this.hobbies?.map { it.toDomainItem() } ?: emptyList()

    return HobbiesCategoryUiModel(
        id = this.id,
        category = this.category,
        display = this.display,
        hobbies = domainHobbies,
        isExpanded = false
    )
}

fun HobbyTagModel.toDomainItem(): HobbyTagUiModel {
    return HobbyTagUiModel(
        id = this.id,
        tag = this.tag,
        display = this.display
    )
}
