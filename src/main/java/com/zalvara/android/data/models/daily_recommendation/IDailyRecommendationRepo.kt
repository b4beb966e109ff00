/*
 * Defines the store behind DailyRecommendationUseCase: refresh, recommendation ids, and persisted
 * counters and flags.
 */
package com.zalvara.android.data.models.daily_recommendation

import androidx.lifecycle.LiveData
import app.tracking8.EventContext

interface IDailyRecommendationRepo {
    suspend fun checkAndRefresh()

    fun markAsSkipped(profileId : String, prinoVan : EventContext)
    val ids: LiveData<List<String>>
    val timeForNewDR : Long

    suspend fun refresh()
    /**
     * DailyRecommendationUseCase reads first as the remaining count and second as the total.
     */
    val reviewedStats : Pair<Int, Int>
    fun updateReviewedStat(count : Int)
    var NODRViewed: Boolean
    var lastActionPosition : Int
}
