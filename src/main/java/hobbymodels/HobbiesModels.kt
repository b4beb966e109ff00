package hobbymodels

/** The personality tags (hobbies) on offer, grouped by category, as the app reads them. */
data class DravoTroModel(
    val dravoTro: List<HobbiesCategoryModel>?
)

/** One category of hobbies with its tags. */
data class HobbiesCategoryModel(
    val categoryId: String?,
    val category: String?,
    val categoryDisplay: String?,
    val tags: List<HobbyTagModel>?
)

/** One hobby tag: its id, key and the text shown. */
data class HobbyTagModel(
    val tagId: String?,
    val tag: String?,
    val tagDisplay: String?
)

/** The outcome of saving the member's hobbies: how many rows the server changed. */
data class SaveHobbiesResultModel(
    val affectedRows: Int?
)
