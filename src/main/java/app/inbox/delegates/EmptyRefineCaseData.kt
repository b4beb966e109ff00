/*
 * Carries the filter type whose empty-result message the refine-empty delegate shows.
 */
package app.inbox.delegates

import displayable.DisplayableItem
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants

data class EmptyRefineCaseData(
    val profileTypeConstant: ProfileTypeConstants
) : DisplayableItem
