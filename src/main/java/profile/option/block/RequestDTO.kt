/*
 * Carries the profile id, an optional profile type and the event context for a block request.
 */
package profile.option.block

import app.tracking8.EventContext
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants

data class RequestDTO(
    val profileId: String,
    val profileTypeConstants: ProfileTypeConstants?,
    val prinoVan: EventContext
)
