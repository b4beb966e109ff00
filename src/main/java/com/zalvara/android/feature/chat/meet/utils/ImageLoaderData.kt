package com.zalvara.android.feature.chat.meet.utils

import com.zalvara.android.feature.profile.detail.data.GenderEnum

/**
 * A picture of a call's member to load: its address (null or empty when the member has none, and
 * the placeholder of the member's gender shows) and the member's gender.
 */
data class ImageLoaderData(
    val imageUrl: String?,
    val gender: GenderEnum?,
)
