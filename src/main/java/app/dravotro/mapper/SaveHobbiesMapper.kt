/*
 * Copies the affected row count from a save-hobbies network response into its domain result.
 */
package app.dravotro.mapper

import hobbymodels.SaveHobbiesResultModel
import com.zalvara.kmm.members.personality_tags.data.add_hobbies.repository.network.model.SaveHobbiesNetworkModel

fun SaveHobbiesNetworkModel.mapSaveHobbiesResult() = SaveHobbiesResultModel(
    affectedRows = this.affectedRows
)
