package app.matches.list

import com.zalvara.android.feature.profile.detail.data.Profile
import displayable.DisplayableItem

/** A row of a similar profile, with the profile it shows. */
data class SimilarProfileItem(val profile: Profile) : DisplayableItem
