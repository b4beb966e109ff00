package com.zalvara.android.feature.matches.revamp

import com.zalvara.android.feature.matches.revamp.data.ProfileId
import displayable.DisplayableItem

/**
 * One card of the premium carousel: the profile it shows.
 */
data class PremiumCardItem(val profile: ProfileId) : DisplayableItem
