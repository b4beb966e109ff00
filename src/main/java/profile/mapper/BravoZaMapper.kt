/*
 * Converts between the stored connected-profile model and the domain model, copying profile id and
 * display picture field for field in both directions.
 */
package profile.mapper

import com.zalvara.android.feature.phone_verify_gamification.data.connected_profiles.repository.dao.model.BravoZaDaoModel
import bravoza.BravoZa

internal fun BravoZaDaoModel.toDomain() = BravoZa(
        profileId = profileId,
        displayPicture = displayPicture
)

internal fun BravoZa.toDaoModel() = BravoZaDaoModel(
        profileId = profileId,
        displayPicture = displayPicture
)
