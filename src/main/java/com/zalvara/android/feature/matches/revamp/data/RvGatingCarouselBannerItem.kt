/*
 * Displayable carousel banner with photos, a count and a show-count flag; count is stored
 * separately and is not derived from the images list size.
 */
package com.zalvara.android.feature.matches.revamp.data

import com.zalvara.android.feature.profile.detail.data.Photo

import items.DisplayableItem

data class RvGatingCarouselBannerItem(
    val images: List<Photo>,
    val count: Int,
    val shouldShowCount: Boolean
): DisplayableItem
