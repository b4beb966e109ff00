package app.chat.calls

import com.zalvara.android.data.models.relationship.RelationshipStatus
import com.zalvara.android.feature.profile.detail.data.GenderEnum

/**
 * Profile info used when mapping chat items.
 */
data class ProfileData(
    val id: String,
    val gender: GenderEnum,
    val displayPicture: String?,
    val relationshipStatus: RelationshipStatus,
)
