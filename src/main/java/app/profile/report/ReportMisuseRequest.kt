package app.profile.report

import app.tracking8.EventContext
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants

/**
 * reportMisuse never reads profileTypeConstants; it takes the profile type from prinoVan.
 */
data class RequestDTO(
    val profileId: String,
    val category: String,
    val message: String,
    val profileTypeConstants: ProfileTypeConstants?,
    val prinoVan: EventContext
)
