/*
 * Pairs a header label with the profile type that a refine choice selects.
 */
package app.inbox.mapping

import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants

data class RefineOption(
    val header: String,
    val profileType: ProfileTypeConstants
)
