/*
 * Builds a new feed list with banners placed in it, leaving the input list untouched.
 * insertBanners has two paths: with no banners or an empty feed, free members may get one
 * UpgradeBannerData, gated by ifGatedBannerAllowed on stored preference data; otherwise the given
 * banners are spaced between ProfileId entries. prependLiveBanner separately puts a live banner
 * first unless the shared companion flag is set.
 */
package com.zalvara.android.feature.matches.revamp

import com.zalvara.android.data.models.relationship.MembershipTagEnum
import com.zalvara.android.data.network.models.UpgradeBannerData
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.matches.revamp.data.ProfileId
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import items.DisplayableItem
import livebanner.LiveBannerType
import matches.delegates.LoadingItem
import matches.delegates.PlaceholderItem

class MatchesBannerInserter @javax.inject.Inject constructor(
    private val membershipTagEnum: MembershipTagEnum,
    private val appPreferenceHelper: IPreferenceHelper,
) {

    companion object {
        /**
         * Companion-level, so setBannersDisabled affects every instance; only prependLiveBanner
         * reads it.
         */
        private var bannersDisabled: Boolean = false

        fun setBannersDisabled(disabled: Boolean) {
            bannersDisabled = disabled
        }
    }

    fun insertBanners(
        mainList: List<DisplayableItem>,
        banners: List<DisplayableItem>?,
        profileTypeConstants: ProfileTypeConstants?,
    ): List<DisplayableItem> {
        val rearrangeList = mainList.toMutableList()
        if (rearrangeList.isEmpty() || banners.isNullOrEmpty()) {
            if (membershipTagEnum == MembershipTagEnum.FREE && ifGatedBannerAllowed(profileTypeConstants)) {
                val listSize = rearrangeList.size
                if (listSize >= 4) {
                    var secondElementIndex = -1
                    for ((index, item) in rearrangeList.withIndex()) {
                        if (item is LoadingItem || item is PlaceholderItem) {
                            secondElementIndex = index
                            break
                        }
                    }

                    // Example: with the first loading or placeholder row at index 2 the upgrade
                    // banner goes to index 4; otherwise, including when none is found, it goes to
                    // index 3.
                    if (secondElementIndex > -1 && secondElementIndex == 2) {
                        rearrangeList.add(minOf(listSize, 4), UpgradeBannerData())
                    } else {
                        rearrangeList.add(3, UpgradeBannerData())
                    }

                } else {
                    rearrangeList.add(listSize, UpgradeBannerData())
                }
            }
            return rearrangeList.toList()
        }
        val bannerSize = banners.size
        // Starts at 20 so the first ProfileId from index 3 onward gets a banner at once; it then
        // restarts at 0 and counts ProfileIds until it reaches 20 again.
        var positionToSkip = 20
        // Banners cycle from index 1: with three given, the order is 1, 2, 0.
        var indexBanner = 1

        if (rearrangeList.size == 1) {
            // A one-item list gets one banner after it: banners[0] if only one exists, else
            // banners[1].
            rearrangeList.add(1, banners[1 % bannerSize])
            return rearrangeList.toList()
        }

        // The upper bound is the size before any banner is inserted
        for (index in 3 until rearrangeList.size) {
            val displayableItem = rearrangeList[index]
            if (displayableItem is ProfileId) {
                if (positionToSkip == 20) {
                    val nextDisplayableItem = rearrangeList[index - 1]
                    // After a loading or placeholder row, the banner goes after the ProfileId
                    // rather than before it.
                    val position = if (nextDisplayableItem is LoadingItem || nextDisplayableItem is PlaceholderItem) {
                        minOf(rearrangeList.size, index + 1)
                    } else {
                        index
                    }
                    rearrangeList.add(position, banners[indexBanner % bannerSize])
                    indexBanner++
                    positionToSkip = -1
                }
                positionToSkip++
            }
        }

        return rearrangeList.toList()
    }

    fun prependLiveBanner(list: List<DisplayableItem>, fenteRioBannerType: LiveBannerType): List<DisplayableItem> {
        if (list.isEmpty() || bannersDisabled) return list
        return listOf(fenteRioBannerType) + list
    }

    private fun ifGatedBannerAllowed(tab: ProfileTypeConstants?): Boolean {
        val gated = appPreferenceHelper.rvGatedBannerData()

        val blurredAvailable = gated?.blurredProfiles?.size ?: 0
        val totalAvailable = gated?.profilesCount ?: 0
        val nonBlurredAvailable = totalAvailable.minus(blurredAvailable)
        // False only on recent_visitors with some blurred profiles and more than ten unblurred;
        // e.g. a count of 15 with 3 blurred leaves 12, so false. Missing data counts as zero and
        // allows the banner.
        return if (blurredAvailable > 0 && nonBlurredAvailable > 10 && tab == ProfileTypeConstants.recent_visitors)
            false
        else
            true
    }
}
