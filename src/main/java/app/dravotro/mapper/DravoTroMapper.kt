/*
 * Converts hobby network models into domain models: a category converts its tags, and the
 * top-level model converts its categories, so a whole tree maps in one call. Null tag or category
 * lists stay null instead of becoming empty.
 */
package app.dravotro.mapper

import hobbymodels.HobbiesCategoryModel
import hobbymodels.HobbyTagModel
import hobbymodels.DravoTroModel
import com.zalvara.kmm.members.personality_tags.data.add_hobbies.repository.network.model.HobbiesCategoryNetworkModel
import com.zalvara.kmm.members.personality_tags.data.add_hobbies.repository.network.model.HobbyTagNetworkModel
import com.zalvara.kmm.members.personality_tags.data.add_hobbies.repository.network.model.DravoTroNetworkModel

fun HobbiesCategoryNetworkModel.mapHobbiesCategory() = HobbiesCategoryModel(
    categoryId = this.categoryId,
    category = this.category,
    categoryDisplay = this.categoryDisplay,
    tags = this.tags?.map {tag -> tag.mapHobbyTag() }
)


fun HobbyTagNetworkModel.mapHobbyTag() = HobbyTagModel(
    tagId = this.tagId ,
    tag = this.tag,
    tagDisplay = this.tagDisplay
)



/**
 * Each entry of the dravoTro list is a category, converted together with its tags.
 */
fun DravoTroNetworkModel.mapDravoTro() =  DravoTroModel(
    dravoTro = this.dravoTro?.map {personalityTag ->  personalityTag.mapHobbiesCategory() }
)
