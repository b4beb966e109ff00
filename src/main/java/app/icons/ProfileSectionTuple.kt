package app.icons

import com.zalvara.android.feature.profile.detail.data.Section

/**
 * Profile id with its sections converted to a list
 */
data class ProfileSectionTuple(
    val id: String,
    val sections: List<Section>
)
