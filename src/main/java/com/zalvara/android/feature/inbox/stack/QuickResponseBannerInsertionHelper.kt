/*
 * Returns copies of display lists with upgrade banners added for free users; other membership
 * types get an unchanged copy. The object keeps one offset across calls so that paged lists keep
 * their banner spacing, and resetForInitialPage clears it for the first page. insertBannerForQr
 * neither reads nor changes the offset.
 */
package com.zalvara.android.feature.inbox.stack

import com.zalvara.android.data.network.models.UpgradeBannerData
import adapter.DisplayableItem

object QuickResponseBannerInsertionHelper {

    private var offsetIndexForNextTime = 0
    const val BANNER_INSERT_STEP_VALUE = 15

    private fun setOffsetIndexForNextTime(value: Int) {
        offsetIndexForNextTime = if (value<0) 0 else value
    }

    fun insertBannerForQr(mainList: List<DisplayableItem>, profileMembershipType: IStackInbox.ProfileMembershipType): List<DisplayableItem> {
        val list = mainList.toMutableList()
        list.apply {
            if (profileMembershipType == IStackInbox.ProfileMembershipType.FREE_USER
                && isNotEmpty() && get(0) !is UpgradeBannerData) {
                add(0,UpgradeBannerData().apply {
                    title = "Upgrade Now!"
                    subtitle = "to Contact them directly!"
                })
            }
        }
        return list.toList()
    }

    fun insertBanners(mainList: List<DisplayableItem>, profileMembershipType: IStackInbox.ProfileMembershipType): List<DisplayableItem> {
        val list = mainList.toMutableList()
        list.apply {
            if (profileMembershipType == IStackInbox.ProfileMembershipType.FREE_USER && mainList.isNotEmpty()) {
                // Lists under 15 items get one banner at the end and leave the offset unchanged.
                if (mainList.size < BANNER_INSERT_STEP_VALUE) {
                    add(mainList.size, UpgradeBannerData().apply {
                        title = "Upgrade to Premium"
                        subtitle = "and start chatting with your Accepted Members"
                    })
                } else {
                    // The range is fixed at loop start. With 40 items and offset 0, i is 15 and
                    // then 30. Adding the banners already inserted gives positions 15 and 31. The
                    // offset ends at 10, so the next page places its first banner after 5 items.
                    for (i in BANNER_INSERT_STEP_VALUE - offsetIndexForNextTime until mainList.size step BANNER_INSERT_STEP_VALUE) {
                        add(i + list.size - mainList.size, UpgradeBannerData().apply {
                            title = "Upgrade to Premium"
                            subtitle = "and start chatting with your Accepted Members"
                        })
                        // Distance of the last banner from the end, so the next page keeps the spacing
                        setOffsetIndexForNextTime(mainList.size - i)
                    }
                }
            }
        }
        return list.toList()
    }

    fun resetForInitialPage() {
        setOffsetIndexForNextTime(0)
    }
}
