package app.detailitem

import com.zalvara.android.feature.profile.detail.data.Profile

/** What the profile detail screen shows: one item per loaded state. */
sealed interface DetailItem

/** A loaded profile, under its id. */
data class ProfileItem(val id: String?, val profile: Profile) : DetailItem
