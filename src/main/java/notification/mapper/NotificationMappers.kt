package notification.mapper

import hobbymodels.HobbiesCategoryModel
import hobbymodels.HobbyTagModel
import hobbies.model.HobbiesCategoryUiModel
import hobbies.model.HobbyTagUiModel

fun HobbiesCategoryModel.toDomain(): HobbiesCategoryUiModel {
    // Handle nullable hobbies list by providing an empty list if null
    val domainHobbies = this.tags?.map { it.toDomainItem() } ?: emptyList()

    return HobbiesCategoryUiModel(
        id = this.categoryId.orEmpty(),
        category = this.category.orEmpty(),
        display = this.categoryDisplay.orEmpty(),
        hobbies = domainHobbies,
        expanded = false
    )
}

fun HobbyTagModel.toDomainItem(): HobbyTagUiModel {
    return HobbyTagUiModel(
        id = this.tagId.orEmpty(),
        tag = this.tag.orEmpty(),
        display = this.tagDisplay.orEmpty()
    )
}
