/*
 * Returns a copy of one page with banners added, or the page unchanged for premium members or an
 * empty page. A nonzero totalListCount below ten adds one banner after the last item and leaves
 * the offset as it is; any other count spaces banners through the page. The offset lives in this
 * singleton, so pages must come in loading order, with resetForInitialPage before the first.
 */
package com.zalvara.android.feature.chat.meet_tab

import com.zalvara.android.data.network.models.UpgradeBannerData
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import displayable.DisplayableItem

/**
 * Utility to handle meet banner insertion logic for paginated data.
 * Non-premium members get an upgrade banner every [BANNER_INSERT_STEP_VALUE] items; the offset of the
 * last inserted banner is kept so that the next page continues the same spacing.
 */
object MeetBannerInsertionHelper {
    private var offsetIndexForNextTime: Int = 0
    const val BANNER_INSERT_STEP_VALUE = 10

    private fun setOffsetIndexForNextTime(value: Int) {
        offsetIndexForNextTime = if (value < 0) 0 else value
    }

    fun insertBanners(
        mainList: List<DisplayableItem>,
        totalListCount: Int,
        isMemberPremium: Boolean,
        zalvaraMeetRebrandingExperiment: ExperimentBucket,
    ): List<DisplayableItem> {

        val tempList = mainList.toMutableList()

        if (isMemberPremium.not() && mainList.isNotEmpty()) {
            val constantSubtitle = "To start a Zalvara Meet, "
            if (totalListCount < BANNER_INSERT_STEP_VALUE && totalListCount != 0) {
                tempList.add(mainList.size,
                    UpgradeBannerData().apply {
                        title = "Upgrade Now!"
                        // Bucket A gets the Zalvara Meet wording and every other bucket gets the
                        // Call wording; the loop below makes the same choice.
                        subtitle = if (zalvaraMeetRebrandingExperiment != ExperimentBucket.A) {
                            "To start a Call, "
                        } else {
                            constantSubtitle
                        }
                    })
            } else {
                // Example with offset 0 and 25 items: i is 10 and then 20, and the offset ends at
                // 25 − 20 = 5. A next page of 12 items then gets its banner at i = 5 and leaves
                // the offset at 7.
                for (i in (BANNER_INSERT_STEP_VALUE - offsetIndexForNextTime)..mainList.size step BANNER_INSERT_STEP_VALUE) {
                    if (i != 0) {
                        // This adds the number of banners already inserted, so with one banner in
                        // place, i = 20 goes in at index 21.
                        tempList.add(i + (tempList.size - mainList.size), UpgradeBannerData().apply {
                            title = "Upgrade Now!"
                            subtitle = if (zalvaraMeetRebrandingExperiment == ExperimentBucket.A) {
                                constantSubtitle
                            } else {
                                "To start a Call, "
                            }
                        })
                        setOffsetIndexForNextTime((mainList.size) - i)
                    }
                }
                // With no banner on this page the items carry over; for example, offset 7 and a
                // page of 2 items give 9.
                if (tempList.size == mainList.size) setOffsetIndexForNextTime(offsetIndexForNextTime + mainList.size)
            }
        }
        return tempList.toList()
    }

    fun resetForInitialPage() {
        setOffsetIndexForNextTime(0)
    }
}
